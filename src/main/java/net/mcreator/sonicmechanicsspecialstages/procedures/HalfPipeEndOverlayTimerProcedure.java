/*
 * Runs the timed end sequence of the half-pipe special stage once per player tick, keeping all of
 * its state in fields of the player-variables capability. A Forge subscriber packs the player and
 * its position into a dependency map at the end of each player tick and hands it to
 * executeProcedure. That method counts down the success and failure counters, sets
 * HalfPipeStageEndFrame and HalfPipeCollectedAllFrame at fixed counter values, and blinks
 * collectibles. It keeps the player in spectator mode while a counter runs, and when a counter
 * reaches zero it restores survival or runs a tp command back to the stored position. The blocks
 * run in a fixed order within one call, so later blocks see values that earlier blocks already
 * changed in the same tick.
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

/**
 * Holds no fields; every counter, flag and frame index is read from and written to the capability
 * of the ticking entity, so any number of players can be in the sequence at once.
 */
public class HalfPipeEndOverlayTimerProcedure {
	/**
	 * The annotation registers this nested class on the Forge event bus, so its static handler is
	 * found without explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * PlayerTickEvent fires on both logical sides, so this code runs on the client as well as
		 * the server; only the teleport branches below are limited to the server by their
		 * instanceof ServerWorld test.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so executeProcedure runs once per tick per player,
			// after that tick's player update; START is ignored.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				// The position is read after the player's update for this tick and only serves as
				// the origin of the command source used for teleports.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Keys must match the names executeProcedure reads back; a missing key makes it
				// log a warning and return.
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
	 * Expects the keys world, x, y, z and entity, and returns with no effect if any of them is
	 * absent or null. Capability reads use orElse with a fresh default PlayerVariables, while
	 * writes use ifPresent. On an entity without the capability, reads therefore see default
	 * values and no write ever lands.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a missing key logs.
		// Checking stops at the first failure, so at most one warning is logged per call.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure HalfPipeEndOverlayTimer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure HalfPipeEndOverlayTimer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure HalfPipeEndOverlayTimer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure HalfPipeEndOverlayTimer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure HalfPipeEndOverlayTimer!");
			return;
		}
		// The world stays typed as IWorld and is cast to World and ServerWorld only inside the
		// server-only teleport branches.
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may be boxed as Integer or Double. An Integer is widened, and anything else
		// is cast through Double, so a Float or Long value would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity need not be a player; the game-mode steps below test instanceof PlayerEntity
		// before changing anything.
		Entity entity = (Entity) dependencies.get("entity");
		// With All_Chaos_Essence set, the success counter counts down but halts at 1, and no
		// teleport is made here. Holding at 1 is what lets the Success_Result == 1 check further
		// down start the collected-all sequence.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).All_Chaos_Essence) {
			// The bound is 1 rather than 0: from 2 the counter drops to 1 and then stays there
			// until the collected-all sequence sets it to 0.
			if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result > 1) {
				{
					// The new value is computed into a local before ifPresent because the lambda
					// may only capture an effectively final variable; every write in this method
					// follows the same pattern. Each write calls syncPlayerVariables, so one call
					// can sync several times.
					double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result - 1);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Half_Pipe_Stage_Success_Result = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// Without All_Chaos_Essence, the counter runs down to 0 and the player is sent back on
			// the call where it reaches 0, but only where world is a ServerWorld. The tp command
			// is built from a template with String.replace. Dimension becomes
			// Before_Special_Dimension and Player becomes the entity's UUID string, then cest,
			// best and aest become the text of Before_Special_Z, Y and X. For example, stored X,
			// Y, Z printing as 10.5, 64.0, -3.0 give tp <uuid> 10.5 64.0 -3.0. The command runs
			// through the server's command manager with permission level 4, from a source at the
			// player's position.
			if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result > 0) {
				{
					double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result - 1);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Half_Pipe_Stage_Success_Result = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Teleport the player back to where they were before the special stage
				if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result == 0 && world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("/execute in Dimension run tp Player aest best cest").replace("Dimension",
							(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Before_Special_Dimension)).replace("Player", entity.func_110124_au().toString())
							.replace("cest", "" + (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Before_Special_Z)).replace("best",
									"" + (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Before_Special_Y)).replace("aest",
											"" + (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Before_Special_X)));
				}
			}
		}
		// These checks come after this call's decrement, so they see the post-decrement value. As
		// the counter passes 140, 130, 127 and 124, HalfPipeStageEndFrame goes to 0, 1, 2 and 3:
		// gaps of 10, 3 and 3 calls. Matching is exact equality, so any other value leaves the
		// frames untouched. This applies on both the All_Chaos_Essence path and the plain path,
		// since both count down through these values.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result == 140) {
			{
				// At 140 all three display fields are zeroed, so the end-frame animation starts
				// from frame 0 with the collected-all timer and frame cleared.
				double _setval = 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HalfPipeStageEndFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HalfPipeEndToCollectedAllFrameTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HalfPipeCollectedAllFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result == 130) {
				{
					double _setval = 1;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HalfPipeStageEndFrame = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HalfPipeEndToCollectedAllFrameTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HalfPipeCollectedAllFrame = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result == 127) {
					{
						double _setval = 2;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HalfPipeStageEndFrame = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HalfPipeEndToCollectedAllFrameTimer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HalfPipeCollectedAllFrame = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result == 124) {
						{
							double _setval = 3;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HalfPipeStageEndFrame = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HalfPipeEndToCollectedAllFrameTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HalfPipeCollectedAllFrame = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		// While the success counter is positive, the player is kept in spectator mode and the
		// collectible blink runs. On the All_Chaos_Essence path the counter holds at 1, so this
		// continues until the collected-all sequence sets it to 0.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result > 0) {
			// The anonymous checkGamemode only tests the mode. The mode is set only when it
			// differs, so the change is not reissued on every tick. A non-player entity yields
			// false and is then skipped by the instanceof PlayerEntity test.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					// On the server, the mode is taken from the player's interaction manager.
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						// On the client, the mode comes from the connection's player-list entry
						// looked up by profile id; a null entry counts as not being in that mode.
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
					}
					return false;
				}
			}.checkGamemode(entity)) && entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
			// The blink runs a three-call cycle. When the timer is 0 it is reset to 2 and
			// Collectible_Blinking flips; it then steps 2 to 1 and 1 to 0, and the flag flips
			// again. For example, starting from 0, flips happen on calls 1, 4 and 7.
			if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Collectible_Blinking_Timer > 0) {
				{
					double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Collectible_Blinking_Timer - 1);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Collectible_Blinking_Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Only exactly 0 triggers the reset; a negative timer fails both tests and is left
				// as it is.
				if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Collectible_Blinking_Timer == 0) {
					{
						double _setval = 2;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Collectible_Blinking_Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The two branches together flip Collectible_Blinking, because the else
					// re-test can only be reached while the flag is true.
					if (!entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Collectible_Blinking) {
						{
							boolean _setval = true;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Collectible_Blinking = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Collectible_Blinking) {
							{
								boolean _setval = false;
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
		// Starts the collected-all sequence once. The counter sits at 1 only on the
		// All_Chaos_Essence path, and setting HalfPipeStageEndScreen_Finished blocks a restart on
		// later calls while the counter stays at 1.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result == 1
				&& entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).All_Chaos_Essence
				&& !entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeStageEndScreen_Finished) {
			{
				// The 90 fixes the sequence length. The next block decrements in this same call,
				// so the timer ends this call at 89 and reaches 0 on the 90th call.
				double _setval = 90;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HalfPipeEndToCollectedAllFrameTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HalfPipeStageEndScreen_Finished = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The timer is counted down only while Finished is set, so a positive timer left over
		// without the flag does not move.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeEndToCollectedAllFrameTimer > 0
				&& entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeStageEndScreen_Finished) {
			{
				double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeEndToCollectedAllFrameTimer - 1);
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HalfPipeEndToCollectedAllFrameTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs on the call where the decrement above takes the timer to 0, which ends the sequence
		// and puts the player back in survival. Requiring Finished stops this from firing in the
		// idle state, where the timer is also 0.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeEndToCollectedAllFrameTimer == 0
				&& entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeStageEndScreen_Finished) {
			{
				boolean _setval = false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HalfPipeStageEndScreen_Finished = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Zeroing the success counter releases the hold at 1. The spectator and blink
				// block stops applying from the next call, and the Success_Result == 1 trigger
				// cannot fire again.
				double _setval = 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Stage_Success_Result = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HalfPipeCollectedAllFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same test as the spectator check, but against SURVIVAL; the mode is set only if the
			// player is not already in survival.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) && entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
		}
		// Counting down from 89, the timer values 87, 84, 81 and 78 step HalfPipeStageEndFrame
		// back through 3, 2, 1 and 0, three calls apart. For example, 87 is reached on the third
		// call of the sequence, since the first call already ends at 89.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeEndToCollectedAllFrameTimer == 87) {
			{
				double _setval = 3;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HalfPipeStageEndFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeEndToCollectedAllFrameTimer == 84) {
				{
					double _setval = 2;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HalfPipeStageEndFrame = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeEndToCollectedAllFrameTimer == 81) {
					{
						double _setval = 1;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HalfPipeStageEndFrame = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeEndToCollectedAllFrameTimer == 78) {
						{
							double _setval = 0;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HalfPipeStageEndFrame = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		// Timer values 68, 65 and 62 then step HalfPipeCollectedAllFrame to 1, 2 and 3, starting
		// ten calls after the end frame returned to 0 at 78. The frame stays at 3 until the reset
		// at timer 0 clears it, 62 calls later.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeEndToCollectedAllFrameTimer == 68) {
			{
				double _setval = 1;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HalfPipeCollectedAllFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeEndToCollectedAllFrameTimer == 65) {
				{
					double _setval = 2;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HalfPipeCollectedAllFrame = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeEndToCollectedAllFrameTimer == 62) {
					{
						double _setval = 3;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HalfPipeCollectedAllFrame = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// The failure counter is decremented on every call while positive. On reaching 0 it sends
		// the player back with the same tp template as the success path, again only where world is
		// a ServerWorld. No All_Chaos_Essence test applies here, so this counter always runs to 0.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Failed_Result > 0) {
			{
				double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Failed_Result - 1);
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Stage_Failed_Result = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Teleport the player back to where they were before the special stage
			if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Failed_Result == 0 && world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), ("/execute in Dimension run tp Player aest best cest").replace("Dimension",
						(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Before_Special_Dimension)).replace("Player", entity.func_110124_au().toString())
						.replace("cest", "" + (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Before_Special_Z)).replace("best", "" + (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Before_Special_Y))
						.replace("aest", "" + (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Before_Special_X)));
			}
		}
		// Post-decrement failure values 127, 124 and 121 set HalfPipeStageEndFrame to 1, 2 and 3,
		// three calls apart; other values fall through to the cleanup test.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Failed_Result == 127) {
			{
				double _setval = 1;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HalfPipeStageEndFrame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Failed_Result == 124) {
				{
					double _setval = 2;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HalfPipeStageEndFrame = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Failed_Result == 121) {
					{
						double _setval = 3;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HalfPipeStageEndFrame = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Shared cleanup. Once the failure counter, the collected-all timer and the
					// success counter are all 0 while an end frame is still set, the frame is
					// cleared and survival is restored. This is how the failure path and the plain
					// success path end, both of which leave the frame at 3. It can run in the same
					// call as their teleport.
					if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Failed_Result == 0
							&& entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeEndToCollectedAllFrameTimer == 0
							&& entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Success_Result == 0
							&& entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).HalfPipeStageEndFrame > 0) {
						{
							// Clearing the frame first makes the EndFrame > 0 test false on later
							// calls, so this cleanup runs once rather than on every idle tick.
							double _setval = 0;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HalfPipeStageEndFrame = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Same survival test as the one in the collected-all reset; the mode is
						// set only when it differs.
						if (!(new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayerEntity)
									return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
								else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
									NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
									return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
								}
								return false;
							}
						}.checkGamemode(entity)) && entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
					}
				}
			}
		}
		// Mirrors the success-side block: spectator mode while the failure counter is positive,
		// plus the same three-call blink. It uses the same Collectible_Blinking_Timer, so in a
		// call where both counters are positive the timer is stepped twice.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_Failed_Result > 0) {
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
					}
					return false;
				}
			}.checkGamemode(entity)) && entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
			if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Collectible_Blinking_Timer > 0) {
				{
					double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Collectible_Blinking_Timer - 1);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Collectible_Blinking_Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// As on the success side, only exactly 0 resets the timer to 2 and flips the flag;
				// a negative timer is left unchanged.
				if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Collectible_Blinking_Timer == 0) {
					{
						double _setval = 2;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Collectible_Blinking_Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (!entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Collectible_Blinking) {
						{
							boolean _setval = true;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Collectible_Blinking = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Collectible_Blinking) {
							{
								boolean _setval = false;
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
