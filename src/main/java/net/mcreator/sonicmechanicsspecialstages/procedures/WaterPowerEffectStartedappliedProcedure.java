/*
 * When the water power effect starts, it saves the entity's current swim speed base value into the
 * capability, raises that base by 2 and passes 300 to func_70050_g.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.common.ForgeMod;

public class WaterPowerEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure WaterPowerEffectStartedapplied!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Saving must happen before the increase; otherwise the expiry procedure would restore
			// the raised value. For example, a base of 1.0 is saved as 1.0 and then becomes 3.0,
			// and expiry sets it back to 1.0.
			double _setval = ((LivingEntity) entity).func_110148_a(ForgeMod.SWIM_SPEED.get()).func_111125_b();
			entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Original_Swim_Speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		((LivingEntity) entity).func_110148_a(ForgeMod.SWIM_SPEED.get())
				.func_111128_a((((LivingEntity) entity).func_110148_a(ForgeMod.SWIM_SPEED.get()).func_111125_b()) + 2);
		entity.func_70050_g(300);
	}
}
