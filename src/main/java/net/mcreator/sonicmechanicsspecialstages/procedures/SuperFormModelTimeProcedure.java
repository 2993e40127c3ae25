/*
 * Cycles HyperSkinModel through 1 to 6 while a player carries HyperPotionEffect.potion. A Forge
 * player-tick handler builds a dependency map each tick and calls executeProcedure, which counts
 * HyperSkinChangeTime down and, when it reaches 0, reloads it to 4 and steps the model, wrapping 6
 * back to 1. Every change is written through the player-variables capability and synced.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.HyperPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SuperFormModelTimeProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so onPlayerTick fires for each
	 * player every tick.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so the procedure runs once per player tick rather
			// than twice.
			if (event.phase == TickEvent.Phase.END) {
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
				SuperFormModelTimeProcedure.executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SuperFormModelTime!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The anonymous check scans the living entity's active effect instances for
		// HyperPotionEffect.potion; a non-living entity, or no match, gives false and the
		// procedure does nothing.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HyperPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))) {
			// The countdown step runs before the model checks, so the tick the timer drops from 1
			// to 0 is also the tick the model advances.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinChangeTime > 0) {
				{
					double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinChangeTime - 1;
					// If the capability is missing, ifPresent drops the write, while reads keep
					// coming from a fresh PlayerVariables.
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HyperSkinChangeTime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Worked trace from model 1, timer 0: this tick sets model 2 and timer 4; the next
			// four ticks lower the timer to 3, 2, 1, 0, and on that last tick the model becomes 3
			// with timer 4 again, so the model steps every 4 ticks.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinModel < 6) {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinChangeTime == 0) {
					{
						double _setval = (double) 4;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HyperSkinChangeTime = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinModel + 1;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HyperSkinModel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinModel == 6) {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinChangeTime == 0) {
					{
						double _setval = (double) 4;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HyperSkinChangeTime = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 1;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HyperSkinModel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Clamps any model still at 0 or below up to 1, for example a negative value, or 0
			// when the timer was not yet 0 above.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinModel <= 0) {
				{
					double _setval = (double) 1;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HyperSkinModel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
