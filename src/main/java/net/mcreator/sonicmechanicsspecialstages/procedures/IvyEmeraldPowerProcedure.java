/*
 * Grows emerald power vines from a block position in response to an entity. The entity's
 * func_225608_bj_ result and the block directly below the position decide which kind of growth
 * happens. Vertical growth places EmeraldPowerVineBlock states at the position and above it, and
 * climbs over existing vine or vine-plant blocks to extend the top of the column. Horizontal
 * growth lays an EmeraldPowerVineSolidBlock at +x one level down, and passes the -x, -z and +z
 * sides to three sibling procedures. All counters are locals, so the only lasting effect is the
 * blocks written to the world.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.block.EmeraldPowerVineBlock;
import net.mcreator.sonicmechanicsspecialstages.block.EmeraldPowerVinePlantBlock;
import net.mcreator.sonicmechanicsspecialstages.block.EmeraldPowerVinePlantSolidBlock;
import net.mcreator.sonicmechanicsspecialstages.block.EmeraldPowerVineSolidBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Stateless holder for a single static entry point. Nothing here is kept between calls, so every
 * call works only from its dependency map and the current world.
 */
public class IvyEmeraldPowerProcedure {
	/**
	 * Expects "world" (an IWorld), "x", "y" and "z" (each an Integer or a Double) and "entity" (an
	 * Entity). Below, "vine" means EmeraldPowerVineBlock or EmeraldPowerVinePlantBlock, and "solid
	 * vine" means EmeraldPowerVineSolidBlock or EmeraldPowerVinePlantSolidBlock. "Below" is (x,
	 * y-1, z) and "here" is (x, y, z).
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns before any world access. A warning is logged only when the key is
		// absent; a key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure IvyEmeraldPower!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure IvyEmeraldPower!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure IvyEmeraldPower!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure IvyEmeraldPower!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure IvyEmeraldPower!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double, and any other boxed type here throws
		// ClassCastException. For example, x = 5 (Integer) gives 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Height offset above y for vertical growth. It is never reset between loop passes, so a
		// climb over existing vines carries into the next pass.
		double IvyYlevel = 0;
		double IvyXlevel = 0;
		// Vertical growth is chosen when func_225608_bj_ is false and the block below is neither a
		// solid vine nor passes func_175623_d. Every other combination goes to the else branch at
		// the end.
		if (entity.func_225608_bj_() == false
				&& !((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == EmeraldPowerVineSolidBlock.block)
				&& !((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block)
				&& !world.func_175623_d(new BlockPos(x, (y - 1), z))) {
			IvyYlevel = 0;
			// The outer test already required the block below to fail func_175623_d, so this comes
			// down to whether "here" passes it.
			if (!(world.func_175623_d(new BlockPos(x, (y - 1), z))) && world.func_175623_d(new BlockPos(x, y, z))) {
				{
					// Builds the vine state for "here" from the vine's default state. Any property
					// whose name also exists on the block being replaced keeps that block's value.
					// A value the vine cannot take throws, and the empty catch skips it, so
					// unmatched properties keep their defaults.
					BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(new BlockPos(x, y, z));
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Only "here" is written before the loop. The upward passes start at offset 1,
					// so this line is what puts the first vine at the entity's own level.
					world.func_180501_a(new BlockPos(x, y, z), _bs, 3);
				}
				// Two upward passes. Trace: y = 64, here passes func_175623_d, 65 and 66 are
				// vines, 67 is open. The block at 64 is placed. Pass one climbs to offset 3 and
				// places at 67. Pass two tests offset 4 (68) and places there if it is open.
				for (int index0 = 0; index0 < (int) (2); index0++) {
					IvyYlevel = IvyYlevel + 1;
					// An open slot just above gets a vine directly. Unlike the climb below, this
					// write does not carry over any tile entity data.
					if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
						BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z));
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(new BlockPos(x, (y + IvyYlevel), z), _bs, 3);
					} else if ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
							|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
						// climb past the existing vine and extend it at the first free block above
						while ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
								|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
							// Steps one block up per iteration. The loop only continues while it
							// is still standing on vine blocks.
							IvyYlevel = IvyYlevel + 1;
							if (!((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
									|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block))) {
								// The first non-vine block above the column is filled only if it
								// passes func_175623_d.
								if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
									// Read before the write so that tile entity data at the target
									// can be handed to whatever tile entity exists there after the
									// replacement.
									TileEntity _tileEntity = world.func_175625_s(new BlockPos(x, (y + IvyYlevel), z));
									BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
									BlockState _bso = world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z));
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// Stays null when there is no tile entity, and then the
									// restore step after placement is skipped.
									CompoundNBT _bnbt = null;
									if (_tileEntity != null) {
										// Saves the old tile entity into a fresh compound, then
										// calls func_145843_s on it before the block is
										// overwritten.
										_bnbt = _tileEntity.func_189515_b(new CompoundNBT());
										_tileEntity.func_145843_s();
									}
									world.func_180501_a(new BlockPos(x, (y + IvyYlevel), z), _bs, 3);
									if (_bnbt != null) {
										// Looks up the tile entity at the same position again
										// after placement. The saved compound and the
										// pre-placement state _bso are given to it only if one
										// exists.
										_tileEntity = world.func_175625_s(new BlockPos(x, (y + IvyYlevel), z));
										if (_tileEntity != null)
											try {
												_tileEntity.func_230337_a_(_bso, _bnbt);
											} catch (Exception ignored) {
											}
									}
									// Stops the climb after placing one block, so each upward pass
									// adds at most one vine on top of an existing column.
									break;
								}
								// Reached only when the block is neither a vine nor open, so the
								// test is true and the climb ends under an obstacle. IvyYlevel
								// still points at that obstacle for the next pass.
								if (!(world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
										&& ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
												|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)))) {
									break;
								}
							}
						}
					} else {
						// Reached only for a block that fails func_175623_d and is not a vine. The
						// empty branch is therefore skipped and the break ends all further upward
						// passes.
						if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
								&& !((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
										|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block))) {
						} else {
							break;
						}
					}
				}
			} else {
				// The second alternative repeats the outer condition about the block below. Inside
				// this branch the test therefore holds whenever it is reached, and "here" itself
				// is left untouched while growth starts at y+1.
				if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == EmeraldPowerVineBlock.block)
						|| (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)
						|| !((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == EmeraldPowerVineSolidBlock.block)
								&& !((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block)) {
					// Same two-pass upward growth as above, with one difference. The open slot
					// directly above gets the tile-entity save-and-restore, while a block placed
					// after climbing over existing vines does not.
					for (int index1 = 0; index1 < (int) (2); index1++) {
						IvyYlevel = IvyYlevel + 1;
						if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
							// Captured before the write, for the same save, remove, place, restore
							// sequence used in the climb of the first branch.
							TileEntity _tileEntity = world.func_175625_s(new BlockPos(x, (y + IvyYlevel), z));
							BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
							BlockState _bso = world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z));
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							CompoundNBT _bnbt = null;
							if (_tileEntity != null) {
								_bnbt = _tileEntity.func_189515_b(new CompoundNBT());
								_tileEntity.func_145843_s();
							}
							world.func_180501_a(new BlockPos(x, (y + IvyYlevel), z), _bs, 3);
							if (_bnbt != null) {
								_tileEntity = world.func_175625_s(new BlockPos(x, (y + IvyYlevel), z));
								if (_tileEntity != null)
									try {
										_tileEntity.func_230337_a_(_bso, _bnbt);
									} catch (Exception ignored) {
									}
							}
						} else if ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
								|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
							// Climbs an existing column and extends its top by one vine if the
							// block past it is open. Otherwise it stops under whatever caps the
							// column.
							while ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
									|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
								IvyYlevel = IvyYlevel + 1;
								if (!((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
										|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block))) {
									if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
										BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
										BlockState _bso = world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z));
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
											Property _property = _bs.func_177230_c().func_176194_O()
													.func_185920_a(entry.getKey().func_177701_a());
											if (_property != null && _bs.func_177229_b(_property) != null)
												try {
													_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.func_180501_a(new BlockPos(x, (y + IvyYlevel), z), _bs, 3);
										break;
									}
									// Reached only when the non-vine block failed func_175623_d,
									// so it breaks and the outer pass then moves one block higher.
									if (!(world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
											&& ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
													|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z))
															.func_177230_c() == EmeraldPowerVinePlantBlock.block)))) {
										break;
									}
								}
							}
						} else {
							// As in the first branch, any blocking non-vine block ends the upward
							// passes early.
							if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
									&& !((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
											|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block))) {
							} else {
								break;
							}
						}
					}
				}
			}
		} else {
			// Horizontal spread happens in two cases: func_225608_bj_ is true and a vine is below,
			// or it is false and a solid vine is below. The && pairs bind before ||, so each case
			// is tested as a whole.
			if (entity.func_225608_bj_() == true
					&& ((world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVineBlock.block)
							|| (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block))
					|| entity.func_225608_bj_() == false
							&& ((world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block)
									|| (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block))) {
				// Offset along +x, one level below y.
				IvyXlevel = 0;
				// Only the +x side is handled inline. The other three sides are handed to sibling
				// procedures further down.
				if (world.func_175623_d(new BlockPos((x + 1), (y - 1), z))) {
					// Runs once. Because the guard above already tested this same position, the
					// first branch is the one taken, and the default solid vine state is written
					// at (x+1, y-1, z) without copying any properties.
					for (int index2 = 0; index2 < (int) (1); index2++) {
						IvyXlevel = IvyXlevel + 1;
						if (world.func_175623_d(new BlockPos((x + IvyXlevel), (y - 1), z))) {
							world.func_180501_a(new BlockPos((x + IvyXlevel), (y - 1), z), EmeraldPowerVineSolidBlock.block.func_176223_P(), 3);
						} else if ((world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block)
								|| (world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block)) {
							// Walks +x across a run of solid vines and puts a solid vine, with the
							// old block's properties copied, at the first open block after the
							// run.
							while ((world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block)
									|| (world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block)) {
								IvyXlevel = IvyXlevel + 1;
								if (!((world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block)
										|| (world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z))
												.func_177230_c() == EmeraldPowerVinePlantSolidBlock.block))) {
									if (world.func_175623_d(new BlockPos((x + IvyXlevel), (y - 1), z))) {
										BlockState _bs = EmeraldPowerVineSolidBlock.block.func_176223_P();
										BlockState _bso = world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z));
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
											Property _property = _bs.func_177230_c().func_176194_O()
													.func_185920_a(entry.getKey().func_177701_a());
											if (_property != null && _bs.func_177229_b(_property) != null)
												try {
													_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.func_180501_a(new BlockPos((x + IvyXlevel), (y - 1), z), _bs, 3);
										break;
									}
									// After a non-solid block that failed func_175623_d, the test
									// is true and the walk stops.
									if (!(world.func_175623_d(new BlockPos((x + IvyXlevel), (y - 1), z))
											&& ((world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z))
													.func_177230_c() != EmeraldPowerVineSolidBlock.block)
													&& (world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z))
															.func_177230_c() != EmeraldPowerVinePlantSolidBlock.block)))) {
										break;
									}
								}
							}
						} else {
							// A foreign block at the first +x step ends the single pass.
							if (world.func_175623_d(new BlockPos((x + IvyXlevel), (y - 1), z))
									&& !((world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block)
											|| (world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z))
													.func_177230_c() == EmeraldPowerVinePlantSolidBlock.block))) {
							} else {
								break;
							}
						}
					}
				}
				// Reset here, but nothing below reads it again.
				IvyXlevel = 0;
				// Each remaining side is checked with func_175623_d at y-1 before its procedure
				// runs. For example, if only (x, y-1, z+1) passes, only IvyEmeraldPower4Procedure
				// is called.
				if (world.func_175623_d(new BlockPos((x - 1), (y - 1), z))) {
					{
						// Fresh map per call carrying the same world and coordinates as doubles.
						// There is no "entity" key, so the called procedure gets no entity.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						IvyEmeraldPower2Procedure.executeProcedure($_dependencies);
					}
				}
				if (world.func_175623_d(new BlockPos(x, (y - 1), (z - 1)))) {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						IvyEmeraldPower3Procedure.executeProcedure($_dependencies);
					}
				}
				if (world.func_175623_d(new BlockPos(x, (y - 1), (z + 1)))) {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						IvyEmeraldPower4Procedure.executeProcedure($_dependencies);
					}
				}
			} else {
				// Sneak-style vertical growth: func_225608_bj_ is true and a solid vine is below.
				// If neither this nor the horizontal case matched, the method ends with no change.
				if (entity.func_225608_bj_() == true
						&& ((world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block)
								|| (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block))) {
					IvyYlevel = 0;
					// If "below" passes func_175623_d or "here" fails it, growth only extends a
					// vine that is already at "here". Otherwise the else branch puts a new vine at
					// "here" and grows one above it.
					if (world.func_175623_d(new BlockPos(x, (y - 1), z)) || !world.func_175623_d(new BlockPos(x, y, z))) {
						// When "here" holds neither vine block, this path places nothing.
						if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == EmeraldPowerVineBlock.block)
								|| (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
							// A single upward pass, so at most one vine is added above an existing
							// one per call. Climbing over taller columns still adds just one block
							// at their top.
							for (int index3 = 0; index3 < (int) (1); index3++) {
								IvyYlevel = IvyYlevel + 1;
								// The directly open slot gets the tile-entity save-and-restore
								// handling, as in the other first-slot placements of the non-air
								// branch.
								if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
									TileEntity _tileEntity = world.func_175625_s(new BlockPos(x, (y + IvyYlevel), z));
									BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
									BlockState _bso = world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z));
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									CompoundNBT _bnbt = null;
									if (_tileEntity != null) {
										_bnbt = _tileEntity.func_189515_b(new CompoundNBT());
										_tileEntity.func_145843_s();
									}
									world.func_180501_a(new BlockPos(x, (y + IvyYlevel), z), _bs, 3);
									if (_bnbt != null) {
										_tileEntity = world.func_175625_s(new BlockPos(x, (y + IvyYlevel), z));
										if (_tileEntity != null)
											try {
												_tileEntity.func_230337_a_(_bso, _bnbt);
											} catch (Exception ignored) {
											}
									}
								} else if ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
										|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
									// Climbs to the top of the vine column. It places one vine if
									// the next block is open, and otherwise stops.
									while ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
											|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
										IvyYlevel = IvyYlevel + 1;
										if (!((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
												|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z))
														.func_177230_c() == EmeraldPowerVinePlantBlock.block))) {
											if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
												BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
												BlockState _bso = world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z));
												for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
													Property _property = _bs.func_177230_c().func_176194_O()
															.func_185920_a(entry.getKey().func_177701_a());
													if (_property != null && _bs.func_177229_b(_property) != null)
														try {
															_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
														} catch (Exception e) {
														}
												}
												world.func_180501_a(new BlockPos(x, (y + IvyYlevel), z), _bs, 3);
												break;
											}
											// Reached only for a blocking non-vine block, so it
											// ends the climb.
											if (!(world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
													&& ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
															|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z))
																	.func_177230_c() == EmeraldPowerVinePlantBlock.block)))) {
												break;
											}
										}
									}
								} else {
									// A non-vine obstacle right above "here" ends the single pass
									// with nothing placed.
									if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
											&& !((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
													|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z))
															.func_177230_c() == EmeraldPowerVinePlantBlock.block))) {
									} else {
										break;
									}
								}
							}
						}
					} else {
						{
							// "Here" passed func_175623_d and "below" did not, so a vine replaces
							// "here", keeping any property values whose names match.
							BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
							BlockState _bso = world.func_180495_p(new BlockPos(x, y, z));
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							// Written before the pass below, so the offset-1 check looks at the
							// block above this new vine.
							world.func_180501_a(new BlockPos(x, y, z), _bs, 3);
						}
						// One upward pass after the base vine. For example, with "here" and y+1
						// both open, two vines result: one at y and one at y+1.
						for (int index4 = 0; index4 < (int) (1); index4++) {
							IvyYlevel = IvyYlevel + 1;
							// Open slot above gets a vine with copied properties but no
							// tile-entity handling.
							if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
								BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
								BlockState _bso = world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z));
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(new BlockPos(x, (y + IvyYlevel), z), _bs, 3);
							} else if ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
									|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
								// If a vine already sits above, climbs past the column and caps it
								// with one new vine when the next block is open.
								while ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
										|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
									IvyYlevel = IvyYlevel + 1;
									if (!((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
											|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block))) {
										if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
											BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
											BlockState _bso = world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z));
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
												Property _property = _bs.func_177230_c().func_176194_O()
														.func_185920_a(entry.getKey().func_177701_a());
												if (_property != null && _bs.func_177229_b(_property) != null)
													try {
														_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.func_180501_a(new BlockPos(x, (y + IvyYlevel), z), _bs, 3);
											break;
										}
										if (!(world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
												&& ((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
														|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z))
																.func_177230_c() == EmeraldPowerVinePlantBlock.block)))) {
											break;
										}
									}
								}
							} else {
								// Any other blocking block above ends the pass without placing.
								if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
										&& !((world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block)
												|| (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block))) {
								} else {
									break;
								}
							}
						}
					}
				}
			}
		}
	}
}
