/*
 * At the end of each player tick, pushes players in the half_pipe_special_stage dimension at a
 * fixed speed and keeps jump boost on them, but only while one of the seven Half_Pipe_Stage flags
 * is set. The nested GlobalTrigger listens on the Forge event bus, packs the player, its position,
 * world and event into a dependency map, and hands that map to executeProcedure, which reads only
 * the entity. Per-player state comes from PLAYER_VARIABLES_CAPABILITY: the stage flags decide
 * whether to push, and Half_Pipe_Direction decides which way.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class HalfPipeStageMovementProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both START and END phases, so filtering to END runs the
			// procedure once per tick rather than twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// The map carries more keys than executeProcedure reads; only "entity" is required
				// there.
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present but mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure HalfPipeStageMovement!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both conditions must hold: the world's dimension key must equal the stage's key, and at
		// least one of Half_Pipe_Stage_1 through Half_Pipe_Stage_7 must be true. Each read falls
		// back to a fresh PlayerVariables when the capability is absent.
		if (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("sonicmechanics_special_stages:half_pipe_special_stage"))
				&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_1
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
			// Push the player forward along the stage's direction
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Direction == Direction.SOUTH) {
				// Only the z component is set, to 0.255, while the current x and y are kept. This
				// leaves falling and jumping free and holds forward speed at a fixed value each
				// tick instead of adding to it.
				entity.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), 0.255);
			}
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Direction == Direction.NORTH) {
				// This mirrors south with the sign flipped, so z becomes -0.255.
				entity.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), -0.255);
			}
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Direction == Direction.WEST) {
				// East and west set x instead of z and keep the current y and z.
				entity.func_213293_j(-0.255, entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
			}
			// The four checks are independent, but one direction value matches at most one of
			// them. UP, DOWN or null match none, so motion is left untouched.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Direction == Direction.EAST) {
				entity.func_213293_j(0.255, entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
			}
			// Give jump boost unless the player already has it
			if (!(new Object() {
				// This scans the active effects for jump boost and reports false for any entity
				// that is not a LivingEntity. Because the effect is added with a duration of 60
				// ticks and amplifier 0 only when absent, it is re-applied on the first tick after
				// it runs out, so it stays on while the stage conditions hold.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76430_j) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) && entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 60, 0, (false), (false)));
			}
		}
	}
}
