/*
 * Grows a row of emerald power vine toward negative x, one block below the given point, and only
 * when the block at x-1 there is air. The cursor IvyXlevel moves one block further on each of
 * three steps. Air gets plain vine, and a run of existing vine is walked to its end so that the
 * air block after it gets vine. Any other block ends the growth. The for loop and the inner while
 * share the cursor, so walking a run pushes later steps past it.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.block.EmeraldPowerVinePlantSolidBlock;
import net.mcreator.sonicmechanicsspecialstages.block.EmeraldPowerVineSolidBlock;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SuperIvyEmeraldPower2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure SuperIvyEmeraldPower2!");

			return;
		} else if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure SuperIvyEmeraldPower2!");

			return;
		} else if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure SuperIvyEmeraldPower2!");

			return;
		} else if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure SuperIvyEmeraldPower2!");

			return;
		}

		IWorld world = (IWorld) dependencies.get("world");

		// The double-taking BlockPos constructor floors, so x = -2.7 maps to -3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");

		double IvyYlevel = 0;
		double IvyXlevel = 0;
		double IvyNegativeNumber = 0;
		double IvyZlevel = 0;

		if (world.func_175623_d(new BlockPos(x - 1, y - 1, z))) {
			IvyXlevel = 0;
			// Example: x-2 and x-3 are already vine and x-4 is air. Step one places vine at x-1.
			// Step two walks the run to x-4 and places vine there. Step three checks x-5.
			for (int index0 = 0; index0 < 3; index0++) {
				IvyXlevel = IvyXlevel + 1;
				if (world.func_175623_d(new BlockPos(x - IvyXlevel, y - 1, z))) {
					world.func_180501_a(new BlockPos(x - IvyXlevel, y - 1, z), EmeraldPowerVineSolidBlock.block.func_176223_P(), 3);
				} else if ((world.func_180495_p(new BlockPos(x - IvyXlevel, y - 1, z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
						|| world.func_180495_p(new BlockPos(x - IvyXlevel, y - 1, z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block)) {
					// Plain and plant vine both count as part of the run, and the cursor advances
					// while it stands on either.
					while (world.func_180495_p(new BlockPos(x - IvyXlevel, y - 1, z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
							|| world.func_180495_p(new BlockPos(x - IvyXlevel, y - 1, z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block) {
						IvyXlevel = IvyXlevel + 1;
						if (!(world.func_180495_p(new BlockPos(x - IvyXlevel, y - 1, z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
								|| world.func_180495_p(new BlockPos(x - IvyXlevel, y - 1, z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block)) {
							if (world.func_175623_d(new BlockPos(x - IvyXlevel, y - 1, z))) {
								{
									// The new state takes each property whose name the vine block
									// also has from the replaced state. Any tile entity's data is
									// saved and the old entity removed, and the data is then read
									// into the tile entity the new block brings, if any.
									BlockPos _bp = new BlockPos(x - IvyXlevel, y - 1, z);
									BlockState _bs = EmeraldPowerVineSolidBlock.block.func_176223_P();
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (property != null && _bs.func_177229_b(property) != null)
											try {
												// A value the vine property rejects throws and is
												// skipped, so that property keeps its default.
												_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									TileEntity _te = world.func_175625_s(_bp);
									CompoundNBT _bnbt = null;
									if (_te != null) {
										_bnbt = _te.func_189515_b(new CompoundNBT());
										_te.func_145843_s();
									}
									// Flag 3 notifies neighbours and sends the change to clients.
									world.func_180501_a(_bp, _bs, 3);
									if (_bnbt != null) {
										_te = world.func_175625_s(_bp);
										if (_te != null) {
											try {
												_te.func_230337_a_(_bso, _bnbt);
											} catch (Exception ignored) {
											}
										}
									}
								}
								// Leaves only the while loop; the for loop goes on from the
								// cursor's new place.
								break;
							} else if (world.func_175623_d(new BlockPos(x - IvyXlevel, y - 1, z))
									&& (world.func_180495_p(new BlockPos(x - IvyXlevel, y - 1, z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
											|| world.func_180495_p(new BlockPos(x - IvyXlevel, y - 1, z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block)) {
								continue;
							} else {
								break;
							}
						}
					}
				} else if (!(world.func_175623_d(new BlockPos(x, y - 1, z))
						&& (world.func_180495_p(new BlockPos(x - IvyXlevel, y - 1, z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
								|| world.func_180495_p(new BlockPos(x - IvyXlevel, y - 1, z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block))) {
					// Here the block at the cursor is neither air nor vine, so the bracketed test
					// is false and the for loop stops.
					break;
				}
			}
		}
	}
}
