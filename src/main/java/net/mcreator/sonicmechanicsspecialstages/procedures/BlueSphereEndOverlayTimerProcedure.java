/*
 * Advances the end-screen sequence of a special stage by one step per player tick, on whichever
 * side fires the tick. Every step reads and writes fields of the player's PlayerVariables
 * capability and syncs after each write, so the state carries over between ticks and the method
 * acts as a state machine. A success count and a failure count set SpecialStageEndFrame at fixed
 * values, hold the player in spectator mode with a blinking toggle while they run, and then put
 * the player back into survival. When All_Chaos_Emeralds_In_Hand is set, a second 90-tick timer
 * steps CollectedAllFrame and plays a sound. The emerald success path and the failure path also
 * run a server command that teleports the player to the stored Before_Special dimension and
 * coordinates. The blocks run top to bottom, so later checks see values written earlier in the
 * same call.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds the tick hook and the procedure itself; all timers and flags live in the player
 * capability, not in this class.
 */
public class BlueSphereEndOverlayTimerProcedure {
	/**
	 * The annotation registers the nested class on the Forge event bus, so its static handler is
	 * found without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * PlayerTickEvent fires for each player on both the logical client and the logical server,
		 * so executeProcedure runs on both sides. Server-only steps below test for ServerWorld or
		 * for a non-client world.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so each player gets one call per tick, after that
			// tick's own update.
			if (event.phase == TickEvent.Phase.END) {
				// The player is passed on as a plain Entity; executeProcedure tests for
				// PlayerEntity where it needs player-only calls.
				Entity entity = event.player;
				// On the client side this is a client world, so the ServerWorld checks below fail
				// there and no teleport command runs.
				World world = entity.field_70170_p;
				// These are the player's current coordinates; they become the command source
				// position and the sound position below.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The keys must match the names executeProcedure looks up. The event entry is
				// passed along but never read there.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Needs the world, x, y, z and entity entries in the map. Each call moves every running
	 * countdown forward by one and acts on the values the countdowns reach.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null returns silently, while a missing key logs a warning first. In
		// both cases nothing else runs and the capability is left unchanged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure BlueSphereEndOverlayTimer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure BlueSphereEndOverlayTimer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure BlueSphereEndOverlayTimer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure BlueSphereEndOverlayTimer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure BlueSphereEndOverlayTimer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts either an Integer or a Double for each coordinate. An Integer widens, e.g. 5
		// becomes 5.0, and any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Any entity is accepted here, but the game-mode switches below act only on a
		// PlayerEntity.
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, every read here falls back to a new default
		// PlayerVariables and every ifPresent write is skipped. With emeralds in hand, the success
		// count stops at 1 instead of 0, which parks it for the collected-all sequence further
		// down.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Chaos_Emeralds_In_Hand) {
			// Decrements only while above 1, e.g. 2 becomes 1 and then stays at 1 until the block
			// that runs when the collected-all timer reaches 0 sets it to 0.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result > 1) {
				{
					double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result - 1;
					// The new value is read first and then written and synced inside ifPresent.
					// Every field update in this method follows the same read-then-write pattern,
					// with one sync per write.
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Sphere_Special_Stage_Success_Result = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// Without emeralds the count falls to 0 and stops there, so this path never takes it
			// below 0.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result > 0) {
				{
					double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result - 1;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Sphere_Special_Stage_Success_Result = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// These equality tests run after the decrement above, so they see this tick's new value;
		// e.g. a stored 141 becomes 140 here and selects frame 0. Matches are exact double
		// comparisons, so they depend on the count stepping by whole numbers from a whole starting
		// value.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result == 140) {
			{
				// Each intro step sets the end frame and zeroes both the collected-all timer and
				// CollectedAllFrame, so a run that is still in progress cannot leave them set.
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndToCollectedAllFrameTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CollectedAllFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result == 130) {
			{
				// Frame 1 comes ten ticks after frame 0, at 130.
				double _setval = (double) 1;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndToCollectedAllFrameTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CollectedAllFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result == 127) {
			{
				// The later steps are three ticks apart: 127 selects frame 2.
				double _setval = (double) 2;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndToCollectedAllFrameTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CollectedAllFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result == 124) {
			{
				// Frame 3 is the last intro frame. The success path sets no other frame until the
				// collected-all timer walks back through 87 to 78.
				double _setval = (double) 3;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndToCollectedAllFrameTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CollectedAllFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// While the success count is positive, the player is held in spectator mode and the blink
		// toggle runs. With emeralds the count stays at 1, so this keeps running until the count
		// is set to 0 below.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result > 0) {
			// The anonymous helper checks whether the player is already a spectator, so the mode
			// is set only when it differs, not on every tick.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					// On the server, the current mode comes from the player's interaction manager.
					// For a client-side player, it comes from that player's entry in the
					// connection's player list, looked up by profile id.
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						// A missing player-list entry counts as not spectator, so the mode is set
						// again.
						return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
					}
					// Non-player entities report false, which leaves the decision to the
					// instanceof PlayerEntity test beside the call.
					return false;
				}
			}.checkGamemode(entity) && entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
			}
			// The blink timer counts 2, 1, 0. At 0 it is reset to 2 and Collectible_Blinking
			// flips, so the flag changes every third tick. A negative timer matches neither branch
			// and stays as it is.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking_Timer > 0) {
				{
					double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking_Timer - 1;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Collectible_Blinking_Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking_Timer == 0) {
					{
						double _setval = (double) 2;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Collectible_Blinking_Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The flag is read before it is written, so exactly one of the two branches
					// runs each time the timer wraps.
					if (!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking) {
						{
							boolean _setval = (boolean) true;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Collectible_Blinking = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking) {
							{
								boolean _setval = (boolean) false;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Collectible_Blinking = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
		}
		// Starts the collected-all sequence once. It requires emeralds, the success count parked
		// at 1, and SpecialStageEndScreen_Finished false; setting that flag keeps this block from
		// restarting the timer on later ticks.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result == 1
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Chaos_Emeralds_In_Hand
				&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndScreen_Finished) {
			{
				// The block just below decrements the timer in this same call, so it reads 89
				// after this tick and reaches 87 two calls later.
				double _setval = (double) 90;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndToCollectedAllFrameTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) true;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndScreen_Finished = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Counts the collected-all timer down only while the finished flag is set, and stops at 0.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer > 0
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndScreen_Finished) {
			{
				double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer - 1;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndToCollectedAllFrameTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Fires when the timer is 0 with the flag still set, including the call that just took it
		// from 1 to 0. Clearing the flag and zeroing the success count keep this block and the
		// start block above from running again.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer == 0
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndScreen_Finished) {
			{
				boolean _setval = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndScreen_Finished = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// A success count of 0 also ends the spectator hold and blink block above on later
				// ticks.
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Blue_Sphere_Special_Stage_Success_Result = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CollectedAllFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The survival switch and the teleport are both nested under this test, so a player
			// who is already in survival skips both.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The teleport runs as a server command built from Before_Special_Dimension,
				// Before_Special_X, Before_Special_Y and Before_Special_Z and the entity's UUID.
				// It goes through the server command manager at permission level 4, with the
				// source at x, y, z. On a client world the ServerWorld test fails, so only the
				// mode switch happens there.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
				}
				// Send the player back to where they were before entering the special stage
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							("/execute in " + ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Dimension
									+ " run tp " + entity.func_110124_au().toString() + " "
									+ (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_X
									+ " "
									+ (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Y
									+ " "
									+ (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Z)));
				}
			}
		}
		// The collected-all timer steps SpecialStageEndFrame back down 3, 2, 1, 0 at 87, 84, 81
		// and 78, the reverse of the intro order. Because the timer is set to 90 and decremented
		// in the same call, frame 3 appears two ticks after the start.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer == 87) {
			{
				double _setval = (double) 3;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer == 84) {
				{
					double _setval = (double) 2;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpecialStageEndFrame = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer == 81) {
					{
						double _setval = (double) 1;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SpecialStageEndFrame = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer == 78) {
						{
							double _setval = (double) 0;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SpecialStageEndFrame = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		// After a gap of ten ticks, CollectedAllFrame steps 1, 2, 3 at 68, 65 and 62.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer == 68) {
			{
				double _setval = (double) 1;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CollectedAllFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer == 65) {
				{
					double _setval = (double) 2;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CollectedAllFrame = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer == 62) {
					{
						// The timer passes 62 only once per run, so the sound below plays once per
						// sequence on each side.
						double _setval = (double) 3;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CollectedAllFrame = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// On the server the sound is played at the block position with a null player,
					// so it goes out to nearby players. On a client world it is played locally at
					// x, y, z without distance delay.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_special_stages:cannowgosuper")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_special_stages:cannowgosuper")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
			}
		}
		// The failure countdown decrements while positive. The teleport below runs on the call
		// where the count goes from 1 to 0, so it fires once per countdown.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result > 0) {
			{
				double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result - 1;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Blue_Sphere_Special_Stage_Failed_Result = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result == 0) {
				// This is the same teleport command as on the success path, but it is not tied to
				// the game mode. The switch back to survival happens in the Failed_Result == 0
				// branch below, during this same call.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							("/execute in " + ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Dimension
									+ " run tp " + entity.func_110124_au().toString() + " "
									+ (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_X
									+ " "
									+ (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Y
									+ " "
									+ (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Before_Special_Z)));
				}
			}
		}
		// Failure frames run 1, 2, 3 at 127, 124 and 121, tested after this tick's decrement. This
		// chain never sets frame 0 while the count is running.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result == 127) {
			{
				double _setval = (double) 1;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpecialStageEndFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result == 124) {
				{
					double _setval = (double) 2;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpecialStageEndFrame = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result == 121) {
					{
						double _setval = (double) 3;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SpecialStageEndFrame = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Reached on every tick while the failure count is 0. The inner test acts only
					// while SpecialStageEndFrame is above 0 and both the collected-all timer and
					// the success count are 0. It also ends a success run without emeralds, whose
					// count reaches 0 with frame 3 still set and the player still a spectator.
					if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result == 0) {
						if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndToCollectedAllFrameTimer == 0
								&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Success_Result == 0
								&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SpecialStageEndFrame > 0) {
							{
								// The frame is zeroed first, so on later ticks the EndFrame > 0
								// test fails and the mode switch is not repeated.
								double _setval = (double) 0;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SpecialStageEndFrame = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Switches to survival only when the player is not already in it.
							// Unlike the emerald success return, no teleport is issued here; for a
							// failure it already ran when the count hit 0.
							if (!new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayerEntity) {
												return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
											} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
												NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
														.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
												return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
											}
											return false;
										}
									}.checkGamemode(entity)
									&& entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
							}
						}
					}
				}
			}
		}
		// Applies the same spectator hold and blink toggle as the success path, driven by the
		// failure count. Both blocks share Collectible_Blinking_Timer, so if both counts are
		// positive in one call, the timer steps twice.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Special_Stage_Failed_Result > 0) {
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
					}
					return false;
				}
			}.checkGamemode(entity) && entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
			}
			// The timer wraps at 0 back to 2 and flips the flag, giving the same three-tick period
			// as the success blink.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking_Timer > 0) {
				{
					double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking_Timer - 1;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Collectible_Blinking_Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking_Timer == 0) {
					{
						double _setval = (double) 2;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Collectible_Blinking_Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking) {
						{
							boolean _setval = (boolean) true;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Collectible_Blinking = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Collectible_Blinking) {
							{
								boolean _setval = (boolean) false;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Collectible_Blinking = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
		}
	}
}
