/*
 * Returns true when either result counter of the entity's player variables lies in 142 to 150,
 * when the success result lies in 1 to 5 while SpecialStageEndToCollectedAllFrameTimer is 0, or
 * when the failed result lies in 1 to 5. Every field is read through a separate capability lookup
 * that falls back to a new PlayerVariables, and a missing or null entity gives false.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class BlueSphereEndTransition1DisplayOverlayIngameProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Logged only when the key is absent; a null value under the key returns false without
			// a warning.
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure BlueSphereEndTransition1DisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Because && binds tighter than ||, the timer test only qualifies the success range 1 to 5
		// and not the other ranges: success 3 with timer 2 gives false unless the failed result is
		// in 1 to 5 or either result is in 142 to 150, while success 145 gives true whatever the
		// timer holds.
		return (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result
						<= 150)
						&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result
								>= 142))
				|| (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result
						<= 150)
						&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result
								>= 142))
				|| (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result
						>= 1)
						&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result
								<= 5))
				&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer
						== 0)
				|| (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result
						>= 1)
						&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result
								<= 5));
	}
}
