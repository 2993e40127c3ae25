/*
 * Grows emerald power vines from the block under an entity, choosing the direction from whether
 * the entity is crouching and what it stands on. Standing, not crouching, on any non-air block
 * other than the two solid vine kinds (climbable vines included) builds a climbable vine column
 * upward from the feet. Crouching on a climbable vine, or standing on a solid vine, lays solid
 * vines sideways in the layer below the feet: +x is done here, and -x, -z and +z go to three
 * sibling procedures. Crouching on a solid vine builds upward again. Any other case, such as
 * crouching on an ordinary block or standing over air, changes nothing.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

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

public class SuperIvyEmeraldPowerProcedure {
	/**
	 * Expects "world", "x", "y", "z" and "entity" in the map. The same map-in style is used when
	 * this procedure passes world and coordinates on to the sibling procedures further down.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns on a null value, but it only logs when the key is missing altogether,
		// so a key that is present but mapped to null makes the procedure quit silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure SuperIvyEmeraldPower!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure SuperIvyEmeraldPower!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure SuperIvyEmeraldPower!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure SuperIvyEmeraldPower!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SuperIvyEmeraldPower!");
			return;
		}
		// All five dependencies are known to be non-null here, so the casts below fail only on a
		// wrong type, never on null.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or as Double. An Integer is unboxed and widened,
		// and any other type fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Both offsets are counted from the entity's position. IvyYlevel climbs from y and
		// IvyXlevel steps east from x, and each new BlockPos floors the sum back to a whole block.
		double IvyYlevel = 0;
		double IvyXlevel = 0;
		// Standing on an ordinary solid block: grow climbable vines upward
		if (!entity.func_225608_bj_() && !(world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
				|| world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block
				|| world.func_175623_d(new BlockPos(x, (y - 1), z)))) {
			// The offset starts at 0, so the first loop pass below looks at y+1, one block above
			// the feet.
			IvyYlevel = 0;
			// The outer guard already rules out air below, so in this branch the test really
			// depends only on whether the feet cell is air.
			if (!world.func_175623_d(new BlockPos(x, (y - 1), z)) && world.func_175623_d(new BlockPos(x, y, z))) {
				{
					// Places the first climbable vine in the feet cell before the column above is
					// extended.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					// Copies each property of the old state onto the vine's default state, but
					// only where the vine has a property with the same name. A value the vine
					// cannot take throws, and the empty catch leaves that property at its default.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 both notifies neighbouring blocks and sends the change to clients.
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					int _index = 0;
					// Runs at most three passes, and each pass raises IvyYlevel by at least one.
					// Example: feet at y=64 on stone with air above, so vines go at 64, then 65,
					// 66 and 67, making a four-block column.
					while (true) {
						if (!(_index < 3))
							break;
						IvyYlevel = (IvyYlevel + 1);
						// An air cell at the current height simply receives a vine and the pass
						// ends.
						if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
							{
								BlockPos _bp = new BlockPos(x, (y + IvyYlevel), z);
								BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
								BlockState _bso = world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(_bp, _bs, 3);
							}
						} else if (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
								|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block) {
							// If vine already stands at this height, the offset walks up through
							// the whole existing column. Example: vines at 65 and 66 with air at
							// 67 means the offset goes to 2, then 3, and a vine lands at 67.
							while (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
									|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block) {
								IvyYlevel = (IvyYlevel + 1);
								if (!(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
										|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
									if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
										{
											BlockPos _bp = new BlockPos(x, (y + IvyYlevel), z);
											BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
											BlockState _bso = world.func_180495_p(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
												Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
												if (_property != null && _bs.func_177229_b(_property) != null)
													try {
														_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											// Before the vine is set, any tile entity in the cell
											// is written to NBT and removed. If the new block has
											// a tile entity, that data is loaded back into it with
											// the old state, and a failed load is ignored.
											TileEntity _te = world.func_175625_s(_bp);
											CompoundNBT _bnbt = null;
											if (_te != null) {
												_bnbt = _te.func_189515_b(new CompoundNBT());
												_te.func_145843_s();
											}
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
										// Ends only the column walk. The outer loop keeps the
										// raised offset, so later passes continue above the vine
										// just placed; in the 65–66 example, passes two and three
										// fill 68 and 69.
										break;
									} else if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
										if (!(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
												|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
											break;
										}
									} else {
										// The walk stopped at a block that is neither vine nor
										// air, so that column is capped and the pass ends without
										// placing anything.
										break;
									}
								}
							}
						} else if (!world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
								|| !(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
										|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
							// Reaching a block that is neither air nor climbable vine ends the
							// whole procedure, not just this loop, so no later pass runs.
							return;
						}
						_index++;
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == EmeraldPowerVineBlock.block
					|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == EmeraldPowerVinePlantBlock.block
					|| !(world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
							|| world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block)) {
				{
					// This runs whenever the feet cell is occupied, because the outer guard
					// already excludes a solid vine below and so the last clause of the condition
					// always holds. The feet cell is left as it is, and growth starts at y+1.
					int _index = 0;
					while (true) {
						if (!(_index < 3))
							break;
						IvyYlevel = (IvyYlevel + 1);
						if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
							{
								BlockPos _bp = new BlockPos(x, (y + IvyYlevel), z);
								BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
								BlockState _bso = world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								// In this branch a direct air placement also carries over any tile
								// entity data, using the same save, remove, set and reload order
								// as the column-topping case above.
								TileEntity _te = world.func_175625_s(_bp);
								CompoundNBT _bnbt = null;
								if (_te != null) {
									_bnbt = _te.func_189515_b(new CompoundNBT());
									_te.func_145843_s();
								}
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
						} else if (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
								|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block) {
							while (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
									|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block) {
								IvyYlevel = (IvyYlevel + 1);
								if (!(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
										|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
									if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
										{
											BlockPos _bp = new BlockPos(x, (y + IvyYlevel), z);
											BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
											BlockState _bso = world.func_180495_p(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
												Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
												if (_property != null && _bs.func_177229_b(_property) != null)
													try {
														_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.func_180501_a(_bp, _bs, 3);
										}
										break;
									} else if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
										if (!(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
												|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
											break;
										}
									} else {
										break;
									}
								}
							}
						} else if (!world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
								|| !(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
										|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
							// Any other occupant of the cell stops the procedure outright, as in
							// the standing-on-stone branch.
							return;
						}
						_index++;
					}
				}
			}
		// Crouching on a climbable vine, or standing on a solid vine: grow solid vines sideways at the level below
		} else if ((entity.func_225608_bj_() && (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVineBlock.block
				|| world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block))
				|| (!entity.func_225608_bj_() && (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
						|| world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block))) {
			// Solid vines are laid in the layer at y-1, the same layer as the block being stood
			// on, so IvyXlevel moves only along x.
			IvyXlevel = 0;
			// The +x run starts only if the cell directly east is air, which means the first pass
			// always places there.
			if (world.func_175623_d(new BlockPos((x + 1), (y - 1), z))) {
				{
					int _index = 0;
					while (true) {
						if (!(_index < 3))
							break;
						IvyXlevel = (IvyXlevel + 1);
						// Solid vines placed straight into air use the plain default state, with
						// no properties copied. Example: at x=10, y=64 with air east, solid vines
						// fill x=11, 12 and 13 at y=63.
						if (world.func_175623_d(new BlockPos((x + IvyXlevel), (y - 1), z))) {
							world.func_180501_a(new BlockPos((x + IvyXlevel), (y - 1), z), EmeraldPowerVineSolidBlock.block.func_176223_P(), 3);
						} else if (world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
								|| world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block) {
							// Walks east through existing solid vines of either kind and places
							// one solid vine in the first air cell past them.
							while (world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
									|| world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block) {
								IvyXlevel = (IvyXlevel + 1);
								if (!(world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
										|| world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block)) {
									if (world.func_175623_d(new BlockPos((x + IvyXlevel), (y - 1), z))) {
										{
											BlockPos _bp = new BlockPos((x + IvyXlevel), (y - 1), z);
											BlockState _bs = EmeraldPowerVineSolidBlock.block.func_176223_P();
											BlockState _bso = world.func_180495_p(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
												Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
												if (_property != null && _bs.func_177229_b(_property) != null)
													try {
														_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.func_180501_a(_bp, _bs, 3);
										}
										// Ends the walk after topping the row. The outer loop
										// keeps IvyXlevel, so later passes continue east of the
										// new vine.
										break;
									} else if (!(world.func_175623_d(new BlockPos((x + IvyXlevel), (y - 1), z))
											&& world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() != EmeraldPowerVineSolidBlock.block
											&& world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() != EmeraldPowerVinePlantSolidBlock.block)) {
										// The cell past the row is not air, because air was
										// handled just above, so the walk stops here without
										// placing anything.
										break;
									}
								}
							}
						} else if (!world.func_175623_d(new BlockPos((x + IvyXlevel), (y - 1), z))
								|| world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
								|| world.func_180495_p(new BlockPos((x + IvyXlevel), (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block) {
							// This uses break rather than return, so a blocked +x run still lets
							// the three other directions below run.
							break;
						}
						_index++;
					}
				}
			}
			// Reset so each direction is measured from the entity again, though the other
			// directions are handed to separate procedures.
			IvyXlevel = 0;
			if (world.func_175623_d(new BlockPos((x - 1), (y - 1), z))) {
				// Builds a fresh HashMap of world and the unchanged coordinates, boxed as Double,
				// with no entity. It is called only when the cell west of the standing block is
				// air.
				SuperIvyEmeraldPower2Procedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", (x)), new AbstractMap.SimpleEntry<>("y", (y)),
								new AbstractMap.SimpleEntry<>("z", (z)))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// The same hand-off for the cell north of the standing block, one step toward smaller
			// z.
			if (world.func_175623_d(new BlockPos(x, (y - 1), (z - 1)))) {
				SuperIvyEmeraldPower3Procedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", (x)), new AbstractMap.SimpleEntry<>("y", (y)),
								new AbstractMap.SimpleEntry<>("z", (z)))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// The same hand-off for the cell south of the standing block, one step toward larger
			// z. Each of the three checks is made on its own, so any of them may run.
			if (world.func_175623_d(new BlockPos(x, (y - 1), (z + 1)))) {
				SuperIvyEmeraldPower4Procedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", (x)), new AbstractMap.SimpleEntry<>("y", (y)),
								new AbstractMap.SimpleEntry<>("z", (z)))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		// Crouching on a solid vine: grow climbable vines upward
		} else if (entity.func_225608_bj_() && (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVineSolidBlock.block
				|| world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == EmeraldPowerVinePlantSolidBlock.block)) {
			// Uses the same upward logic as the non-crouching case, but it is reached only when a
			// solid vine is under the feet.
			IvyYlevel = 0;
			// The block below is a solid vine here, so the first clause always holds, and the feet
			// cell being air decides whether a vine is placed there first.
			if (!world.func_175623_d(new BlockPos(x, (y - 1), z)) && world.func_175623_d(new BlockPos(x, y, z))) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					int _index = 0;
					while (true) {
						if (!(_index < 3))
							break;
						IvyYlevel = (IvyYlevel + 1);
						if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
							{
								BlockPos _bp = new BlockPos(x, (y + IvyYlevel), z);
								BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
								BlockState _bso = world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(_bp, _bs, 3);
							}
						} else if (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
								|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block) {
							while (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
									|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block) {
								IvyYlevel = (IvyYlevel + 1);
								if (!(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
										|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
									if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
										{
											BlockPos _bp = new BlockPos(x, (y + IvyYlevel), z);
											BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
											BlockState _bso = world.func_180495_p(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
												Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
												if (_property != null && _bs.func_177229_b(_property) != null)
													try {
														_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.func_180501_a(_bp, _bs, 3);
										}
										break;
									} else if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
										if (!(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
												|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
											break;
										}
									} else {
										break;
									}
								}
							}
						} else if (!world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
								|| !(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
										|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
							return;
						}
						_index++;
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == EmeraldPowerVineBlock.block
					|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == EmeraldPowerVinePlantBlock.block) {
				{
					// Unlike the standing case, growth continues only if the feet cell is already
					// a climbable vine. Any other block in the feet cell means nothing is placed.
					int _index = 0;
					while (true) {
						if (!(_index < 3))
							break;
						IvyYlevel = (IvyYlevel + 1);
						if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
							{
								BlockPos _bp = new BlockPos(x, (y + IvyYlevel), z);
								BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
								BlockState _bso = world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								// A direct placement here also saves and restores tile entity
								// data, so its cost and effects differ from the feet-air branch
								// above, which sets the state directly.
								TileEntity _te = world.func_175625_s(_bp);
								CompoundNBT _bnbt = null;
								if (_te != null) {
									_bnbt = _te.func_189515_b(new CompoundNBT());
									_te.func_145843_s();
								}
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
						} else if (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
								|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block) {
							while (world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
									|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block) {
								IvyYlevel = (IvyYlevel + 1);
								if (!(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
										|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
									if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
										{
											BlockPos _bp = new BlockPos(x, (y + IvyYlevel), z);
											BlockState _bs = EmeraldPowerVineBlock.block.func_176223_P();
											BlockState _bso = world.func_180495_p(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
												Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
												if (_property != null && _bs.func_177229_b(_property) != null)
													try {
														_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.func_180501_a(_bp, _bs, 3);
										}
										break;
									} else if (world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))) {
										if (!(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
												|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
											break;
										}
									} else {
										break;
									}
								}
							}
						} else if (!world.func_175623_d(new BlockPos(x, (y + IvyYlevel), z))
								|| !(world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVineBlock.block
										|| world.func_180495_p(new BlockPos(x, (y + IvyYlevel), z)).func_177230_c() == EmeraldPowerVinePlantBlock.block)) {
							// A blocking cell ends the procedure. Nothing after this branch runs
							// anyway, so the result is the same as leaving the loop.
							return;
						}
						_index++;
					}
				}
			}
		}
	}
}
