/*
 * Runs each tick while the special-stage fly effect is active, reading one "entity" dependency.
 * For players outside creative mode it sets the allow-flying and flying flags to whether the
 * effect is present and sends the updated abilities to the client. Sneaking forces a fast downward
 * motion. The effect is removed when the entity is outside both special-stage dimensions, or when
 * any stage flag in its player-variable capability is set.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.SpecialStageFlyPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class SpecialStageFlyOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns silently; in both cases
		// nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SpecialStageFlyOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Creative-mode players are skipped entirely, so their own flight flags are never changed
		// by this effect.
		if (!((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71075_bZ.field_75098_d : false))) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = new Object() {
					// Scans the active effects for the special-stage fly effect by identity; an
					// entity that is not living gives false.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							for (EffectInstance effect : ((LivingEntity) _entity).func_70651_bq())
								if (effect.func_188419_a() == SpecialStageFlyPotionEffect.potion)
									return true;
						}
						return false;
					}
				}.check(entity);
				((PlayerEntity) entity).func_71016_p();
			}
			// Flying is set from the same check, so while the effect is present the player is put
			// straight into flight rather than only being allowed to fly.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75100_b = new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							for (EffectInstance effect : ((LivingEntity) _entity).func_70651_bq())
								if (effect.func_188419_a() == SpecialStageFlyPotionEffect.potion)
									return true;
						}
						return false;
					}
				}.check(entity);
				((PlayerEntity) entity).func_71016_p();
			}
		}
		// While sneaking, vertical motion is replaced by -3 and the horizontal parts are kept; for
		// example, motion (0.2, 0.5, -0.1) becomes (0.2, -3, -0.1).
		if (entity.func_225608_bj_()) {
			entity.func_213293_j(entity.func_213322_ci().func_82615_a(), -3, entity.func_213322_ci().func_82616_c());
		}
		// The current dimension key is compared by reference against keys built from the two
		// special-stage names; any other dimension strips the effect.
		if (!((entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage")))
				|| (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("sonicmechanics_special_stages:half_pipe_special_stage"))))) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(SpecialStageFlyPotionEffect.potion);
		}
		// Each flag re-fetches the capability, and when it is absent a fresh default
		// PlayerVariables is read instead. If any of the fourteen stage flags is set, the effect
		// is removed.
		if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Spheres_Stage_1
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Spheres_Stage_2
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Spheres_Stage_3
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Spheres_Stage_4
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Spheres_Stage_5
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Spheres_Stage_6
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Spheres_Stage_7
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_1
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_2
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_3
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_4
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_5
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_6
				|| entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Half_Pipe_Stage_7) {
			// The removal happens after the flight flags were already set for this tick, so they
			// still reflect the effect being present.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(SpecialStageFlyPotionEffect.potion);
		}
	}
}
