/*
 * Returns true when Blue_Sphere_Special_Stage_Success_Result or
 * Blue_Sphere_Special_Stage_Failed_Result lies in 131 to 141 or in 6 to 10, with no timer
 * condition; a missing or null entity gives false. These ranges sit next to, and do not overlap,
 * the 142 to 150 and 1 to 5 ranges tested by
 * BlueSphereEndTransition1DisplayOverlayIngameProcedure, so a single result value falls in at most
 * one of the two procedures' ranges.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class BlueSphereEndTransition2DisplayOverlayIngameProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only an absent key is logged; a key mapped to null returns false silently.
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure BlueSphereEndTransition2DisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// All four ranges are inclusive and joined only by ||, so one counter in range is enough:
		// success 135 with failed 0 returns true, while success 11 with failed 130 returns false.
		return (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result
						<= 141)
						&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result
								>= 131))
				|| (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result
						<= 141)
						&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result
								>= 131))
				|| (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result
						>= 6)
						&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result
								<= 10))
				|| (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result
						>= 6)
						&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result
								<= 10));
	}
}
