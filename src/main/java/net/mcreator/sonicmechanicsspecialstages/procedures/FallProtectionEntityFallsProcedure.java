/*
 * Cancels the fall of a living entity that has either of two mod potion effects. Forge calls
 * GlobalTrigger.onEntityFall for each LivingFallEvent. It passes the entity and the event in a map
 * under "entity" and "event". executeProcedure reads them back, scans the effects and, on a match,
 * cancels the event.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.potion.FallProtectionPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.FallResistancePotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class FallProtectionEntityFallsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityFall(LivingFallEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but holds null returns without a warning; only an absent key
			// logs one.
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure FallProtectionEntityFalls!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						// Each effect's potion is compared by identity with the two static potion
						// fields, and one match ends the scan; a non-living entity gives false.
						if (effect.func_188419_a() == FallProtectionPotionEffect.potion || effect.func_188419_a() == FallResistancePotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			if (dependencies.get("event") != null) {
				Object _obj = dependencies.get("event");
				if (_obj instanceof Event) {
					Event _evt = (Event) _obj;
					// setCanceled throws on an event that cannot be cancelled, so the check also
					// covers other event types passed into the map by hand.
					if (_evt.isCancelable())
						_evt.setCanceled(true);
				}
			}
		}
	}
}
