/*
 * Returns true only when the entity's player-variables capability has Yellow_Chaos_Emerald true
 * and Collectible_Blinking false, taking the entity from the dependency map.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class YellowEmeraldEndVisibleProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns false, but the warning is logged only when the "entity" key is
		// absent, not when it is present and maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure YellowEmeraldEndVisible!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, orElse supplies a new PlayerVariables, so the answer then comes
		// from that fresh object's field values.
		return (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Chaos_Emerald) == (true))
				&& ((((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking) == (false)));
	}
}
