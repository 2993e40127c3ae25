/*
 * Runs the end-of-phase check for the fourth half-pipe special stage. When the entity is in the
 * half_pipe_special_stage dimension, has only the stage-4 flag set and has Half_Pipe_Phase at 2,
 * it compares the rings collected with the rings required. Meeting the requirement moves the phase
 * to 3 and sets the next requirement to 150. Falling short updates and syncs several capability
 * fields at once, then schedules four one-shot server-tick listeners. These fire after 55, 71, 185
 * and 205 ticks to reset counters, play two sounds and return the entity to its saved position.
 * The listeners capture the entity, world and coordinates from this call.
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
import net.minecraft.util.ResourceLocationException;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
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

public class HalfPipeSpecialStage4Checking2Procedure {
	/**
	 * Turns the saved dimension name into a normalized location string for the execute command,
	 * e.g. "overworld" becomes "minecraft:overworld". A string the location parser rejects, such
	 * as one with uppercase letters, yields null, and the caller then skips the command.
	 */
	private static String dimensionArgument(String dimension) {
		try {
			return new ResourceLocation(dimension).toString();
		} catch (ResourceLocationException e) {
			return null;
		}
	}

	/**
	 * Expects world, x, y, z and entity in the map, checked in that order; the first one that is
	 * missing or null ends the call. A warning is logged only when the key is absent altogether,
	 * so a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure HalfPipeSpecialStage4Checking2!");
			return;
		} else if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure HalfPipeSpecialStage4Checking2!");
			return;
		} else if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure HalfPipeSpecialStage4Checking2!");
			return;
		} else if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure HalfPipeSpecialStage4Checking2!");
			return;
		} else if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure HalfPipeSpecialStage4Checking2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer 5 widens to 5.0, while any other
		// number type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Matches only when the entity is in the half_pipe_special_stage dimension, Stage_4 is the
		// only true flag among stages 1 to 7, and Half_Pipe_Phase is 2. Each read falls back to a
		// fresh PlayerVariables when the capability is absent, so an entity without it is read as
		// that new object instead of raising an error.
		if ((entity.field_70170_p.func_234923_W_() == RegistryKey
				.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("sonicmechanics_special_stages:half_pipe_special_stage")))
				&& ((!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_1)
						&& ((!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_2)
								&& ((!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_3)
										&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_4)
												&& ((!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_5)
														&& ((!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_6)
																&& ((!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_7)
																		&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()))
																						.Half_Pipe_Phase == 2))))))))) {
			// The comparison is inclusive, so a tie counts as success. For example, 120 rings
			// against a requirement of 100 takes this branch, 100 against 100 also takes it, and
			// 90 against 100 takes the failure branch below.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Ring_Count >= (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Ring_Required) {
				// Setting phase 3 makes the phase-2 entry condition false on later calls, so
				// success is applied once per phase.
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Phase = 3;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Ring_Required = 150;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Ring_Count < (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Ring_Required) {
				// Clearing Stage_4 also makes the entry condition false, so calls made while the
				// delays run do not schedule the failure sequence a second time.
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Stage_4 = false;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Special_Stage_Ending = true;
					capability.syncPlayerVariables(entity);
				});
				{
					Entity _ent = entity;
					// The message is sent only to a player and only when the entity's world is not
					// the client side.
					if (_ent instanceof PlayerEntity && !_ent.field_70170_p.func_201670_d()) {
						((PlayerEntity) _ent).func_146105_b(new StringTextComponent("Not enough rings..."), (false));
					}
				}
				// Runs /stopsound through a level-4 command source placed at x,y,z. The word
				// Player in the template is replaced with the entity's UUID string, so the command
				// targets only this entity.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("/stopsound Player").replace("Player", entity.func_110124_au().toString()));
				}
				// Delayed steps of the failed-stage sequence, counted in server ticks
				{
					// Each block builds a one-shot listener. start registers it on the Forge event
					// bus, tick counts server ticks, and run fires once the count reaches
					// waitTicks. All four listeners start counting from this call, so the delays
					// are measured from here and not from one another; at 20 ticks per second, 55
					// ticks is about 2.75 seconds.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Counting only the END phase gives one increment per server tick,
							// since each tick also posts a START event.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// At 55 ticks, records 150 as the failed-stage result and zeroes the two
						// end-screen frame counters, the finished flag and the ring count, syncing
						// after each change.
						private void run() {
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Half_Pipe_Stage_Failed_Result = 150;
								capability.syncPlayerVariables(entity);
							});
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HalfPipeStageEndFrame = 0;
								capability.syncPlayerVariables(entity);
							});
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HalfPipeCollectedAllFrame = 0;
								capability.syncPlayerVariables(entity);
							});
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HalfPipeStageEndScreen_Finished = false;
								capability.syncPlayerVariables(entity);
							});
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Half_Pipe_Ring_Count = 0;
								capability.syncPlayerVariables(entity);
							});
							// Unregistering stops further ticks; without it, run would repeat on
							// every tick once ticks passed waitTicks.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) (55));
				}
				{
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// Both outer branches make the same choice. On a server-side World the
							// clear sound plays at the block position x,y,z for nearby players;
							// any other world uses the coordinate form with distance delay off.
							// Volume and pitch are both 1.
							if (!world.func_201670_d()) {
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a((PlayerEntity) null, new BlockPos(x, y, z),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic2specialstageclear")),
											SoundCategory.NEUTRAL, (float) (1), (float) (1));
								} else {
									((World) world).func_184134_a(x, y, z,
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic2specialstageclear")),
											SoundCategory.NEUTRAL, (float) (1), (float) (1), false);
								}
							} else if (world.func_201670_d()) {
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a((PlayerEntity) null, new BlockPos(x, y, z),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic2specialstageclear")),
											SoundCategory.NEUTRAL, (float) (1), (float) (1));
								} else {
									((World) world).func_184134_a(x, y, z,
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic2specialstageclear")),
											SoundCategory.NEUTRAL, (float) (1), (float) (1), false);
								}
							}
							// Removes this listener so the clear sound plays once at tick 71.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) (71));
				}
				{
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// Same side-dependent choice as the clear sound, here for the leave
							// sound at tick 185, which is 20 ticks before the teleport.
							if (!world.func_201670_d()) {
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a((PlayerEntity) null, new BlockPos(x, y, z),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic3specialstageleave")),
											SoundCategory.NEUTRAL, (float) (1), (float) (1));
								} else {
									((World) world).func_184134_a(x, y, z,
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic3specialstageleave")),
											SoundCategory.NEUTRAL, (float) (1), (float) (1), false);
								}
							} else if (world.func_201670_d()) {
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a((PlayerEntity) null, new BlockPos(x, y, z),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic3specialstageleave")),
											SoundCategory.NEUTRAL, (float) (1), (float) (1));
								} else {
									((World) world).func_184134_a(x, y, z,
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic3specialstageleave")),
											SoundCategory.NEUTRAL, (float) (1), (float) (1), false);
								}
							}
							// Removes this listener so the leave sound plays only once.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) (185));
				}
				{
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// At tick 205, the ring count is zeroed a second time just before the
							// entity leaves the stage.
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Half_Pipe_Ring_Count = 0;
								capability.syncPlayerVariables(entity);
							});
							// Send the player back to where they were before entering the special stage
							String _dimension = dimensionArgument((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Dimension);
							// The command moves the entity into the saved dimension at
							// Before_Special_X, Y and Z. Placeholders are replaced Z first, then
							// Y, then X, each value concatenated as text; for example, 10.5, 64.0
							// and -3.0 give "tp <uuid> 10.5 64.0 -3.0". If the saved name fails to
							// parse, the command is skipped and only the direct position set below
							// runs.
							if (world instanceof ServerWorld && _dimension != null) {
								((World) world).func_73046_m().func_195571_aL()
										.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
														.func_197031_a(),
												("/execute in Dimension run tp Player aest best cest")
														.replace("Dimension", _dimension)
														.replace("Player", entity.func_110124_au().toString())
														.replace(
																"cest", ""
																		+ (entity
																				.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Z)
														.replace("best", "" + (entity
																.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Y)
														.replace("aest",
																"" + (entity
																		.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_X));
							}
							{
								Entity _ent = entity;
								// Sets the position again directly from the same saved values. For
								// a server player, the connection is also sent that absolute
								// position, using the empty relative-flag set and the entity's
								// current rotation, so the client matches the server.
								_ent.func_70634_a(
										((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_X),
										((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Y),
										((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Z));
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
											((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_X),
											((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Y),
											((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Z),
											_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
								}
							}
							// This is the last of the four listeners, so once it has fired no
							// handler from this call remains on the bus.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) (205));
				}
			}
		}
	}
}
