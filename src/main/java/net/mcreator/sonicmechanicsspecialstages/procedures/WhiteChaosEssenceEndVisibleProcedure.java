/*
 * Visibility condition for the white chaos essence end element: true only when White_Chaos_Essence
 * is set and Collectible_Blinking is not.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class WhiteChaosEssenceEndVisibleProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity gives false, so the element is hidden.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure WhiteChaosEssenceEndVisible!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, both fields come from a fresh PlayerVariables default.
		return (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Chaos_Essence)
				&& !((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking));
	}
}
