/*
 * Runs when the vision power effect ends: it clears the shared "EmeraldPowerActivated" flag in the
 * entity's persistent data and starts the pink emerald cooldown at 800, syncing the capability.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class VisionPowerEffectExpiresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure VisionPowerEffectExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (false));
		{
			// If the entity has no player-variables capability, the cooldown write and sync are
			// skipped, but the flag above is still cleared.
			double _setval = 800;
			entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Pink_Emerald_Cooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
