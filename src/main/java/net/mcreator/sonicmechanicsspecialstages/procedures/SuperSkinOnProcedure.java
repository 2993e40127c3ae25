/*
 * Returns true only when both SuperSkin and All_Chaos_Emeralds_In_Hand are true in the entity's
 * player-variables capability, the opposite SuperSkin test to SuperSkinOff.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class SuperSkinOnProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SuperSkinOn!");
			// A missing or null entity yields false.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An absent capability reads fallback PlayerVariables objects; SuperSkin false
		// short-circuits to false before the second lookup.
		return (entity
				.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SuperSkin
				&& (entity
						.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Chaos_Emeralds_In_Hand;
	}
}
