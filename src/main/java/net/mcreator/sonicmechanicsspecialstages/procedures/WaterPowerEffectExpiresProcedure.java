/*
 * Runs when the water power effect ends and undoes its start: it restores the swim speed
 * attribute's base value from Original_Swim_Speed, sets the cyan emerald cooldown to 1100 and
 * clears "EmeraldPowerActivated".
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.common.ForgeMod;

public class WaterPowerEffectExpiresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure WaterPowerEffectExpires!");
			return;
		}
		// The restored value is the one saved by WaterPowerEffectStartedappliedProcedure. Without
		// the capability, a fresh PlayerVariables default is used instead of the saved speed.
		Entity entity = (Entity) dependencies.get("entity");
		((LivingEntity) entity).func_110148_a(ForgeMod.SWIM_SPEED.get())
				.func_111128_a((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Original_Swim_Speed);
		{
			// Cooldown is written and synced only when the capability is present.
			double _setval = 1100;
			entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Cyan_Emerald_Cooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (false));
	}
}
