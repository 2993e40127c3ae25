/*
 * Acts only when the entity is in the half-pipe special stage dimension with Half_Pipe_Stage_5 as
 * the sole stage flag set and Half_Pipe_Phase at 3.0, and picks an outcome by comparing the
 * collected ring count with the required count. Both outcomes clear the stage 5 flag, raise
 * Special_Stage_Ending, stop the player's sounds and send a chat message to a player. Each then
 * queues four one-shot server tick timers at 55, 71, 185 and 205 ticks that write result and
 * animation fields, play two sounds and move the player to the dimension and coordinates held in
 * the Before_Special fields. All state lives in the entity's PLAYER_VARIABLES_CAPABILITY, and each
 * write is followed by syncPlayerVariables. The outcomes differ only in the message, the
 * Green_Chaos_Essence flag, the getemerald sound and which result field receives 150.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

// Ends half-pipe stage 5 in phase 3: succeeds if enough rings were collected, otherwise fails;
// either way the player is later sent back to where they were before the special stage.
public class HalfPipeSpecialStage5Checking3Procedure {
	/**
	 * Expects the keys world, x, y, z and entity in dependencies. The world value must be an
	 * IWorld and the entity value an Entity, or the casts below throw ClassCastException. Nothing
	 * is returned: every effect is a capability write, a server command, a sound or a queued
	 * timer.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null and a missing key both end the call, but only a missing key logs a
		// warning, so a present-but-null value returns silently. The checks run in this order, so
		// with both world and x absent only the world warning is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure HalfPipeSpecialStage5Checking3!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure HalfPipeSpecialStage5Checking3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure HalfPipeSpecialStage5Checking3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure HalfPipeSpecialStage5Checking3!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure HalfPipeSpecialStage5Checking3!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer 3 is widened to 3.0, while
		// any other Number type, such as a Float, fails the (double) cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The same entity reference is captured by all four timers below and is used when each one
		// fires, up to 205 ticks later.
		Entity entity = (Entity) dependencies.get("entity");
		// Each capability read falls back to a fresh PlayerVariables when the capability is
		// absent, so in that case its default field values decide the test. The body runs only
		// with Half_Pipe_Stage_5 true, the other six stage flags false and Half_Pipe_Phase exactly
		// 3.0. A phase of 2.0 or 3.5 skips everything.
		if (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("sonicmechanics_special_stages:half_pipe_special_stage"))
				&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_1 == false)
				&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_2 == false) && ((entity
								.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_3 == false)
								&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_4 == false)
										&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_5 == true)
												&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_6 == false)
														&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_7 == false)
																&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Phase == 3.0)) {
			// Success needs Half_Pipe_Ring_Count to be at least Half_Pipe_Ring_Required. With 50
			// required, 50 or 51 rings succeed and 49 falls through to the failure branch.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Ring_Count >= (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Ring_Required) {
				// The chat message goes only to a PlayerEntity whose world returns false from
				// func_201670_d.
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You can enhance Ivy! (5/7)"), (false));
				{
					// While Half_Pipe_Stage_5 stays false, the gate above fails on later calls, so
					// the ending steps and timers are not queued again. Every write goes through
					// ifPresent, so when the capability is absent nothing is stored or synced.
					boolean _setval = false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Half_Pipe_Stage_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Special_Stage_Ending is raised at once, before any timer fires, and the
					// failure branch does the same.
					boolean _setval = true;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Special_Stage_Ending = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Green_Chaos_Essence is set only in this success branch, and the failure
					// branch leaves it as it was.
					boolean _setval = true;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Green_Chaos_Essence = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs only on a ServerWorld. The word Player is replaced with the entity's UUID
				// string, and the command runs from a CommandSource at x, y, z with permission
				// level 4 and an empty name.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("/stopsound Player").replace("Player", entity.func_110124_au().toString()));
				}
				// Both outer branches repeat the same inner test, so only that test matters. When
				// world is a World and func_201670_d returns false, func_184133_a plays getemerald
				// at new BlockPos(x, y, z), which floors the doubles so 10.7 becomes 10. Otherwise
				// func_184134_a plays it at the exact coordinates. Volume and pitch are both 1.
				if (!world.func_201670_d()) {
					{
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:getemerald")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:getemerald")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
				} else if (world.func_201670_d()) {
					// Reached only when func_201670_d returned true, which also makes the inner
					// test false. For a consistent result this branch takes the func_184134_a
					// call, with world cast to World.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:getemerald")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:getemerald")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
				{
					// Each block from here builds an anonymous listener on the Forge event bus
					// that counts server ticks and runs its action once. All four are started
					// within this one call, so their delays of 55, 71, 185 and 205 ticks count
					// from the same point. That gives gaps of 16, 114 and 20 ticks between the
					// steps.
					final IWorld _world = world;
					new Object() {
						// ticks counts END-phase server ticks since start. waitTicks keeps the
						// delay as a float, and int delays such as 55 convert to it exactly.
						private int ticks = 0;
						private float waitTicks;
						// world is stored by start, but the run method of this first timer reads
						// only the captured entity.
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							// Registration comes before world is assigned; both happen inside
							// start on the calling thread, and tick first fires on a later server
							// tick.
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						// Only the END phase is counted, so each server tick adds exactly one.
						// With waitTicks 55, run fires on the 55th counted tick.
						@SubscribeEvent public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// Uses >= rather than ==, so run fires once the count reaches the
								// delay and unregisters itself.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Fires at tick 55 and prepares the end-screen state for the captured
						// entity.
						private void run() {
							{
								// Half_Pipe_Stage_Success_Result is set to 150, while the failure
								// branch writes the same value to Half_Pipe_Stage_Failed_Result
								// instead.
								double _setval = 150;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Half_Pipe_Stage_Success_Result = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Resets the stage end animation frame
								double _setval = 0;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HalfPipeStageEndFrame = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Resets the collected-all animation frame
								double _setval = 0;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HalfPipeCollectedAllFrame = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// HalfPipeStageEndScreen_Finished is put back to false together
								// with the two frame counters reset above.
								boolean _setval = false;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HalfPipeStageEndScreen_Finished = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// The ring count is zeroed after the comparison has already chosen
								// this branch, and it is zeroed again in the 205-tick step.
								double _setval = 0;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Half_Pipe_Ring_Count = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Unregistering makes run execute once. Without it, ticks would stay
							// at or above waitTicks and run would repeat on every following tick.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(_world, (int) 55);
				}
				{
					// Copies of the coordinates and world for the anonymous class. x, y and z are
					// already effectively final, so the copies hold the same values.
					final double _x = x;
					final double _y = y;
					final double _z = z;
					final IWorld _world = world;
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Fires at tick 71 and plays sonic2specialstageclear through the world
						// saved by start, which is the same object as the outer world. As with the
						// emerald sound, only the inner test chooses between func_184133_a at the
						// floored block position and func_184134_a at the exact coordinates.
						private void run() {
							if (!this.world.func_201670_d()) {
								{
									if (this.world instanceof World && !this.world.func_201670_d()) {
										((World) this.world).func_184133_a(null, new BlockPos(_x, _y, _z),
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic2specialstageclear")),
												SoundCategory.NEUTRAL, (float) 1, (float) 1);
									} else {
										((World) this.world).func_184134_a(_x, _y, _z,
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic2specialstageclear")),
												SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
									}
								}
							} else if (this.world.func_201670_d()) {
								// Reached only when func_201670_d returned true, so for a
								// consistent result the func_184134_a call runs here.
								if (this.world instanceof World && !this.world.func_201670_d()) {
									((World) this.world).func_184133_a(null, new BlockPos(_x, _y, _z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"sonicmechanics_special_stages:sonic2specialstageclear")),
											SoundCategory.NEUTRAL, (float) 1, (float) 1);
								} else {
									((World) this.world).func_184134_a(_x, _y, _z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"sonicmechanics_special_stages:sonic2specialstageclear")),
											SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
								}
							}
							// Removed after a single play so the sound does not restart on every
							// later tick.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(_world, (int) 71);
				}
				{
					final double _x = x;
					final double _y = y;
					final double _z = z;
					final IWorld _world = world;
					// Fires at tick 185, 114 ticks after the previous sound, and plays
					// sonic3specialstageleave, chosen by the same inner test.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							if (!this.world.func_201670_d()) {
								{
									if (this.world instanceof World && !this.world.func_201670_d()) {
										((World) this.world).func_184133_a(null, new BlockPos(_x, _y, _z),
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic3specialstageleave")),
												SoundCategory.NEUTRAL, (float) 1, (float) 1);
									} else {
										((World) this.world).func_184134_a(_x, _y, _z,
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic3specialstageleave")),
												SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
									}
								}
							} else if (this.world.func_201670_d()) {
								if (this.world instanceof World && !this.world.func_201670_d()) {
									((World) this.world).func_184133_a(null, new BlockPos(_x, _y, _z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"sonicmechanics_special_stages:sonic3specialstageleave")),
											SoundCategory.NEUTRAL, (float) 1, (float) 1);
								} else {
									((World) this.world).func_184134_a(_x, _y, _z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"sonicmechanics_special_stages:sonic3specialstageleave")),
											SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
								}
							}
							// Unregistered after one play, like the other timers.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(_world, (int) 185);
				}
				{
					final IWorld _world = world;
					// Last success timer, at tick 205: it clears the ring count again and then
					// returns the entity to the place saved in the Before_Special fields.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							{
								// Resets the ring count
								double _setval = 0;
								// This second reset comes 150 ticks after the first one and zeroes
								// any rings counted in between.
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Half_Pipe_Ring_Count = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The template is filled by chained replace calls, each working on the
							// text built so far. Dimension gets Before_Special_Dimension, Player
							// gets the UUID string, and cest, best and aest then get
							// Before_Special_Z, Y and X as Java double text. With X 12.5, Y 64.0
							// and Z -3.0, the tail reads tp <uuid> 12.5 64.0 -3.0. The fields are
							// read when this step runs, so changes made during the 205-tick wait
							// are used.
							if (this.world instanceof ServerWorld) {
								((World) this.world).func_73046_m().func_195571_aL().func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) this.world, 4,
												"", new StringTextComponent(""), ((World) this.world).func_73046_m(), null).func_197031_a(),
										("/execute in Dimension run tp Player aest best cest")
												.replace("Dimension",
														(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()))
																		.Before_Special_Dimension)))
																.replace("Player", entity.func_110124_au().toString())
																.replace("cest",
																		"" + (entity.getCapability(
																				SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Z)
																.replace("best",
																		"" + (entity.getCapability(
																				SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Y)
																.replace("aest",
																		"" + (entity.getCapability(
																				SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_X));
							}
							{
								// After the command, func_70634_a moves the entity to the same
								// stored X, Y and Z in whatever world it is in at that moment.
								// This runs even when the stored world is not a ServerWorld and
								// the command was skipped.
								Entity _ent = entity;
								_ent.func_70634_a(
										(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_X,
										(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Y,
										(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Z);
								// A ServerPlayerEntity also gets the stored coordinates through
								// field_71135_a, with its own current field_70177_z and
								// field_70125_A values passed unchanged and an empty set.
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
											(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_X,
											(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Y,
											(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Z,
											_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
								}
							}
							// Removing this listener ends the last of the four timers for the
							// success outcome.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(_world, (int) 205);
				}
			} else if (((((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Ring_Count < (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Ring_Required)))) {
				{
					// Failure branch. Its test is the exact opposite of the success test, so for
					// ordinary numbers one of the two runs. If either count is NaN, both
					// comparisons are false and nothing after the gate happens. Half_Pipe_Stage_5
					// is cleared here just as on success.
					boolean _setval = false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Half_Pipe_Stage_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Special_Stage_Ending is raised immediately in this outcome too, but
					// Green_Chaos_Essence is not touched.
					boolean _setval = true;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Special_Stage_Ending = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Here the stopsound command runs before the chat message, the reverse of the
				// success order, and no emerald sound follows.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("/stopsound Player").replace("Player", entity.func_110124_au().toString()));
				}
				// Uses the same condition as the success message: only a PlayerEntity whose world
				// returns false from func_201670_d receives it.
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not enough rings..."), (false));
				{
					// The failure timers mirror the success timers with the same four delays and
					// sounds. Only the result field written at tick 55 differs.
					final IWorld _world = world;
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							{
								// Half_Pipe_Stage_Failed_Result gets 150, and
								// Half_Pipe_Stage_Success_Result is left untouched.
								double _setval = 150;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Half_Pipe_Stage_Failed_Result = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Resets the stage end animation frame
								double _setval = 0;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HalfPipeStageEndFrame = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Resets the collected-all animation frame
								double _setval = 0;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HalfPipeCollectedAllFrame = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								boolean _setval = false;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HalfPipeStageEndScreen_Finished = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// As on success, the count is zeroed here at tick 55 and again at
								// tick 205.
								double _setval = 0;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Half_Pipe_Ring_Count = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(_world, (int) 55);
				}
				{
					// Tick 71: plays the same sonic2specialstageclear sound as the success branch,
					// so both outcomes share it.
					final double _x = x;
					final double _y = y;
					final double _z = z;
					final IWorld _world = world;
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							if (!this.world.func_201670_d()) {
								{
									if (this.world instanceof World && !this.world.func_201670_d()) {
										((World) this.world).func_184133_a(null, new BlockPos(_x, _y, _z),
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic2specialstageclear")),
												SoundCategory.NEUTRAL, (float) 1, (float) 1);
									} else {
										((World) this.world).func_184134_a(_x, _y, _z,
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic2specialstageclear")),
												SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
									}
								}
							} else if (this.world.func_201670_d()) {
								if (this.world instanceof World && !this.world.func_201670_d()) {
									((World) this.world).func_184133_a(null, new BlockPos(_x, _y, _z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"sonicmechanics_special_stages:sonic2specialstageclear")),
											SoundCategory.NEUTRAL, (float) 1, (float) 1);
								} else {
									((World) this.world).func_184134_a(_x, _y, _z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"sonicmechanics_special_stages:sonic2specialstageclear")),
											SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(_world, (int) 71);
				}
				{
					// Tick 185: plays sonic3specialstageleave, identical to the success branch.
					final double _x = x;
					final double _y = y;
					final double _z = z;
					final IWorld _world = world;
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							if (!this.world.func_201670_d()) {
								{
									if (this.world instanceof World && !this.world.func_201670_d()) {
										((World) this.world).func_184133_a(null, new BlockPos(_x, _y, _z),
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic3specialstageleave")),
												SoundCategory.NEUTRAL, (float) 1, (float) 1);
									} else {
										((World) this.world).func_184134_a(_x, _y, _z,
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic3specialstageleave")),
												SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
									}
								}
							} else if (this.world.func_201670_d()) {
								if (this.world instanceof World && !this.world.func_201670_d()) {
									((World) this.world).func_184133_a(null, new BlockPos(_x, _y, _z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"sonicmechanics_special_stages:sonic3specialstageleave")),
											SoundCategory.NEUTRAL, (float) 1, (float) 1);
								} else {
									((World) this.world).func_184134_a(_x, _y, _z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
													"sonicmechanics_special_stages:sonic3specialstageleave")),
											SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(_world, (int) 185);
				}
				{
					// Tick 205: the same ring reset, command teleport and direct move as on
					// success, using Before_Special values read when this step runs.
					final IWorld _world = world;
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							{
								// Resets the ring count
								double _setval = 0;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Half_Pipe_Ring_Count = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// On a ServerWorld, this builds the same execute-in-dimension teleport
							// through the same ordered replacements. When the capability is
							// absent, each read falls back to a new PlayerVariables.
							if (this.world instanceof ServerWorld) {
								((World) this.world).func_73046_m().func_195571_aL().func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) this.world, 4,
												"", new StringTextComponent(""), ((World) this.world).func_73046_m(), null).func_197031_a(),
										("/execute in Dimension run tp Player aest best cest")
												.replace("Dimension",
														(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()))
																		.Before_Special_Dimension)))
																.replace("Player", entity.func_110124_au().toString())
																.replace("cest",
																		"" + (entity.getCapability(
																				SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Z)
																.replace("best",
																		"" + (entity.getCapability(
																				SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Y)
																.replace("aest",
																		"" + (entity.getCapability(
																				SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_X));
							}
							{
								// The direct move runs whether or not the command ran, and for a
								// ServerPlayerEntity it is followed by the same coordinate update
								// through field_71135_a.
								Entity _ent = entity;
								_ent.func_70634_a(
										(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_X,
										(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Y,
										(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Z);
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
											(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_X,
											(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Y,
											(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Z,
											_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
								}
							}
							// Last step of the failure sequence. Unregistering keeps the teleport
							// from repeating on every following tick.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(_world, (int) 205);
				}
			}
		}
	}
}
