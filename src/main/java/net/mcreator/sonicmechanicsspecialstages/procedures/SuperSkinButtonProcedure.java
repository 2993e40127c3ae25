/*
 * Flips the entity's SuperSkin flag in its player-variables capability and syncs the new value, so
 * each call alternates it between true and false.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class SuperSkinButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A missing key logs a warning, while a key mapped to null returns silently; in both
			// cases the flag is left untouched.
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SuperSkinButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a default PlayerVariables is read here, and the ifPresent writes
		// below then do nothing.
		if (!(entity
				.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SuperSkin) {
			boolean value = true;
			entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SuperSkin = value;
				capability.syncPlayerVariables(entity);
			});
		} else {
			boolean value = false;
			entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SuperSkin = value;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
