/*
 * Runs when a block at (x, y, z) gets an update tick: it looks for living entities within 16
 * blocks on each axis that have the vision power effect. For each one it turns the block into
 * vision stone brick stairs and schedules a task that runs four server ticks later. That task
 * searches a 5×5×3 box of offsets around the block for a vision stone brick. It keeps the search
 * offsets and a found flag in the block's tile-entity data, stores the found brick's direction on
 * that entity's player variables, and then sets the block's facing one step clockwise from the
 * stored direction. The task's listener registers itself on the Forge event bus and removes itself
 * when done.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.block.VisionStoneBrickBlock;
import net.mcreator.sonicmechanicsspecialstages.block.VisionStoneBrickStairsBlock;
import net.mcreator.sonicmechanicsspecialstages.potion.VisionPowerPotionEffect;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class InvisibleVisionStoneBrickStairsUpdateTickProcedure {

	/**
	 * Needs "world", "x", "y" and "z" in the map; the world must be an IWorld and each coordinate
	 * an Integer or Double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A warning is logged only when the key is absent; a key that is present but mapped to
		// null makes the method return silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure InvisibleVisionStoneBrickStairsUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure InvisibleVisionStoneBrickStairsUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure InvisibleVisionStoneBrickStairsUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure InvisibleVisionStoneBrickStairsUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integers are widened to double; any other boxed type, such as Float or Long, fails the
		// cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		{
			boolean _found = false;
			double _sx = 0;
			double _sy = 0;
			double _sz = 0;
			Direction VisionBrickBlockDirection = Direction.NORTH;
			// The box spans 32 blocks per axis, from x-16 to x+16 and likewise for y and z.
			// Entities are sorted by squared distance to (x, y, z), nearest first, so the nearest
			// affected entity schedules its task first.
			for (Entity entityiterator : world.func_175647_a(Entity.class, new AxisAlignedBB(x - (32 / 2d), y - (32 / 2d), z - (32 / 2d), x + (32 / 2d), y + (32 / 2d), z + (32 / 2d)), null).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
				// Only a LivingEntity can qualify; it must have an active effect instance whose
				// potion is VisionPowerPotionEffect.potion.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == VisionPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entityiterator)) {
					{
						// Replaces the block with the stairs' default state, carrying over every
						// property whose name also exists on the stairs, so facing, half and shape
						// survive when the old block had them.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = VisionStoneBrickStairsBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							// Properties are matched by name only. A value the new property
							// rejects throws, and the catch leaves that property at its default
							// instead of aborting the swap.
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Flag 3 both notifies neighbours and sends the change to clients.
						world.func_180501_a(_bp, _bs, 3);
					}
					// Each qualifying entity gets its own task, which captures that entity, x, y
					// and z. With two affected entities, two tasks run, and each sets the block
					// from its own entity's stored direction.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						// Registering on the event bus is what makes tick run; the caller passes
						// 4, so run fires on the fourth END phase after start.
						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Only the END phase is counted, so each server tick adds one. ticks
							// stays at or above waitTicks afterward, so run would fire every tick
							// until the listener is unregistered.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// Scan the offsets around this block for a vision stone brick, keeping the offset in the tile data
							if (!this.world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = this.world.func_175625_s(_bp);
								BlockState _bs = this.world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74780_a("VisionBrick_sx", (-2));
								if (this.world instanceof World) {
									((World) this.world).func_184138_a(_bp, _bs, _bs, 3);
								}
							}
							// The flag persists in tile data between runs, so it is cleared first;
							// otherwise a true from an earlier run would count even if no brick is
							// found now.
							if (!this.world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = this.world.func_175625_s(_bp);
								BlockState _bs = this.world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a("VisionBrick_Found", (false));
								if (this.world instanceof World) {
									((World) this.world).func_184138_a(_bp, _bs, _bs, 3);
								}
							}
							// Offsets run x outermost, then y, then z: sx from -2 to 2, sy from -2
							// to 2 and sz from -1 to 1, for 75 probes. For example, the first
							// probe is (-2,-2,-1), and after three z steps sy becomes -1 and sz is
							// reset to -1.
							scan: for (int index0 = 0; index0 < 5; index0++) {
								if (!this.world.func_201670_d()) {
									BlockPos _bp = new BlockPos(x, y, z);
									TileEntity _tileEntity = this.world.func_175625_s(_bp);
									BlockState _bs = this.world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74780_a("VisionBrick_sy", (-2));
									if (this.world instanceof World) {
										((World) this.world).func_184138_a(_bp, _bs, _bs, 3);
									}
								}
								for (int index1 = 0; index1 < 5; index1++) {
									if (!this.world.func_201670_d()) {
										BlockPos _bp = new BlockPos(x, y, z);
										TileEntity _tileEntity = this.world.func_175625_s(_bp);
										BlockState _bs = this.world.func_180495_p(_bp);
										if (_tileEntity != null)
											_tileEntity.getTileData().func_74780_a("VisionBrick_sz", (-1));
										if (this.world instanceof World) {
											((World) this.world).func_184138_a(_bp, _bs, _bs, 3);
										}
									}
									// Each probe re-reads all three offsets from tile data, so the
									// stored values, not the loop counters, decide the position
									// checked.
									for (int index2 = 0; index2 < 3; index2++) {
										if (this.world
												.func_180495_p(
														new BlockPos(
																x + new Object() {
																	// Returns -1 when there is no tile entity. Then no
																	// offset was ever stored, and every probe checks the
																	// same block at (x-1, y-1, z-1).
																	public double getValue(IWorld world, BlockPos pos, String tag) {
																		TileEntity tileEntity = world.func_175625_s(pos);
																		if (tileEntity != null)
																			return tileEntity.getTileData().func_74769_h(tag);
																		return -1;
																	}
																}.getValue(this.world, new BlockPos(x, y, z), "VisionBrick_sx"),
																y + new Object() {
																	public double getValue(IWorld world, BlockPos pos, String tag) {
																		TileEntity tileEntity = world.func_175625_s(pos);
																		if (tileEntity != null)
																			return tileEntity.getTileData().func_74769_h(tag);
																		return -1;
																	}
																}.getValue(this.world, new BlockPos(x, y, z), "VisionBrick_sy"),
																z + new Object() {
																	public double getValue(IWorld world, BlockPos pos, String tag) {
																		TileEntity tileEntity = world.func_175625_s(pos);
																		if (tileEntity != null)
																			return tileEntity.getTileData().func_74769_h(tag);
																		return -1;
																	}
																}.getValue(this.world, new BlockPos(x, y, z), "VisionBrick_sz")))
												.func_177230_c() == VisionStoneBrickBlock.block) {
											if (!this.world.func_201670_d()) {
												BlockPos _bp = new BlockPos(x, y, z);
												TileEntity _tileEntity = this.world.func_175625_s(_bp);
												BlockState _bs = this.world.func_180495_p(_bp);
												if (_tileEntity != null)
													_tileEntity.getTileData().func_74757_a("VisionBrick_Found", (true));
												if (this.world instanceof World) {
													((World) this.world).func_184138_a(_bp, _bs, _bs, 3);
												}
											}
											// The break skips every increment below, so the stored
											// offsets point at the brick; a brick at offset
											// (1,0,-1) leaves sx=1, sy=0, sz=-1.
											break scan; // keep the offset of the brick found
										}
										// Step z by one; three passes move sz from -1 through 1
										// and leave it at 2, which the next sy pass resets.
										if (!this.world.func_201670_d()) {
											BlockPos _bp = new BlockPos(x, y, z);
											TileEntity _tileEntity = this.world.func_175625_s(_bp);
											BlockState _bs = this.world.func_180495_p(_bp);
											if (_tileEntity != null)
												_tileEntity.getTileData().func_74780_a("VisionBrick_sz", (new Object() {
													public double getValue(IWorld world, BlockPos pos, String tag) {
														TileEntity tileEntity = world.func_175625_s(pos);
														if (tileEntity != null)
															return tileEntity.getTileData().func_74769_h(tag);
														return -1;
													}
												}.getValue(this.world, new BlockPos(x, y, z), "VisionBrick_sz") + 1));
											if (this.world instanceof World) {
												((World) this.world).func_184138_a(_bp, _bs, _bs, 3);
											}
										}
									}
									// Step y after each full z sweep; sy is reset to -2 at the
									// start of the next x pass.
									if (!this.world.func_201670_d()) {
										BlockPos _bp = new BlockPos(x, y, z);
										TileEntity _tileEntity = this.world.func_175625_s(_bp);
										BlockState _bs = this.world.func_180495_p(_bp);
										if (_tileEntity != null)
											_tileEntity.getTileData().func_74780_a("VisionBrick_sy", (new Object() {
												public double getValue(IWorld world, BlockPos pos, String tag) {
													TileEntity tileEntity = world.func_175625_s(pos);
													if (tileEntity != null)
														return tileEntity.getTileData().func_74769_h(tag);
													return -1;
												}
											}.getValue(this.world, new BlockPos(x, y, z), "VisionBrick_sy") + 1));
										if (this.world instanceof World) {
											((World) this.world).func_184138_a(_bp, _bs, _bs, 3);
										}
									}
								}
								// Step x after each full y sweep. If nothing is found, the offsets
								// end past the box, but Found stays false, so they are not used.
								if (!this.world.func_201670_d()) {
									BlockPos _bp = new BlockPos(x, y, z);
									TileEntity _tileEntity = this.world.func_175625_s(_bp);
									BlockState _bs = this.world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74780_a("VisionBrick_sx", (new Object() {
											public double getValue(IWorld world, BlockPos pos, String tag) {
												TileEntity tileEntity = world.func_175625_s(pos);
												if (tileEntity != null)
													return tileEntity.getTileData().func_74769_h(tag);
												return -1;
											}
										}.getValue(this.world, new BlockPos(x, y, z), "VisionBrick_sx") + 1));
									if (this.world instanceof World) {
										((World) this.world).func_184138_a(_bp, _bs, _bs, 3);
									}
								}
							}
							// Reads false when there is no tile entity, so the direction update
							// below is skipped and the entity keeps its earlier value.
							if (new Object() {
								public boolean getValue(IWorld world, BlockPos pos, String tag) {
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										return tileEntity.getTileData().func_74767_n(tag);
									return false;
								}
							}.getValue(this.world, new BlockPos(x, y, z), "VisionBrick_Found")) {
								{
									// The brick's direction comes from its "facing" property when
									// that is a DirectionProperty. Otherwise it comes from an
									// "axis" enum of Direction.Axis, taken as the positive
									// direction on that axis; an X axis gives EAST. In every other
									// case it is NORTH.
									Direction _setval = (new Object() {
										public Direction getDirection(BlockState _bs) {
											Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
											if (_prop instanceof DirectionProperty)
												return _bs.func_177229_b((DirectionProperty) _prop);
											_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
											return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
													? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _prop), Direction.AxisDirection.POSITIVE)
													: Direction.NORTH;
										}
									}.getDirection(this.world
											.func_180495_p(
													new BlockPos(
															x + new Object() {
																public double getValue(IWorld world, BlockPos pos, String tag) {
																	TileEntity tileEntity = world.func_175625_s(pos);
																	if (tileEntity != null)
																		return tileEntity.getTileData().func_74769_h(tag);
																	return -1;
																}
															}.getValue(this.world, new BlockPos(x, y, z), "VisionBrick_sx"),
															y + new Object() {
																public double getValue(IWorld world, BlockPos pos, String tag) {
																	TileEntity tileEntity = world.func_175625_s(pos);
																	if (tileEntity != null)
																		return tileEntity.getTileData().func_74769_h(tag);
																	return -1;
																}
															}.getValue(this.world, new BlockPos(x, y, z), "VisionBrick_sy"),
															z + new Object() {
																public double getValue(IWorld world, BlockPos pos, String tag) {
																	TileEntity tileEntity = world.func_175625_s(pos);
																	if (tileEntity != null)
																		return tileEntity.getTileData().func_74769_h(tag);
																	return -1;
																}
															}.getValue(this.world, new BlockPos(x, y, z), "VisionBrick_sz")))));
									// The direction is stored on the scanned entity and synced.
									// ifPresent does nothing when the entity lacks the capability,
									// which includes any non-player living entity.
									entityiterator.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Vision_Stone_Brick_Direction = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
							// Turn this block one step clockwise from the stored brick direction
							if ((entityiterator
									.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Vision_Stone_Brick_Direction == Direction.NORTH) {
								// This rotation runs whether or not a brick was found this time,
								// using whatever direction the entity already holds. When the
								// capability is missing, orElse yields a fresh PlayerVariables,
								// and its default direction decides the branch. The world used
								// here is the outer one, the same object as this.world.
								try {
									BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
									// A "facing" property that is not a DirectionProperty throws
									// ClassCastException, which is caught, leaving the block
									// unchanged.
									DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
									if (_property != null) {
										world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.EAST), 3);
									} else {
										// Without "facing", only the axis is set; EAST maps to X.
										// If there is no "axis" either, the exception is caught
										// and nothing changes.
										world.func_180501_a(new BlockPos(x, y, z),
												_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()),
												3);
									}
								} catch (Exception e1) {
								}
							} else if ((entityiterator
									.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Vision_Stone_Brick_Direction == Direction.EAST) {
								try {
									BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
									DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
									if (_property != null) {
										world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.SOUTH), 3);
									} else {
										world.func_180501_a(new BlockPos(x, y, z),
												_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()),
												3);
									}
								} catch (Exception e1) {
								}
							} else if ((entityiterator
									.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Vision_Stone_Brick_Direction == Direction.SOUTH) {
								try {
									BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
									DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
									if (_property != null) {
										world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.WEST), 3);
									} else {
										world.func_180501_a(new BlockPos(x, y, z),
												_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()),
												3);
									}
								} catch (Exception e1) {
								}
							} else if ((entityiterator
									.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Vision_Stone_Brick_Direction == Direction.WEST) {
								// WEST wraps to NORTH, closing the cycle. A stored UP or DOWN
								// matches no branch, so the block is left as is.
								try {
									BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
									DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
									if (_property != null) {
										world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.NORTH), 3);
									} else {
										world.func_180501_a(new BlockPos(x, y, z),
												_bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()),
												3);
									}
								} catch (Exception e1) {
								}
							}
							// This is the only place the listener is removed, and it is reached
							// only if run completes. Without it, run would repeat on every later
							// server tick.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 4);
				}
			}
		}
	}
}
