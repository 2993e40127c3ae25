/*
 * On right-click, sets a unit horizontal vector along the entity's horizontal facing, keeping its
 * current Y component, then sends the resulting X and Z components to a player as two chat
 * messages.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.text.StringTextComponent;

public class VelocityTestRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure VelocityTestRightclicked!");
			return;
		}
		// Each facing sets exactly one axis to ±1 and the other to 0: south +Z, north −Z, west −X,
		// east +X. If no case matches, the vector is left unchanged.
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.func_174811_aO() == Direction.SOUTH) {
			entity.func_213293_j(0, entity.func_213322_ci().func_82617_b(), (double) 1);
		}
		if (entity.func_174811_aO() == Direction.NORTH) {
			entity.func_213293_j(0, entity.func_213322_ci().func_82617_b(), (double) -1);
		}
		if (entity.func_174811_aO() == Direction.WEST) {
			entity.func_213293_j((double) -1, entity.func_213322_ci().func_82617_b(), 0);
		}
		if (entity.func_174811_aO() == Direction.EAST) {
			entity.func_213293_j((double) 1, entity.func_213322_ci().func_82617_b(), 0);
		}
		// Messages go out only for players and only on the server side. They read the vector back
		// after it was set, so south shows x0.0 and z1.0.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("x" + (entity.func_213322_ci().func_82615_a()))), (false));
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("z" + (entity.func_213322_ci().func_82616_c()))), (false));
	}
}
