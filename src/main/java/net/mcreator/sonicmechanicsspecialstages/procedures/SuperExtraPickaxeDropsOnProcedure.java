/*
 * Reports whether White_Super_Emerald_Selected, Super_Pickaxe_Selected and
 * Super_Pickaxe_Drop_Blocks are all set in the entity's player variables, and returns false when
 * no entity is supplied.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class SuperExtraPickaxeDropsOnProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key mapped to null returns false silently; in both
		// cases no flag is read.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SuperExtraPickaxeDropsOn!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each read falls back to a new PlayerVariables when the entity lacks the capability, so
		// the result then rests on that object's field values.
		if (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Super_Emerald_Selected
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Super_Pickaxe_Selected)
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Super_Pickaxe_Drop_Blocks) {
			return true;
		}
		return false;
	}
}
