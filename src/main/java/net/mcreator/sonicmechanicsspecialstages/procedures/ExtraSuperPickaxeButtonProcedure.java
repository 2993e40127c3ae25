/*
 * Switches the selection from the super pickaxe to the super sword, but only when
 * Super_Pickaxe_Selected is true; otherwise it changes nothing. It does not switch back from sword
 * to pickaxe.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class ExtraSuperPickaxeButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure ExtraSuperPickaxeButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the check reads a default PlayerVariables instance, and the
		// ifPresent writes below would be skipped anyway.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Super_Pickaxe_Selected) {
			{
				// The sword is marked before the pickaxe is cleared, each with its own sync, so
				// after the first sync both flags are true until the second block runs.
				boolean _setval = (boolean) true;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Super_Sword_Selected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Super_Pickaxe_Selected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
