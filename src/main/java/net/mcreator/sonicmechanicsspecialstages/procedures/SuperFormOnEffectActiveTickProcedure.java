/*
 * Runs the upkeep of the Super form effect, branching on whether the entity is a player. A player
 * whose SuperMonitorBroken and Super_Form_Selected flags are both false, or who has the effect but
 * lacks either the RingLossActiveMainMod or HasRings persistent flag, loses the effect and
 * SuperFormEffectExpiresProcedure runs. A player who has the effect and both ring flags gets
 * particles, a renewed hidden_super_check effect through a server command, four long effects, a
 * health reset, food values raised to 20 and an ability flag. Any other entity gets the same four
 * effects, health reset and particles on every call, with no flag checks.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.particle.SuperParticleParticle;
import net.mcreator.sonicmechanicsspecialstages.potion.SuperFormPotionEffect;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class SuperFormOnEffectActiveTickProcedure {
	/**
	 * Every dependency must be present and non-null; a key mapped to null makes the method return
	 * quietly, and only a key that is absent altogether is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure SuperFormOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure SuperFormOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure SuperFormOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure SuperFormOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SuperFormOnEffectActiveTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is widened, and any other boxed
		// type fails the Double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double particleRadius = 0;
		double particleAmount = 0;
		double SuperRingDrain = 0;
		if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) {
			// If either flag is true, the else branch keeps the form going, but only while the
			// effect is still active and both ring flags hold.
			if (!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SuperMonitorBroken
					&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Super_Form_Selected) {
				// Same teardown as when a ring flag fails further down: the effect is passed to
				// func_195063_d, then SuperFormEffectExpiresProcedure runs with a map holding only
				// the entity.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(SuperFormPotionEffect.potion);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SuperFormEffectExpiresProcedure
							.executeProcedure($_dependencies);
				}
			} else {
				// Scans the entity's active effects for SuperFormPotionEffect.potion by reference;
				// a non-living entity or a missing effect yields false, and the call then changes
				// nothing for this player.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == SuperFormPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					// Both persistent boolean keys must be true; if either is false, the else
					// branch below ends the form.
					if (((entity.getPersistentData().func_74767_n("RingLossActiveMainMod"))
							&& (entity.getPersistentData().func_74767_n("HasRings")))) {
						// Fixed per call: four particles spread by a radius of 2.
						particleAmount = (double) (4d);
						particleRadius = (double) (2d);
						// Each x and z offset is the random value for bounds -1 and 1 times
						// particleRadius, giving bounds of -2 and 2 around the entity, while y is
						// raised by 0.625 plus a value for bounds -0.5 and 0.5, so between 0.125
						// and 1.125; a new Random is built for every value, and nothing spawns
						// unless the world is a ServerWorld.
						for (int index0 = 0; index0 < (int) particleAmount; index0++) {
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(SuperParticleParticle.particle,
										x + (0 + MathHelper.func_82716_a(new Random(), -1, 1) * particleRadius),
										y + (0.625 + MathHelper.func_82716_a(new Random(), -0.5, 0.5)),
										z + (0 + MathHelper.func_82716_a(new Random(), -1, 1) * particleRadius), 1, 0, 0, 0, 0);
							}
						}
						// Silent permission-level-4 command source at the entity's position
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
													.func_197031_a(),
									(("" + "/effect give PlayerName sonicmechanics_special_stages:hidden_super_check 10")
											.replace("PlayerName", entity.func_110124_au().toString())));
						// The command above replaces PlayerName with the string of the entity's
						// func_110124_au() value, so each call grants hidden_super_check again for
						// 10 seconds. These four effects last 1000000 ticks at amplifiers 4, 7, 13
						// and 0, with the ambient and particle flags both false, and are reapplied
						// on every call.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 1000000, 4, (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76420_g, 1000000, 7, (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76424_c, 1000000, 13, (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 1000000, 0, (false), (false)));
						// Health is set to the entity's func_110138_aP() value on every call.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_110138_aP()
									: -1));
						}
						// The first food value is raised to exactly 20 only when it reads below
						// 20; a non-player reads as 0, but the inner guard skips it.
						if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) < 20) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_71024_bL()
										.func_75114_a((int) 20);
						}
						// Same floor of 20 as above, applied to the second value only when it
						// reads below 20.
						if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0) < 20) {
							// Saturation has no server-side setter, so the private field is written directly
							if (entity instanceof PlayerEntity)
								ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(), 20.0F,
										"field_75125_b");
						}
						// Applies only to players whose field_75098_d ability flag is false;
						// because this branch already requires HasRings, field_75101_c is always
						// set true here, and func_71016_p runs after the write.
						if ((!((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) && entity instanceof PlayerEntity)) {
							((PlayerEntity) entity).field_71075_bZ.field_75101_c = (entity.getPersistentData().func_74767_n("HasRings"));
							((PlayerEntity) entity).func_71016_p();
						}
					} else {
						// Either ring flag being false ends the form the same way as the first
						// branch.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(SuperFormPotionEffect.potion);
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							SuperFormEffectExpiresProcedure
									.executeProcedure($_dependencies);
						}
					}
				}
			}
		} else {
			// Non-player entities skip every flag and effect check: the four effects and the
			// health reset are applied on each call, with no food, command or ability step.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 1000000, 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 1000000, 7, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 1000000, 13, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 1000000, 0, (false), (false)));
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110138_aP()
						: -1));
			}
			// Here the particle settings are written into the entity's persistent data under
			// particleAmount and particleRadius and read back for the loop bound and the offsets,
			// giving the same four particles within bounds of -2 and 2 as the player branch; the
			// keys stay on the entity after the call.
			entity.getPersistentData().func_74780_a("particleAmount", (4));
			entity.getPersistentData().func_74780_a("particleRadius", (2));
			for (int index1 = 0; index1 < (int) entity.getPersistentData().func_74769_h("particleAmount"); index1++) {
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(SuperParticleParticle.particle,
							x + (0 + MathHelper.func_82716_a(new Random(), -1, 1)
									* entity.getPersistentData().func_74769_h("particleRadius")),
							y + (0.625 + MathHelper.func_82716_a(new Random(), -0.5, 0.5)),
							z + (0 + MathHelper.func_82716_a(new Random(), -1, 1)
									* entity.getPersistentData().func_74769_h("particleRadius")),
							1, 0, 0, 0, 0);
				}
			}
		}
	}
}
