/*
 * Decides what happens when sourceentity touches entity, based on the chaos-emerald and
 * chaos-essence flags stored in sourceentity's PLAYER_VARIABLES_CAPABILITY. The result is one of
 * three outcomes: start a half-pipe special stage, start a blue-sphere special stage, or award 50
 * RingsIntoMainMod. Starting a stage saves a return dimension and position, removes entity, puts
 * the player in spectator mode with a 60-tick transport effect and resets the ring counters.
 * One-shot timers on the Forge server tick event then do the rest: at 60 ticks a command teleport
 * into the stage dimension, fall protection and a switch back to survival; at 70 ticks a sound and
 * a swap of the held item for a stage starter, with follow-ups 2 and 3 ticks after that. If an
 * item saved earlier is still waiting for /retrieveitem, the stage is refused with a bumper sound
 * and a hint.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.item.BlueSphereStageStarterItem;
import net.mcreator.sonicmechanicsspecialstages.item.HalfPipeStageSpawnerItem;
import net.mcreator.sonicmechanicsspecialstages.potion.FallProtectionPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.TransportationPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one static entry point and no fields of its own. All state it touches lives in
 * sourceentity's capability or in the short-lived timer objects it creates.
 */
public class SpecialBigRingPlayerCollidesWithThisEntityProcedure {
	/**
	 * Expects the keys world, x, y, z, entity and sourceentity in dependencies. x, y and z set the
	 * position used for sounds, for the saved return point and for the command source. Results
	 * appear only as capability writes, world effects, messages and log warnings.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key that is present but mapped to null
		// returns silently, because containsKey is then true. Either way no later step runs, so
		// one bad dependency cancels the whole collision.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure SpecialBigRingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure SpecialBigRingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure SpecialBigRingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure SpecialBigRingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SpecialBigRingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SpecialBigRingPlayerCollidesWithThisEntity!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts a coordinate boxed as Integer or Double; an Integer is unboxed and widened, so
		// 12 becomes 12.0. Any other boxed type, such as Float or Long, fails the Integer test and
		// then throws ClassCastException on the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// entity is the object that gets removed and whose effects are checked. sourceentity is
		// the one whose capability, game mode, held item and position are changed.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double SlotID = 0;
		// Each getCapability(...).orElse(new PlayerVariables()) reads a fresh default object when
		// the capability is missing, so such an entity sees default flag values instead of
		// failing. Top-level split: All_Chaos_Emeralds_In_Hand true leads to the half-pipe and
		// essence path, false leads to the blue-sphere path further down.
		if (sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).All_Chaos_Emeralds_In_Hand == true) {
			// With all emeralds held but the essence flag unset, the half-pipe stage may start.
			// With All_Chaos_Essence set, the collision only grants rings (see the matching else
			// branch).
			if (sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).All_Chaos_Essence == false) {
				// The inline check object walks entity's active effects and returns true at the
				// first TransportationPotionEffect; a non-living entity yields false. The stage
				// may start only if entity lacks that effect and sourceentity is in neither
				// special-stage dimension, so a stage cannot start from inside either stage
				// dimension.
				if ((new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == TransportationPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) == false && (!((sourceentity.field_70170_p.func_234923_W_()) == (RegistryKey.func_240903_a_(
						Registry.field_239699_ae_, new ResourceLocation("sonicmechanics_special_stages:half_pipe_special_stage")))))
						&& (!((sourceentity.field_70170_p.func_234923_W_()) == (RegistryKey.func_240903_a_(Registry.field_239699_ae_,
								new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage")))))) {
					// RetrieveItem holds an item saved at an earlier stage start. Both comparisons
					// here test for air, because the empty stack also reports air as its item. So
					// this block runs only when nothing is waiting to be retrieved; otherwise the
					// else branch refuses the stage.
					if (sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
							.func_77973_b() == Blocks.field_150350_a.func_199767_j()
							&& sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
									.func_77973_b() == ItemStack.field_190927_a.func_77973_b()) {
						// This is the same air test written as an OR. Nothing is written between
						// the two reads, so it holds whenever the outer test passed.
						if (sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem.func_77973_b() == Blocks.field_150350_a.func_199767_j()
								|| sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
										.func_77973_b() == ItemStack.field_190927_a.func_77973_b()) {
							{
								// Saves the current dimension as a plain id by stripping the
								// registry-key text around it; ResourceKey[minecraft:dimension /
								// minecraft:overworld] becomes minecraft:overworld. Each of the
								// four writes that follow calls syncPlayerVariables right after
								// setting its field.
								String _setval = ("" + sourceentity.field_70170_p.func_234923_W_()).replace("ResourceKey[minecraft:dimension / ", "")
										.replace("]", "");
								// If the capability is absent, ifPresent skips the write and no
								// return point is stored.
								sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Before_Special_Dimension = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								// The saved return point is the collision position x, y, z passed
								// in dependencies, not a position read from sourceentity.
								double _setval = x;
								sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Before_Special_X = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								double _setval = y;
								sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Before_Special_Y = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								double _setval = z;
								sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Before_Special_Z = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							// entity is removed only on the server side. A client-side call skips
							// the removal and carries on with the remaining steps.
							if (!entity.field_70170_p.func_201670_d())
								entity.func_70106_y();
							// In a server world, the bigring sound is played at the block position
							// for nearby players. Otherwise it is played locally at x, y, z. In
							// both cases volume is 0.5 and pitch is 1.
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("sonicmechanics_special_stages:bigring")),
										SoundCategory.PLAYERS, (float) 0.5, 1);
							} else {
								((World) world).func_184134_a(x, y, z,
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("sonicmechanics_special_stages:bigring")),
										SoundCategory.PLAYERS, (float) 0.5, 1, false);
							}
							// Spectator mode starts now. The 60-tick transport effect that follows
							// matches the 60-tick delay of the teleport timer started below, and
							// it is added with ambient and particles both false.
							if (sourceentity instanceof PlayerEntity) {
								((PlayerEntity) sourceentity).func_71033_a(GameType.SPECTATOR);
							}
							if (sourceentity instanceof LivingEntity)
								((LivingEntity) sourceentity)
										.func_195064_c(new EffectInstance(TransportationPotionEffect.potion, (int) 60, (int) 0, (false), (false)));
							{
								// Resets the anti-soft-lock counter, the perfect ring amount and
								// the half-pipe ring count to 0, so the new stage starts from
								// zero.
								double _setval = 0;
								sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Stage_Start_Anti_Soft_Lock = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								double _setval = 0;
								sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Perfect_Ring_Amount = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							{
								double _setval = 0;
								sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Half_Pipe_Ring_Count = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							// The delayed stage sequence is scheduled only when at least one of
							// the seven essence flags is unset. With all seven set, nothing
							// further is scheduled here.
							if (!(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Chaos_Essence == true)
									|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Red_Chaos_Essence == true)
									|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Pink_Chaos_Essence == true)
									|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Light_Blue_Chaos_Essence == true)
									|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Green_Chaos_Essence == true)
									|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Orange_Chaos_Essence == true)
									|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).White_Chaos_Essence == true)) {
								if (sourceentity instanceof PlayerEntity) {
									((PlayerEntity) sourceentity).func_71033_a(GameType.SPECTATOR);
								}
								// One-shot timer. start registers the object on the Forge event
								// bus, tick counts the END phase of each server tick, and run
								// fires once ticks reaches waitTicks. With waitTicks 60, run fires
								// on the 60th server tick, about three seconds at the usual 20
								// ticks per second.
								new Object() {
									// ticks starts at 0 and grows by one per server tick.
									// waitTicks is stored as a float but set from an int, so the
									// >= comparison behaves like a whole-number delay.
									private int ticks = 0;
									private float waitTicks;
									// Holds the world passed to start; run uses it to build the
									// command source and reach the server.
									private IWorld world;
									public void start(IWorld world, int waitTicks) {
										this.waitTicks = waitTicks;
										MinecraftForge.EVENT_BUS.register(this);
										this.world = world;
									}

									@SubscribeEvent
									public void tick(TickEvent.ServerTickEvent event) {
										// Counting only the END phase adds exactly 1 per server
										// tick; counting both phases would halve the delay.
										if (event.phase == TickEvent.Phase.END) {
											this.ticks += 1;
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									private void run() {
										// Checks entity's dimension again when the timer fires. If
										// it is already a special-stage dimension, the teleport
										// steps are skipped, but unregister below still runs.
										if (!((entity.field_70170_p.func_234923_W_()) == (RegistryKey.func_240903_a_(Registry.field_239699_ae_,
												new ResourceLocation("sonicmechanics_special_stages:half_pipe_special_stage")))) && !((entity.field_70170_p
														.func_234923_W_()) == (RegistryKey.func_240903_a_(Registry.field_239699_ae_,
																new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage"))))) {
											// The tp runs through the server command manager at
											// permission level 4 with feedback disabled, targeting
											// sourceentity by UUID. The string becomes /execute in
											// sonicmechanics_special_stages:half_pipe_special_stage
											// run tp <uuid> ~ ~ ~, with ~ resolved against the
											// command source position x, y, z.
											if (this.world instanceof ServerWorld) {
												((World) this.world).func_73046_m()
														.func_195571_aL()
														.func_197059_a(
																new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
																		(ServerWorld) this.world, 4, "", new StringTextComponent(""),
																		((World) this.world).func_73046_m(),
																		null).func_197031_a(),
																"/execute in Dimension run tp Player ~ ~ ~"
																		.replace("Dimension",
																				"sonicmechanics_special_stages:half_pipe_special_stage")
																		.replace("Player", sourceentity.func_110124_au().toString()));
											}
											// Fall protection lasts 100000 ticks, with ambient and
											// particles off, and is applied before the drop from
											// height 300.
											if (sourceentity instanceof LivingEntity)
												((LivingEntity) sourceentity).func_195064_c(new EffectInstance(FallProtectionPotionEffect.potion, (int) 100000,
														(int) 0, (false), (false)));
											Entity _ent = sourceentity;
											// Moves sourceentity to a random x and z in [-200,
											// 200) at y 300; with Math.random() 0.75, (0.75 - 0.5)
											// * 2 * 200 = 100. For a server player, the connection
											// is then given a position again, using its own new
											// random x and z, the current yaw and pitch, and an
											// empty relative-flag set, so all values are absolute.
											_ent.func_70634_a((double) ((Math.random() - 0.5) * 2 * 200), (double) 300,
													(double) ((Math.random() - 0.5) * 2 * 200));
											if (_ent instanceof ServerPlayerEntity) {
												((ServerPlayerEntity) _ent).field_71135_a
														.func_175089_a((double) ((Math.random() - 0.5) * 2 * 200), (double) 300,
																(double) ((Math.random() - 0.5) * 2 * 200), _ent.field_70177_z, _ent.field_70125_A,
																Collections.emptySet());
											}
											// Survival is restored only after the teleport, ending
											// the spectator period that started at the collision.
											if (sourceentity instanceof PlayerEntity) {
												((PlayerEntity) sourceentity).func_71033_a(GameType.SURVIVAL);
											}
										}
										// Unregistering inside run makes the timer fire once.
										// Without it, run would repeat on every later tick, since
										// ticks stays at or above waitTicks.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) 60);
								// Second timer, 70 ticks, running 10 ticks after the teleport
								// timer. It plays the gotospecialstage sound and hands
								// sourceentity a half-pipe stage starter.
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
										// Plays the sound at full volume under NEUTRAL, with the
										// same server/client split as the collision sound.
										if (world instanceof World && !world.func_201670_d()) {
											((World) world).func_184133_a(null, new BlockPos(x, y, z),
													(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("sonicmechanics_special_stages:gotospecialstage")),
													SoundCategory.NEUTRAL, (float) 1, 1);
										} else {
											((World) world).func_184134_a(x, y, z,
													(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("sonicmechanics_special_stages:gotospecialstage")),
													SoundCategory.NEUTRAL, (float) 1, 1, false);
										}
										// If the main hand holds anything other than air, that
										// stack and its count are saved to RetrieveItem and
										// RetrieveItemNumber before the starter replaces it. An
										// empty hand takes the else branch, which places the
										// starter at once.
										if (!((sourceentity instanceof LivingEntity
												? ((LivingEntity) sourceentity).func_184614_ca()
												: ItemStack.field_190927_a).func_77973_b() == Blocks.field_150350_a.func_199767_j()) && !((sourceentity instanceof LivingEntity
														? ((LivingEntity) sourceentity).func_184614_ca()
														: ItemStack.field_190927_a).func_77973_b() == ItemStack.field_190927_a.func_77973_b())) {
											{
												// A non-living sourceentity reads as the empty stack
												// here. The count is saved separately, so a held
												// stack of 16 torches stores 16 in
												// RetrieveItemNumber.
												ItemStack _setval = (sourceentity instanceof LivingEntity
														? ((LivingEntity) sourceentity).func_184614_ca()
														: ItemStack.field_190927_a);
												sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.ifPresent(capability -> {
															capability.RetrieveItem = _setval;
															capability.syncPlayerVariables(sourceentity);
														});
											}
											{
												double _setval = (sourceentity instanceof LivingEntity
														? ((LivingEntity) sourceentity).func_184614_ca()
														: ItemStack.field_190927_a).func_190916_E();
												sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.ifPresent(capability -> {
															capability.RetrieveItemNumber = _setval;
															capability.syncPlayerVariables(sourceentity);
														});
											}
											// Sends the /retrieveitem hint to the action bar only
											// if the saved item is a real item and not the
											// half-pipe starter itself.
											if ((sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
															.func_77973_b() != HalfPipeStageSpawnerItem.block
													&& sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
															null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
																	.func_77973_b() != ItemStack.field_190927_a.func_77973_b()
													&& sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
																	.func_77973_b() != Blocks.field_150350_a.func_199767_j())
													&& sourceentity instanceof PlayerEntity) {
												if (!sourceentity.field_70170_p.func_201670_d())
													((PlayerEntity) sourceentity).func_146105_b(
															new StringTextComponent("Retrieve your missing item(s) with /retrieveitem after the stage has ended."),
															(true));
											}
											// Two ticks after the 70-tick timer fires, this timer
											// sets the main hand to a new one-item half-pipe
											// starter.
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
													if ((sourceentity instanceof LivingEntity)) {
														// The count is set to 1 explicitly. Setting the main
														// hand replaces whatever is there, which is why the
														// held stack was saved first; the inventory is then
														// marked dirty for a server player.
														ItemStack _setstack = (new ItemStack(HalfPipeStageSpawnerItem.block));
														_setstack.func_190920_e((int) 1);
														((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
														if (sourceentity instanceof ServerPlayerEntity)
															((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
													}
													// Sends a chat message, not an action-bar message
													// (false), and only from the server side.
													if (sourceentity instanceof PlayerEntity) {
														if (!sourceentity.field_70170_p.func_201670_d())
															((PlayerEntity) sourceentity).func_146105_b(
																	new StringTextComponent("Check your main hand for a stage starter."), (false));
													}
													MinecraftForge.EVENT_BUS.unregister(this);
												}
											}.start(world, (int) 2);
											// Three ticks after the 70-tick timer, a saved
											// half-pipe starter is cleared from RetrieveItem, so a
											// starter held at the collision is not left waiting
											// for /retrieveitem.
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
													// Clearing RetrieveItem to the empty stack lets the
													// air test pass at the next collision.
													if (sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
																	.func_77973_b() == HalfPipeStageSpawnerItem.block) {
														{
															ItemStack _setval = (ItemStack.field_190927_a);
															sourceentity
																	.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.ifPresent(capability -> {
																		capability.RetrieveItem = _setval;
																		capability.syncPlayerVariables(sourceentity);
																	});
														}
													}
													MinecraftForge.EVENT_BUS.unregister(this);
												}
											}.start(world, (int) 3);
										} else {
											// Empty-hand case: nothing needs saving, so the
											// starter is placed and the chat hint sent without any
											// further delay.
											if (sourceentity instanceof LivingEntity) {
												ItemStack _setstack = (new ItemStack(HalfPipeStageSpawnerItem.block));
												_setstack.func_190920_e((int) 1);
												((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
												if (sourceentity instanceof ServerPlayerEntity)
													((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
											}
											if (sourceentity instanceof PlayerEntity) {
												if (!sourceentity.field_70170_p.func_201670_d())
													((PlayerEntity) sourceentity).func_146105_b(
															new StringTextComponent("Check your main hand for a stage starter."), (false));
											}
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) 70);
							}
						}
					} else {
						// Refusal path: RetrieveItem still holds an item, so the bumper sound
						// plays instead of a stage start. entity is not removed and no capability
						// value changes.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
									SoundCategory.PLAYERS, (float) 0.5, 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
									SoundCategory.PLAYERS, (float) 0.5, 1, false);
						}
						if (sourceentity instanceof PlayerEntity) {
							// Only the server sends the hint; true puts it on the action bar.
							if (!sourceentity.field_70170_p.func_201670_d())
								((PlayerEntity) sourceentity).func_146105_b(
										new StringTextComponent("Retrieve an item if replaced with /retrieveitem"), (true));
						}
					}
				}
			} else {
				// Essence complete. If entity lacks the transport effect, RingsIntoMainMod is set
				// to 50 (assigned, not added), entity is removed on the server, and the bigring
				// sound plays.
				if ((new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == TransportationPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) == false) {
					{
						double _setval = 50;
						sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RingsIntoMainMod = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (!entity.field_70170_p.func_201670_d())
						entity.func_70106_y();
					// Both outer branches make the same inner sound call, so the sound plays once
					// whichever side this runs on.
					if (world.func_201670_d()) {
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:bigring")),
									SoundCategory.PLAYERS, (float) 0.5, 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:bigring")),
									SoundCategory.PLAYERS, (float) 0.5, 1, false);
						}
					} else if (world.func_201670_d() == false) {
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:bigring")),
									SoundCategory.PLAYERS, (float) 0.5, 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:bigring")),
									SoundCategory.PLAYERS, (float) 0.5, 1, false);
						}
					}
				}
			}
		} else if (!(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).All_Chaos_Emeralds_In_Hand == true)
				&& (new Object() {
					// Blue-sphere path. It is reached when All_Chaos_Emeralds_In_Hand is false,
					// entity lacks the transport effect, and sourceentity is not in the
					// blue-sphere dimension; being in the half-pipe dimension does not block it
					// here.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == TransportationPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) == false && (!((sourceentity.field_70170_p.func_234923_W_()) == (RegistryKey.func_240903_a_(Registry.field_239699_ae_,
						new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage")))))) {
			// Uses the same air test on RetrieveItem as the half-pipe path; a stored item leads to
			// the bumper refusal at the end of this method.
			if (sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
							.func_77973_b() == Blocks.field_150350_a.func_199767_j()
					&& sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem.func_77973_b() == ItemStack.field_190927_a.func_77973_b()) {
				if (sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem.func_77973_b() == Blocks.field_150350_a.func_199767_j()
						|| sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem.func_77973_b() == ItemStack.field_190927_a.func_77973_b()) {
					{
						// Saves the return dimension id stripped from its key text, for example
						// minecraft:the_nether, followed by the collision x, y, z.
						String _setval = ("" + sourceentity.field_70170_p.func_234923_W_()).replace("ResourceKey[minecraft:dimension / ", "").replace("]", "");
						sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Before_Special_Dimension = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = x;
						sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Before_Special_X = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = y;
						sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Before_Special_Y = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = z;
						sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Before_Special_Z = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// Removal, the bigring sound, spectator mode and the 60-tick transport effect
					// follow in the same order as on the half-pipe path.
					if (!entity.field_70170_p.func_201670_d())
						entity.func_70106_y();
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:bigring")),
								SoundCategory.PLAYERS, (float) 0.5, 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:bigring")),
								SoundCategory.PLAYERS, (float) 0.5, 1, false);
					}
					if (sourceentity instanceof PlayerEntity) {
						((PlayerEntity) sourceentity).func_71033_a(GameType.SPECTATOR);
					}
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(TransportationPotionEffect.potion, (int) 60, (int) 0, (false), (false)));
					{
						double _setval = 0;
						sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Stage_Start_Anti_Soft_Lock = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = 0;
						sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Perfect_Ring_Amount = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// This path resets Special_Stage_Ring_Count where the half-pipe path
						// resets Half_Pipe_Ring_Count.
						double _setval = 0;
						sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Special_Stage_Ring_Count = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// Scheduled only when at least one of these seven emerald flags is unset; the
					// set includes Cyan and Yellow, unlike the essence flags.
					if (!(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Chaos_Emerald == true)
							|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Red_Chaos_Emerald == true)
							|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Pink_Chaos_Emerald == true)
							|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Cyan_Chaos_Emerald == true)
							|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Green_Chaos_Emerald == true)
							|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Yellow_Chaos_Emerald == true)
							|| !(sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).White_Chaos_Emerald == true)) {
						if (sourceentity instanceof PlayerEntity) {
							((PlayerEntity) sourceentity).func_71033_a(GameType.SPECTATOR);
						}
						// 60-tick teleport timer for the blue-sphere dimension. When it fires, it
						// skips the teleport steps only if entity is already in that dimension.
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
								if (!((entity.field_70170_p.func_234923_W_()) == (RegistryKey.func_240903_a_(Registry.field_239699_ae_,
										new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage"))))) {
									// Example command: /execute in
									// sonicmechanics_special_stages:blue_sphere_special_stage run
									// tp <uuid> ~ ~ ~, run at permission level 4 with feedback
									// disabled.
									if (this.world instanceof ServerWorld) {
										((World) this.world).func_73046_m()
												.func_195571_aL()
												.func_197059_a(
														new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) this.world,
																4, "", new StringTextComponent(""), ((World) this.world).func_73046_m(), null)
																		.func_197031_a(),
														"/execute in Dimension run tp Player ~ ~ ~"
																.replace("Dimension",
																		"sonicmechanics_special_stages:blue_sphere_special_stage")
																.replace("Player", sourceentity.func_110124_au().toString()));
									}
									// Fall protection for 100000 ticks, applied before the drop.
									if (sourceentity instanceof LivingEntity)
										((LivingEntity) sourceentity).func_195064_c(
												new EffectInstance(FallProtectionPotionEffect.potion, (int) 100000, (int) 0, (false), (false)));
									Entity _ent = sourceentity;
									// Same random drop as the half-pipe path: x and z in [-200,
									// 200) and y 300. With Math.random() 0.1, (0.1 - 0.5) * 2 *
									// 200 = -160.
									_ent.func_70634_a((double) ((Math.random() - 0.5) * 2 * 200), (double) 300,
											(double) ((Math.random() - 0.5) * 2 * 200));
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((double) ((Math.random() - 0.5) * 2 * 200), (double) 300,
												(double) ((Math.random() - 0.5) * 2 * 200), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
									// Switches back to survival after the move, ending the
									// spectator period.
									if (sourceentity instanceof PlayerEntity) {
										((PlayerEntity) sourceentity).func_71033_a(GameType.SURVIVAL);
									}
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) 60);
						// 70-tick timer: plays the gotospecialstage sound, then swaps the held
						// item for a blue-sphere starter.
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
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("sonicmechanics_special_stages:gotospecialstage")), SoundCategory.NEUTRAL, (float) 1,
											1);
								} else {
									((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("sonicmechanics_special_stages:gotospecialstage")), SoundCategory.NEUTRAL, (float) 1,
											1, false);
								}
								// Saves a non-air main-hand stack and its count before it is
								// replaced, as on the half-pipe path.
								if (!((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77973_b() == Blocks.field_150350_a.func_199767_j())
										&& !((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
												.func_77973_b() == ItemStack.field_190927_a.func_77973_b())) {
									{
										ItemStack _setval = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
												: ItemStack.field_190927_a);
										sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.RetrieveItem = _setval;
													capability.syncPlayerVariables(sourceentity);
												});
									}
									{
										double _setval = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
												: ItemStack.field_190927_a).func_190916_E();
										sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.RetrieveItemNumber = _setval;
													capability.syncPlayerVariables(sourceentity);
												});
									}
									// Sends the action-bar hint unless the saved item is the
									// blue-sphere starter or air.
									if ((sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
													.func_77973_b() != BlueSphereStageStarterItem.block
											&& sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
															.func_77973_b() != ItemStack.field_190927_a.func_77973_b()
											&& sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem.func_77973_b() != Blocks.field_150350_a
															.func_199767_j())
											&& sourceentity instanceof PlayerEntity) {
										if (!sourceentity.field_70170_p.func_201670_d())
											((PlayerEntity) sourceentity).func_146105_b(
													new StringTextComponent(
															"Retrieve your missing item(s) with /retrieveitem after the stage has ended."),
													(true));
									}
									// Two ticks later, places a one-item blue-sphere starter in
									// the main hand and marks the server player's inventory dirty.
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
											if ((sourceentity instanceof LivingEntity)) {
												ItemStack _setstack = (new ItemStack(BlueSphereStageStarterItem.block));
												_setstack.func_190920_e((int) 1);
												((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
												if (sourceentity instanceof ServerPlayerEntity)
													((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
											}
											if (sourceentity instanceof PlayerEntity) {
												if (!sourceentity.field_70170_p.func_201670_d())
													((PlayerEntity) sourceentity).func_146105_b(
															new StringTextComponent("Check your main hand for a stage starter."), (false));
											}
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, (int) 2);
									// Three ticks later, this timer removes a saved blue-sphere
									// starter from RetrieveItem, so the starter just handed out is
									// not also offered back.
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
											// Overwrites a saved blue-sphere starter with a new
											// air stack, which passes the air test at the next
											// collision.
											if (sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
															.func_77973_b() == BlueSphereStageStarterItem.block) {
												{
													ItemStack _setval = (new ItemStack(Blocks.field_150350_a));
													sourceentity
															.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.ifPresent(capability -> {
																capability.RetrieveItem = _setval;
																capability.syncPlayerVariables(sourceentity);
															});
												}
											}
											// Repeats the test on a fresh read and writes the
											// empty stack if the starter is still recorded.
											if (sourceentity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).RetrieveItem
															.func_77973_b() == BlueSphereStageStarterItem.block) {
												{
													ItemStack _setval = (ItemStack.field_190927_a);
													sourceentity
															.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.ifPresent(capability -> {
																capability.RetrieveItem = _setval;
																capability.syncPlayerVariables(sourceentity);
															});
												}
											}
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, (int) 3);
								} else {
									// Empty hand: nothing needs saving, so the blue-sphere starter
									// is placed at once and the chat hint sent.
									if (sourceentity instanceof LivingEntity) {
										ItemStack _setstack = (new ItemStack(BlueSphereStageStarterItem.block));
										_setstack.func_190920_e((int) 1);
										((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
										if (sourceentity instanceof ServerPlayerEntity)
											((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
									}
									if (sourceentity instanceof PlayerEntity) {
										if (!sourceentity.field_70170_p.func_201670_d())
											((PlayerEntity) sourceentity).func_146105_b(
													new StringTextComponent("Check your main hand for a stage starter."), (false));
									}
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) 70);
					}
				}
			} else {
				// Refusal for the blue-sphere path: the bumper sound plays and an action-bar hint
				// is shown, while entity and all capability values stay as they were.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
							SoundCategory.PLAYERS, (float) 0.5, 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
							SoundCategory.PLAYERS, (float) 0.5, 1, false);
				}
				if (sourceentity instanceof PlayerEntity) {
					if (!sourceentity.field_70170_p.func_201670_d())
						((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("Retrieve an item if replaced with /retrieveitem"), (true));
				}
			}
		}
	}
}
