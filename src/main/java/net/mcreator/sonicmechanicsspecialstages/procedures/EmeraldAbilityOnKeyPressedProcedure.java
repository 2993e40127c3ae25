/*
 * Handles the emerald ability key for one entity by reading its player-variable capability and
 * taking the first of fourteen branches whose condition holds. The first two branches run an
 * ability procedure while the matching Bullet or Super Bullet effect is already active. The other
 * twelve each grant a 600-tick power effect and set EmeraldPowerActivated in persistent data,
 * provided that emerald is selected and owned, an _Ability_Able flag is true and its effect is not
 * already on. The class holds no fields: all state read or written lives in the capability, the
 * entity's active effects and its persistent data.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.AvatarPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.BulletPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.ExtraPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.IvyPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SlowPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SuperAvatarPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SuperBulletPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SuperExtraPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SuperIvyPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SuperWaterPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.VisionPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.WaterPowerPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.IWorld;

public class EmeraldAbilityOnKeyPressedProcedure {
	/**
	 * Returns at the first absent or null dependency, so nothing runs unless all five are present.
	 * The checks go world, x, y, z, entity, and only the first failing one is reported.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key mapped to null returns silently; only a key that is absent altogether is
			// logged.
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure EmeraldAbilityOnKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure EmeraldAbilityOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure EmeraldAbilityOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure EmeraldAbilityOnKeyPressed!");
			return;
		}
		// The entity must be non-null as well, since every branch reads its capability.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure EmeraldAbilityOnKeyPressed!");
			return;
		}
		// The cast is unchecked: a world value of another type throws ClassCastException here
		// rather than being logged.
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts an Integer or a Double and widens the Integer, so a caller passing 5 gets 5.0;
		// any other boxed type, such as Float or Long, fails the (double) cast and throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity need not be living: a non-living entity still has its capability read, and
		// only the effect steps below are skipped for it.
		Entity entity = (Entity) dependencies.get("entity");
		// the selected power's ability while its effect lasts; else the selected emerald, owned and off its cooldown, starts its power
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Emerald_Selected && new Object() {
				// Scans the entity's active effects for BulletPowerPotionEffect.potion by
				// reference and returns on the first hit. A non-living entity always yields false,
				// so this branch never fires for one.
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
			}.check(entity)) {
			// Builds a fresh HashMap from the five values already validated above, with x, y and z
			// boxed as Doubles. Nothing else happens after the call: no effect is added and the
			// flag is left untouched.
			BulletEmeraldPowerAbilityProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
					new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Super_Emerald_Selected && new Object() {
				// Same test as the first branch, but for SuperBulletPowerPotionEffect and the
				// Red_Super_Emerald_Selected flag. It is reached only when the first branch did
				// not fire.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == SuperBulletPowerPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
			// Receives the same five dependencies as the Bullet ability call.
			SuperBulletPowerAbilityProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
					new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Chaos_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Emerald_Ability_Able && !new Object() {
					// Each activation branch needs three capability flags plus the absence of its
					// effect. The capability is fetched afresh for each flag; if the entity lacks
					// it, a new default PlayerVariables is read instead, so such an entity sees
					// default values. The negated check stops a second press from restarting the
					// timer while the effect is on; that press falls through to the later branches
					// instead.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == AvatarPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			// Duration 600 ticks, which is 30 seconds at the normal 20 ticks per second, with
			// amplifier 0 and both boolean flags false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(AvatarPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			// This write runs even when the guard above skipped the effect, so a non-living entity
			// gets the flag without any effect.
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Super_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Super_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Emerald_Ability_Able && !new Object() {
					// Shares Blue_Emerald_Ability_Able with the plain blue branch but tests
					// ownership of Blue_Super_Emerald and the SuperAvatar effect. If both blue
					// selection flags are true, the plain branch above wins whenever its own
					// conditions hold.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == SuperAvatarPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			// Same parameters as the Avatar grant, so the super and plain effects last equally
			// long.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SuperAvatarPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			// Every branch writes this same key, so the flag does not record which power was
			// started.
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Chaos_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Emerald_Ability_Able && !new Object() {
					// Whenever this is reached with Red_Emerald_Selected true, the first branch
					// has already ruled out an active Bullet effect, so the negated check here
					// only matters if the branches are reordered.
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
				}.check(entity)) {
			// Once this Bullet effect is on, the next press with red selected is caught by the
			// first branch and runs the ability instead of activating again.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(BulletPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Super_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Super_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Emerald_Ability_Able && !new Object() {
					// Likewise, the second branch already handles Red_Super_Emerald_Selected with
					// SuperBullet active, so here that effect is necessarily absent.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == SuperBulletPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			// A later press with the same selection goes to SuperBulletPowerAbilityProcedure
			// through the second branch.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SuperBulletPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Chaos_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Emerald_Ability_Able && !new Object() {
					// Pink follows the plain pattern with VisionPowerPotionEffect. No other branch
					// tests Pink, so a press while Vision is active does nothing unless another
					// selected flag qualifies.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == VisionPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			// Because the branch requires Vision to be absent, this always starts a full 600-tick
			// effect rather than refreshing one.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(VisionPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Chaos_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Emerald_Ability_Able && !new Object() {
					// Cyan grants WaterPowerPotionEffect; its Cyan_Emerald_Ability_Able flag is
					// also read by the light blue super branch below.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == WaterPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaterPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Light_Blue_Super_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Light_Blue_Super_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Emerald_Ability_Able && !new Object() {
					// Light blue super is gated by ownership of Light_Blue_Super_Emerald but by
					// the Cyan ability flag, so a false Cyan_Emerald_Ability_Able blocks both
					// branches.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == SuperWaterPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			// Grants SuperWaterPowerPotionEffect with the same duration and settings as every
			// other power here.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SuperWaterPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Chaos_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Emerald_Ability_Able && !new Object() {
					// Green starts IvyPowerPotionEffect under the same selected, owned, able and
					// not-active test.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == IvyPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(IvyPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Super_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Super_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Emerald_Ability_Able && !new Object() {
					// Green super starts SuperIvyPowerPotionEffect, whose hooks delegate to the
					// ivy procedures in that effect's class. It shares Green_Emerald_Ability_Able
					// with the plain green branch.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == SuperIvyPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SuperIvyPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Chaos_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Emerald_Ability_Able && !new Object() {
					// Yellow starts SlowPowerPotionEffect. Only the red powers have ability
					// branches here, so a press during this effect does nothing for this selection
					// unless another selected emerald qualifies.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == SlowPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SlowPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Chaos_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Emerald_Ability_Able && !new Object() {
					// White starts ExtraPowerPotionEffect under its own selected, owned and able
					// flags.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == ExtraPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ExtraPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Super_Emerald_Selected && (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Super_Emerald
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Emerald_Ability_Able && !new Object() {
					// This is the last branch: when it also fails, the key press has no effect at
					// all.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == SuperExtraPowerPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SuperExtraPowerPotionEffect.potion, (int) 600, (int) 0, false, false));
			// Every activation branch ends with this same write, and nothing in this class ever
			// writes false, so after any successful activation the flag reads true.
			entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
		}
	}
}
