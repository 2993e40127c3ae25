/*
 * Each tick the item is held, it pushes the holder horizontally at a fixed speed picked from the
 * item's "Velocity" NBT value (1, 2 or 3), unless the holder has the
 * BumperSpecialMomentumPotionEffect. For a matching value it stores the speed and the entity's
 * current yaw in the player-variables capability, syncing after each write. It then reads both
 * back to build the X and Z components of the new vector and keeps the current Y component. Last,
 * it applies a 60-tick effect at amplifier 1.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.BumperSpecialMomentumPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class VelocityTestItemInHandTickProcedure {
	/**
	 * Expects the map to hold "entity" and "itemstack"; both are cast without type checks, so
	 * values of other types throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure VelocityTestItemInHandTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency itemstack for procedure VelocityTestItemInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The anonymous checker is true only for a LivingEntity whose active effects include the
		// bumper momentum potion; a non-living entity gives false, so it still gets pushed.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity)
					return ((LivingEntity) _entity).func_70651_bq().stream().map(EffectInstance::func_188419_a)
							.anyMatch(effect -> (effect == BumperSpecialMomentumPotionEffect.potion));
				return false;
			}
		}.check(entity)) {
			// The value is read as a double and compared exactly, so a missing key (read as 0) or
			// a value such as 1.5 matches none of the three branches and nothing changes. The
			// three branches differ only in the speed constant.
			if (itemstack.func_196082_o().func_74769_h("Velocity") == 1) {
				{
					// Speed tiers are 0.25, 0.32 and 0.38 for Velocity 1, 2 and 3.
					double _setval = 0.25;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Speed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The yaw is copied into the capability so that the vector below is computed
					// from the stored values. If the capability is absent, both writes are skipped
					// and the reads fall back to a fresh PlayerVariables default.
					double _setval = (double) entity.field_70177_z;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The angle is (yaw + 90) degrees, converted to radians. For example, yaw 0 at
				// tier 1 gives 90°, cos 0 and sin 1, so X = 0 and Z = 0.25. Yaw 90 gives 180°, so
				// X = -0.25 and Z ≈ 0. The middle argument reuses the entity's current Y
				// component.
				entity.func_213293_j(
						(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed)
								* Math.cos((((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)))),
						entity.func_213322_ci().func_82617_b(),
						(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed)
								* Math.sin((((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)))));
				// Constructor arguments are effect, duration 60 ticks, amplifier 1, and false for
				// both boolean flags. Re-adding it each tick keeps the effect running while a tier
				// matches.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 60, (int) 1, false, false));
			}
			// Same steps as tier 1, with speed 0.32.
			if (itemstack.func_196082_o().func_74769_h("Velocity") == 2) {
				{
					double _setval = 0.32;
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
				entity.func_213293_j(
						(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed)
								* Math.cos((((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)))),
						entity.func_213322_ci().func_82617_b(),
						(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed)
								* Math.sin((((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)))));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 60, (int) 1, false, false));
			}
			// Same steps, with speed 0.38.
			if (itemstack.func_196082_o().func_74769_h("Velocity") == 3) {
				{
					double _setval = 0.38;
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
				entity.func_213293_j(
						(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed)
								* Math.cos((((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)))),
						entity.func_213322_ci().func_82617_b(),
						(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed)
								* Math.sin((((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)))));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 60, (int) 1, false, false));
			}
		}
	}
}
