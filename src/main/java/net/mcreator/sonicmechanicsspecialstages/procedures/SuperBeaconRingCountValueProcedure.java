/*
 * Builds the label "x N", where N is the "Ring_Count" number in the tile entity data of the block
 * at the given coordinates. A world or coordinate that is missing or null gives an empty string
 * before the world is read.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SuperBeaconRingCountValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure SuperBeaconRingCountValue!");
			return "";
		} else if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure SuperBeaconRingCountValue!");
			return "";
		} else if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure SuperBeaconRingCountValue!");
			return "";
		} else if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure SuperBeaconRingCountValue!");
			return "";
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate may be Integer or Double, and any other type fails the cast. The (int)
		// casts below truncate toward zero, so x = -2.7 becomes -2.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The pattern "##" prints no fraction digits and rounds half to even, so 12.5 gives "x 12"
		// and 13.5 gives "x 14".
		return "x " + new DecimalFormat("##").format(new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				// With no tile entity the label reads "x -1". A tile entity without the tag gives
				// "x 0", as reading an absent double from NBT returns 0.
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, (int) y, (int) z), "Ring_Count"));
	}
}
