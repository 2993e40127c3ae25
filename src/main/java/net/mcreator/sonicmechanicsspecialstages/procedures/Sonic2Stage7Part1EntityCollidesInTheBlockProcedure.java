/*
 * Sets Sonic_2_Part_1_Done to true on the entity's player-variables capability, but only when its
 * Half_Pipe_Stage_7 flag is already true; otherwise nothing changes.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class Sonic2Stage7Part1EntityCollidesInTheBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns early; the warning is logged only when the key is missing, not
		// when it is present but mapped to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER
						.warn("Failed to load dependency entity for procedure Sonic2Stage7Part1EntityCollidesInTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity
				.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_7) {
			{
				boolean _setval = (true);
				// ifPresent skips both the write and the sync when no capability is attached; the
				// sync runs after the assignment so it sees the new value.
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Sonic_2_Part_1_Done = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
