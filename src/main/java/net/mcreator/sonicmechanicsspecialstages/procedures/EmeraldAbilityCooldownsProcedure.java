/*
 * Runs once per player per game tick to count down seven emerald ability cooldowns and to tidy up
 * two linked status effects. A Forge event handler packs the ticking player into a dependencies
 * map and passes it to executeProcedure, which reads and writes the player's PlayerVariables
 * capability. For each colour whose chaos or super emerald flag is set, a positive cooldown is
 * lowered by one and that colour's Ability_Able flag is held false. Once the cooldown sits at
 * exactly zero, the flag is set back to true. Every write goes through ifPresent and is followed
 * by syncPlayerVariables, and afterwards the avatar delay and bullet freeze effects are passed to
 * func_195063_d when no matching power effect remains.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.AvatarDelayPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.AvatarPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.BulletFreezePotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.BulletPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SuperAvatarPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SuperBulletPowerPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state of its own: every counter and flag lives in the capability attached to each
 * entity. The class can therefore be driven by the tick handler or by calling executeProcedure
 * directly with a suitable map.
 */
public class EmeraldAbilityCooldownsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events arrive once in the START phase and once in the END phase.
			// Filtering on END makes each cooldown drop by one per tick rather than by two.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				// The world and position are read from the ticking player and go into the map
				// beside the entity and the event itself.
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Inputs travel by string key. executeProcedure looks up only the "entity" entry,
				// so that key's spelling must match exactly.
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

	/**
	 * Expects a map holding an Entity under "entity"; a value of any other type fails the cast
	 * below with a ClassCastException. The seven colour blocks are independent, so a player
	 * holding several emeralds has every matching cooldown counted down in the same call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A missing key logs a warning, while a key present with a null value returns
			// silently. Both cases leave every cooldown and effect untouched.
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure EmeraldAbilityCooldowns!");
			return;
		}
		// Past the null check, the value only needs to be an Entity. Nothing here requires a
		// LivingEntity until the effect cleanup at the end.
		Entity entity = (Entity) dependencies.get("entity");
		// Each getCapability call reads the capability afresh. When the entity has none, orElse
		// supplies a new default PlayerVariables for the read, and the ifPresent writes below do
		// nothing, so such an entity is never changed. Holding either the chaos or the super
		// emerald of a colour is enough to run its countdown; with neither, that colour's cooldown
		// and flag stay frozen.
		if (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Chaos_Emerald
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Super_Emerald)) {
			// Worked example: a cooldown of 3 becomes 2, 1 and 0 over three calls, with the
			// ability flag forced false on the first. A negative cooldown matches neither this
			// test nor the zero test below, so it and the flag are left as they are.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Emerald_Cooldown > 0) {
				// The flag is lowered only while it is still true, which avoids a repeated write
				// and sync on the later ticks of the same cooldown.
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Emerald_Ability_Able) {
					{
						// The value sits in a local outside the lambda because a lambda may
						// capture only effectively final locals. The same pattern repeats for
						// every write in this method.
						boolean _setval = false;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Blue_Emerald_Ability_Able = _setval;
							// Each change gets its own syncPlayerVariables call, so a tick that
							// both clears the flag and decrements the cooldown syncs twice.
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The current value is read from the capability again rather than kept in a
					// variable, so it reflects any write made earlier in this call.
					double _setval = ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Emerald_Cooldown - 1);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Emerald_Cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This test runs after the decrement and re-reads the value. In the example above, the
			// flag therefore turns true in the same call that takes the cooldown from 1 to 0, not
			// one tick later. The !Ability_Able half keeps the write and sync from repeating on
			// every idle tick at zero.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Emerald_Cooldown == 0
					&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Emerald_Ability_Able) {
				boolean _setval = true;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Blue_Emerald_Ability_Able = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The red block mirrors the blue one field for field. Changing the countdown rule means
		// editing all seven colour blocks alike.
		if (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Chaos_Emerald
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Super_Emerald)) {
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Emerald_Cooldown > 0) {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Emerald_Ability_Able) {
					{
						boolean _setval = false;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Red_Emerald_Ability_Able = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Emerald_Cooldown - 1);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Red_Emerald_Cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Emerald_Cooldown == 0
					&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Emerald_Ability_Able) {
				boolean _setval = true;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Red_Emerald_Ability_Able = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Here the chaos flag is Pink_Chaos_Emerald but the super flag is Purple_Super_Emerald.
		// Either one drives the same Pink cooldown and Pink ability flag.
		if (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Chaos_Emerald
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Purple_Super_Emerald)) {
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Emerald_Cooldown > 0) {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Emerald_Ability_Able) {
					{
						boolean _setval = false;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Pink_Emerald_Ability_Able = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Emerald_Cooldown - 1);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Pink_Emerald_Cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Emerald_Cooldown == 0
					&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Emerald_Ability_Able) {
				boolean _setval = true;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Pink_Emerald_Ability_Able = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Cyan_Chaos_Emerald pairs with Light_Blue_Super_Emerald, and either one drives the Cyan
		// counters.
		if (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Chaos_Emerald
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Light_Blue_Super_Emerald)) {
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Emerald_Cooldown > 0) {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Emerald_Ability_Able) {
					{
						boolean _setval = false;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cyan_Emerald_Ability_Able = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Emerald_Cooldown - 1);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Cyan_Emerald_Cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Emerald_Cooldown == 0
					&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Emerald_Ability_Able) {
				boolean _setval = true;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Cyan_Emerald_Ability_Able = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Green uses matching chaos and super names and follows the same countdown as blue.
		if (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Chaos_Emerald
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Super_Emerald)) {
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Emerald_Cooldown > 0) {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Emerald_Ability_Able) {
					{
						boolean _setval = false;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Green_Emerald_Ability_Able = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Emerald_Cooldown - 1);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Green_Emerald_Cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Emerald_Cooldown == 0
					&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Emerald_Ability_Able) {
				boolean _setval = true;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Green_Emerald_Ability_Able = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Yellow_Chaos_Emerald pairs with Orange_Super_Emerald, and both gate the Yellow cooldown
		// and flag.
		if (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Chaos_Emerald
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Orange_Super_Emerald)) {
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Emerald_Cooldown > 0) {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Emerald_Ability_Able) {
					{
						boolean _setval = false;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Yellow_Emerald_Ability_Able = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Emerald_Cooldown - 1);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Yellow_Emerald_Cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Emerald_Cooldown == 0
					&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Emerald_Ability_Able) {
				boolean _setval = true;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Yellow_Emerald_Ability_Able = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// White is the last of the seven colour blocks. After it only the effect cleanup remains,
		// which runs whether or not any emerald is held.
		if (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Chaos_Emerald
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Super_Emerald)) {
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Emerald_Cooldown > 0) {
				if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Emerald_Ability_Able) {
					{
						boolean _setval = false;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.White_Emerald_Ability_Able = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Emerald_Cooldown - 1);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.White_Emerald_Cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Emerald_Cooldown == 0
					&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Emerald_Ability_Able) {
				boolean _setval = true;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.White_Emerald_Ability_Able = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Clear the avatar delay once neither avatar power effect is active
		if (!new Object() {
			// Each anonymous object carries a one-off check method that scans the entity's
			// EffectInstance collection for one effect type. An entity that is not a LivingEntity
			// skips the scan and yields false.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					// The loop returns at the first instance whose effect is identical, by
					// reference, to AvatarPowerPotionEffect.potion. Further matching instances are
					// not counted.
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == AvatarPowerPotionEffect.potion)
							return true;
					}
				}
				// An empty effect collection falls through to here, so an entity with no effects
				// counts as lacking avatar power.
				return false;
			}
		}.check(entity) && !new Object() {
			// Second test, against SuperAvatarPowerPotionEffect.potion. Because the && chain
			// short-circuits, it runs only when plain avatar power was not found.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == net.mcreator.sonicmechanicsspecialstages.potion.SuperAvatarPowerPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && new Object() {
			// Third test, for the delay effect itself. The call fires only when both power effects
			// are absent and the delay is present, so an entity without the delay skips it. The
			// trailing instanceof test is still needed for the cast, even though this check can
			// return true only for a LivingEntity.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == AvatarDelayPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195063_d(AvatarDelayPotionEffect.potion);
		}
		// Clear the bullet freeze once neither bullet power effect is active
		if (!new Object() {
			// Same three-step pattern as the avatar cleanup, checking
			// BulletPowerPotionEffect.potion first. The two cleanups are independent, so one can
			// fire in a tick while the other does not.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == BulletPowerPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && !new Object() {
			// Checks SuperBulletPowerPotionEffect.potion; this is reached only when plain bullet
			// power is absent.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == net.mcreator.sonicmechanicsspecialstages.potion.SuperBulletPowerPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && new Object() {
			// Checks BulletFreezePotionEffect.potion last, so the freeze is passed to
			// func_195063_d only when it is present and neither bullet power effect is.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						// As in the other checks, comparison is by object identity, and the first
						// match ends the scan.
						if (effect.func_188419_a() == BulletFreezePotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195063_d(BulletFreezePotionEffect.potion);
		}
	}
}
