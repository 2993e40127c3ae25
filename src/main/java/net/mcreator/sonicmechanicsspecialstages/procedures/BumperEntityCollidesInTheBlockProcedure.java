/*
 * Handles one contact between an entity and the bumper block. It reads world, coordinates and
 * entity from the dependency map and passes the sonicmechanics_special_stages:bumper sound event
 * to one of two World sound calls. It then reverses the entity's func_213322_ci components,
 * replacing each nonzero one with 0.5 of the opposite sign. Inside the blue_sphere_special_stage
 * dimension this only happens when the entity lacks the Effects.field_188424_y effect, and there
 * the entity also gets a short BumperSpecialMomentumPotionEffect. Outside that dimension the same
 * sound and reversal run without the effect. Alongside the x and z flips it writes
 * Bumper_X/Y/Z_Velocity into the player-variables capability, syncing after each write, which
 * leaves the last horizontal bounce stored there.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.BumperSpecialMomentumPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state: the single static method gets everything it needs through the dependency map.
 */
public class BumperEntityCollidesInTheBlockProcedure {

	/**
	 * Expects the keys world, x, y, z and entity, checked in that order; it returns with no effect
	 * at the first one that is missing or null, so an earlier missing key keeps later ones out of
	 * the log.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key is logged,
		// and the same pattern repeats for each dependency below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure BumperEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure BumperEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure BumperEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure BumperEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure BumperEntityCollidesInTheBlock!");
			return;
		}
		// The world dependency is used only for the func_201670_d tests and the sound calls; the
		// dimension test reads the entity's own world instead.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is unboxed and widened, so 3
		// becomes 3.0, and any other value is cast as a Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// First branch: the key read from entity.field_70170_p equals, by reference, the
		// blue_sphere_special_stage key, and the check below returns false.
		if (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage")) && !new Object() {
					// Returns true only for a LivingEntity whose func_70651_bq collection holds an
					// instance whose func_188419_a is Effects.field_188424_y; a non-living entity
					// gives false, so after the negation it still takes this branch.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								// Stops at the first match; an empty collection falls through to
								// false.
								if (effect.func_188419_a() == Effects.field_188424_y)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
			// Non-living entities skip the effect but still get the sound and the velocity
			// changes. The EffectInstance lasts 15 ticks at amplifier 0, with both trailing flags
			// false, and is handed to func_195064_c.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(BumperSpecialMomentumPotionEffect.potion, (int) 15, (int) 0, (false), (false)));
			// When func_201670_d is true the nested test can never pass, so this side always uses
			// func_184134_a with the raw x, y, z and a final false argument.
			if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
			} else {
				// Here func_201670_d is false; a World then goes to func_184133_a with a null
				// first argument and a BlockPos, which floors the coordinates, so 2.7 becomes 2.
				if (!world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
			}
			// Vertical flip: a negative func_82617_b becomes 0.5 and a positive one becomes -0.5,
			// and the other two components are kept. A value of exactly zero is left as it is.
			// Unlike the x and z flips, this one writes nothing to the capability.
			if (entity.func_213322_ci().func_82617_b() < 0) {
				entity.func_213293_j(entity.func_213322_ci().func_82615_a(), (double) 0.5, entity.func_213322_ci().func_82616_c());
			} else if (entity.func_213322_ci().func_82617_b() > 0) {
				entity.func_213293_j(entity.func_213322_ci().func_82615_a(), (double) -0.5, entity.func_213322_ci().func_82616_c());
			}
			// Each test re-reads func_213322_ci, so it sees the vertical flip that was just
			// applied. For x, the new component is 0.5 against the old sign, and the capability
			// gets X set to that value and Y and Z set to 0.
			if (entity.func_213322_ci().func_82615_a() < 0) {
				entity.func_213293_j((double) 0.5, entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
				{
					// Each capability write is its own ifPresent call, so an entity without
					// PLAYER_VARIABLES_CAPABILITY skips it silently. syncPlayerVariables runs once
					// per field, three times per flip.
					double _setval = (double) (0.5);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_X_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (0);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_Y_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (0);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_Z_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.func_213322_ci().func_82615_a() > 0) {
				entity.func_213293_j((double) -0.5, entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
				{
					double _setval = (double) (-0.5);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_X_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (0);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_Y_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (0);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_Z_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The z flip overwrites the capability triple written by the x flip. Example:
			// components (-0.3, -0.2, 0.4) become (-0.3, 0.5, 0.4), then (0.5, 0.5, 0.4) with
			// X=0.5 stored, then (0.5, 0.5, -0.5) with X=0, Y=0, Z=-0.5 stored.
			if (entity.func_213322_ci().func_82616_c() < 0) {
				entity.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), (double) 0.5);
				{
					double _setval = (double) (0);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_X_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (0);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_Y_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (0.5);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_Z_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.func_213322_ci().func_82616_c() > 0) {
				// A positive z becomes -0.5; the capability ends with Z=-0.5 and X and Y cleared,
				// whatever the x step stored.
				entity.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), (double) -0.5);
				{
					double _setval = (double) (0);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_X_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (0);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_Y_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (-0.5);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bumper_Z_Velocity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// Reached when the entity is outside the special stage, or inside it while the check
			// above returned true. This test drops the second case, so an entity inside the stage
			// that has that effect gets no sound, effect or flip at all.
			if (entity.field_70170_p.func_234923_W_() != RegistryKey.func_240903_a_(Registry.field_239699_ae_,
					new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage"))) {
				// Same sound selection as in the first branch, with the same split on
				// func_201670_d.
				if (world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
				} else {
					if (!world.func_201670_d()) {
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("sonicmechanics_special_stages:bumper")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
				}
				// The flips below match the first branch step for step, but no
				// BumperSpecialMomentumPotionEffect is given outside the stage.
				if (entity.func_213322_ci().func_82617_b() < 0) {
					entity.func_213293_j(entity.func_213322_ci().func_82615_a(), (double) 0.5, entity.func_213322_ci().func_82616_c());
				} else if (entity.func_213322_ci().func_82617_b() > 0) {
					entity.func_213293_j(entity.func_213322_ci().func_82615_a(), (double) -0.5, entity.func_213322_ci().func_82616_c());
				}
				// As above, an x component of exactly zero leaves both func_213322_ci and the
				// capability untouched.
				if (entity.func_213322_ci().func_82615_a() < 0) {
					entity.func_213293_j((double) 0.5, entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
					{
						double _setval = (double) (0.5);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_X_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (0);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_Y_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (0);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_Z_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.func_213322_ci().func_82615_a() > 0) {
					entity.func_213293_j((double) -0.5, entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c());
					{
						double _setval = (double) (-0.5);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_X_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (0);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_Y_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (0);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_Z_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Example: components (0.2, 0, -0.1) keep y, become (-0.5, 0, -0.1) storing
				// X=-0.5, and then (-0.5, 0, 0.5) storing X=0, Y=0, Z=0.5.
				if (entity.func_213322_ci().func_82616_c() < 0) {
					entity.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), (double) 0.5);
					{
						double _setval = (double) (0);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_X_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (0);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_Y_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (0.5);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_Z_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.func_213322_ci().func_82616_c() > 0) {
					entity.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(), (double) -0.5);
					{
						double _setval = (double) (0);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_X_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (0);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_Y_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (-0.5);
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bumper_Z_Velocity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
