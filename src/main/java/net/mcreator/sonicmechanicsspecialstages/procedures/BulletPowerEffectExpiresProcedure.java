/*
 * Resets an entity once its bullet power effect ends: it clears the activation flag, starts the
 * red emerald cooldown at 900 and grants long-lasting fall protection.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.FallProtectionPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class BulletPowerEffectExpiresProcedure {

   public static void executeProcedure(Map<String, Object> dependencies) {
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure BulletPowerEffectExpires!");
         }

      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // The flag lives in the entity's persistent data, so clearing it lets other code treat
         // the emerald power as inactive again.
         entity.getPersistentData().func_74757_a("EmeraldPowerActivated", false);
         double redEmeraldCooldown = 900.0D;
         entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capabilityInstance) -> {
            // The cooldown is written into the capability and then synced; nothing happens if the
            // entity lacks the capability.
            capabilityInstance.Red_Emerald_Cooldown = redEmeraldCooldown;
            capabilityInstance.syncPlayerVariables(entity);
         });
         // Protection lasts 100000 ticks at amplifier 0 with no particles, and only living
         // entities can hold effects.
         if (entity instanceof LivingEntity) {
            ((LivingEntity)entity).func_195064_c(new EffectInstance(FallProtectionPotionEffect.potion, 100000, 0, false, false));
         }

      }
   }
}
