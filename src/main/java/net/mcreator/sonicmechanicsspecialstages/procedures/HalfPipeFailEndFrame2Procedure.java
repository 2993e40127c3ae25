/*
 * Returns true when Half_Pipe_Stage_Failed_Result is positive and HalfPipeStageEndFrame equals 2,
 * both read from the entity's player-variables capability. A default PlayerVariables is used if
 * the capability is absent.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class HalfPipeFailEndFrame2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null value or a missing key under entity both give false, and only the missing key is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure HalfPipeFailEndFrame2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For example, a result of 1 and a frame of 2 give true, while a result of 0 stops
		// evaluation before the frame lookup.
		return ((((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_Failed_Result) > 0)

				&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HalfPipeStageEndFrame) == 2);
	}
}
