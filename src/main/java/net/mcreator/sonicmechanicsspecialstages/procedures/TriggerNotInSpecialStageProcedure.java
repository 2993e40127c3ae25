/*
 * Clears special-stage progress for any player who is not inside the matching stage dimension,
 * checked at the end of every player tick. A Forge event subscriber packs the ticking player and
 * its position into a dependency map and hands it to executeProcedure, which only needs the entity
 * entry. Outside the blue-sphere dimension it takes away the stage starter items, and resets the
 * blue-sphere counter and flags when any stage flag is set. Outside the half-pipe dimension it
 * resets the ring counter, the half-pipe flags and the part-one flag in the same way. The two
 * checks are independent, so a player in one stage dimension still has the other stage's state
 * cleared.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.item.BlueSphereStageStarterItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state of its own; all progress lives in the player-variables capability, which the
 * procedure reads and writes once per tick for each player.
 */
public class TriggerNotInSpecialStageProcedure {
	/**
	 * The annotation registers this nested class with the Forge event bus, so its static handler
	 * runs without any explicit registration call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Runs on every player tick event but filters to one phase, so the procedure runs once per
		 * tick for each player rather than twice.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				// The map uses the same keys executeProcedure reads, so renaming a key here
				// without changing it there makes the procedure stop early.
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Takes a dependency map and reads only the "entity" entry. All other keys are ignored, so
	 * callers may pass a partial map as long as the entity is present.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key mapped to null returns silently. Both cases end
		// the call before anything is read or changed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure TriggerNotInSpecialStage!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities fall through with no effect.
		if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) {
			// Compares the key of the entity's current world with a key built from the blue-sphere
			// stage location; everything in this block runs only when they differ.
			if (!((entity.field_70170_p.func_234923_W_()) == (RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage"))))) {
				// The removal below runs only if the inventory check with a one-item stack of the
				// starter item succeeds. The removal predicate matches on the item alone, so
				// stacks of any size are covered.
				if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BlueSphereStageStarterItem.block, (int) (1)))) {
					if (entity instanceof PlayerEntity) {
						// Remove every starter item stack outside the stage
						ItemStack _stktoremove = new ItemStack(BlueSphereStageStarterItem.block, (int) (1));
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), _stktoremove.func_190916_E(),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
				}
				// Each read falls back to a freshly built PlayerVariables when the capability is
				// absent, so the flags then come from that object's initial values. The reset
				// below runs if any one of the seven stage flags is true.
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_1
						|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_2
						|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_3
						|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_4
						|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_5
						|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_6
						|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_7) {
					// The counter is zeroed before the flags are cleared. Each field is written in
					// its own ifPresent with its own syncPlayerVariables call, so one reset makes
					// eight sync calls; with no capability nothing is written.
					double _setval = (double) 0;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Sphere_Count = _setval;
						capability.syncPlayerVariables(entity);
					});
					// Clearing all seven flags makes the guard above false on the next tick, so
					// this block runs once per exit rather than every tick.
					boolean _setval1 = (boolean) false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Spheres_Stage_1 = _setval1;
						capability.syncPlayerVariables(entity);
					});
					boolean _setval2 = (boolean) false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Spheres_Stage_2 = _setval2;
						capability.syncPlayerVariables(entity);
					});
					boolean _setval3 = (boolean) false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Spheres_Stage_3 = _setval3;
						capability.syncPlayerVariables(entity);
					});
					boolean _setval4 = (boolean) false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Spheres_Stage_4 = _setval4;
						capability.syncPlayerVariables(entity);
					});
					boolean _setval5 = (boolean) false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Spheres_Stage_5 = _setval5;
						capability.syncPlayerVariables(entity);
					});
					boolean _setval6 = (boolean) false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Spheres_Stage_6 = _setval6;
						capability.syncPlayerVariables(entity);
					});
					boolean _setval7 = (boolean) false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Spheres_Stage_7 = _setval7;
						capability.syncPlayerVariables(entity);
					});
				}
				// Each remaining flag is tested before it is cleared, so syncPlayerVariables is
				// called only on the tick a flag actually changes, not on every tick outside the
				// stage.
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Perfect_Bonus_Acquired) {
					boolean _setval = (boolean) false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Perfect_Bonus_Acquired = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same guarded clear for the movement flag. Like the others, it is reset whenever
				// the player is anywhere other than the blue-sphere dimension.
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Movement) {
					boolean _setval = (boolean) false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Sphere_Movement = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Stage_Complete is cleared independently of the stage flags, so it resets even
				// when no Blue_Spheres_Stage flag is set.
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Stage_Complete) {
					boolean _setval = (boolean) false;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Stage_Complete = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Sits outside the blue-sphere block, so it is evaluated in every dimension. Example:
			// a player in the blue-sphere dimension with Half_Pipe_Stage_2 true fails the test
			// above but passes this one, so the half-pipe state is still reset.
			if (!((entity.field_70170_p.func_234923_W_()) == (RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("sonicmechanics_special_stages:half_pipe_special_stage")))) && ((entity
					.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_1
					|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_2
					|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_3
					|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_4
					|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_5
					|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_6
					|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_7)) {
				// The ring count is reset first, followed by the seven half-pipe flags. Each write
				// syncs separately, as in the blue-sphere reset.
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Ring_Count = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Clearing every Half_Pipe_Stage flag makes the guard false on later ticks, so
				// this reset and its sync calls happen once after leaving the stage.
				boolean _setval1 = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Stage_1 = _setval1;
					capability.syncPlayerVariables(entity);
				});
				boolean _setval2 = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Stage_2 = _setval2;
					capability.syncPlayerVariables(entity);
				});
				boolean _setval3 = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Stage_3 = _setval3;
					capability.syncPlayerVariables(entity);
				});
				boolean _setval4 = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Stage_4 = _setval4;
					capability.syncPlayerVariables(entity);
				});
				boolean _setval5 = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Stage_5 = _setval5;
					capability.syncPlayerVariables(entity);
				});
				boolean _setval6 = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Stage_6 = _setval6;
					capability.syncPlayerVariables(entity);
				});
				boolean _setval7 = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Half_Pipe_Stage_7 = _setval7;
					capability.syncPlayerVariables(entity);
				});
				// Sonic_2_Part_1_Done is cleared only here, never in the blue-sphere reset.
				// Leaving the half-pipe with any stage flag set therefore also drops this flag,
				// while leaving the blue-sphere stage keeps it.
				boolean _setval8 = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sonic_2_Part_1_Done = _setval8;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
