/*
 * Drives timed, accelerating forward movement for players in the blue sphere special stage
 * dimension. At the end of each player tick, GlobalTrigger packs the player into a dependency map
 * and calls executeProcedure. That method acts only while the player has none of three blocking
 * effects and the capability flag Blue_Sphere_Movement is true. It counts Blue_Sphere_Speed_Timer
 * down, restarts it at 600 and raises Blue_Sphere_Speed_Stage at zero, then for stages 1 to 4
 * stores a speed and the current yaw and pushes the player along that yaw. All state lives in the
 * player capability, and each write is followed by syncPlayerVariables.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.BumperSpecialMomentumPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SpecialStageMoveFreezePotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class BlueSphereSpeedTickProcedure {
	/**
	 * Only the "entity" entry is read here. Every read goes through orElse(new PlayerVariables()),
	 * so an entity without the capability is read as a fresh default object, and its ifPresent
	 * writes do nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key mapped to null returns silently with no warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure BlueSphereSpeedTick!");
			return;
		}
		// The cast assumes the value is an Entity; any other type throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// The world's dimension key is compared with the key built from this resource location; in
		// any other dimension the whole tick does nothing.
		if (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage"))) {
			// Each of the three anonymous check objects walks the living entity's active effects
			// and returns true on the first effect whose type matches by identity. A non-living
			// entity always yields false, so it is never blocked. Movement runs only if all three
			// checks are false and Blue_Sphere_Movement is true.
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == BumperSpecialMomentumPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))
					&& !(new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == SpecialStageMoveFreezePotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) && !(new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_188424_y)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Movement) {
				// The timer is decremented only while positive. A timer already at zero skips this
				// and goes straight to the restart below, and a negative timer is neither
				// decremented nor restarted, so the stage stops rising.
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Speed_Timer > 0) {
					{
						// The new value is computed into _setval before the lambda because a
						// lambda may only capture effectively final locals.
						double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Speed_Timer - 1;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Blue_Sphere_Speed_Timer = _setval;
							// syncPlayerVariables follows every single field write, so one moving
							// tick can sync up to five times: decrement, restart, stage increment,
							// speed and yaw.
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// When the timer runs out it restarts and the speed stage rises, up to stage 4
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Speed_Timer == 0) {
					{
						// This check comes after the decrement in the same tick, so a timer at 1
						// becomes 0 and is reset to 600 at once. From 600 it takes 600 more ticks
						// to reach zero again, so the stage rises once per 600 ticks of movement.
						double _setval = 600;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Blue_Sphere_Speed_Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The stage caps at 4: from 3 it becomes 4, and at 4 the timer keeps
					// restarting with no further change. A stage of 0 rises to 1 on the first
					// restart. The blocks below test with ==, so a stage of 0, above 4 or
					// non-integer moves nothing.
					if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Speed_Stage < 4) {
						{
							double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Speed_Stage + 1;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Blue_Sphere_Speed_Stage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Each stage moves the player along the stored yaw at its own speed
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Speed_Stage == 1) {
					{
						// Stage speeds step by 0.07 per stage: 0.25, 0.32, 0.39, 0.46.
						double _setval = (double) 0.25;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Speed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The yaw is copied from the entity's current rotation each tick before
						// use, so the push below follows this tick's facing.
						double _setval = (double) entity.field_70177_z;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Yaw = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Horizontal motion is speed times cos and sin of (yaw + 90) degrees converted
					// to radians. The middle component is copied from the entity's current motion,
					// so vertical movement is kept. Example at stage 1: yaw 0 gives angle 90°, cos
					// 0 and sin 1, so motion is (0, vy, 0.25); yaw 90 gives angle 180°, so motion
					// is (-0.25, vy, 0).
					entity.func_213293_j(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed) * Math.cos(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)), (entity.func_213322_ci().func_82617_b()), ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed) * Math.sin(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)));
					// A vanilla effect is reapplied each tick for 20 ticks at amplifier 1 with
					// both boolean flags false, so it outlasts the movement by at most 20 ticks.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 20, (int) 1, (false), (false)));
				}
				// Stage 2 repeats the stage 1 steps at speed 0.32; with yaw 0 the push becomes (0,
				// vy, 0.32).
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Speed_Stage == 2) {
					{
						double _setval = (double) 0.32;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Speed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) entity.field_70177_z;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Yaw = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.func_213293_j(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed) * Math.cos(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)), (entity.func_213322_ci().func_82617_b()), ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed) * Math.sin(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 20, (int) 1, (false), (false)));
				}
				// Stage 3 uses the same steps at speed 0.39.
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Speed_Stage == 3) {
					{
						double _setval = (double) 0.39;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Speed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) entity.field_70177_z;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Yaw = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.func_213293_j(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed) * Math.cos(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)), (entity.func_213322_ci().func_82617_b()), ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed) * Math.sin(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 20, (int) 1, (false), (false)));
				}
				// Stage 4 is the highest stage this procedure reaches, so its speed of 0.46 holds
				// from then on.
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Speed_Stage == 4) {
					{
						double _setval = (double) 0.46;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Speed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) entity.field_70177_z;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Yaw = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.func_213293_j(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed) * Math.cos(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)), (entity.func_213322_ci().func_82617_b()), ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed) * Math.sin(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 20, (int) 1, (false), (false)));
				}
			}
		}
	}

	/**
	 * The annotation registers this class on the Forge event bus, so onPlayerTick runs for each
	 * player every tick without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both START and END phases; filtering on END runs the
			// procedure once per player per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The map carries position, world, entity and event, though executeProcedure reads
				// only the entity from it.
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
}
