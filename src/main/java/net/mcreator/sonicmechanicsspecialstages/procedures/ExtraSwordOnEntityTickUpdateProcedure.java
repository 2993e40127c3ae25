/*
 * Runs once per game tick for an extra sword entity, using counters kept in the sword's persistent
 * data: ExtraSwordLaunchTime climbs to 45, ExtraSwordLifeTime falls to 0, and then
 * ExtraSwordExpire climbs to 20. On every call it first throws off riders other than the owner and
 * spawns a few particles. It then advances the counters and plays a charge sound once at launch
 * count 44. From count 45 on, it pushes the sword along a yaw direction and damages living
 * entities within 5 blocks. Once life time is 0, it damages within 10 blocks each tick, adds a
 * 12-block pulse when the expire count reaches 20, and removes the sword on the server.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.entity.ExtraSwordEntity;
import net.mcreator.sonicmechanicsspecialstages.particle.ExtraSwordParticleParticle;
import net.mcreator.sonicmechanicsspecialstages.world.EmeraldPowersHurtPlayersGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IEquipable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, so every bit of per-sword progress lives in that sword's persistent data, and
 * any number of swords can run through this code independently.
 */
public class ExtraSwordOnEntityTickUpdateProcedure {
	/**
	 * Reads world, x, y, z and entity from the map, then runs its phases in a fixed order:
	 * dismount, particles, life-time countdown, launch count-up with sound, expiry damage and
	 * removal, then launch motion with contact damage. Because the launch test comes after the
	 * count-up, the tick that brings ExtraSwordLaunchTime to 45 already moves the sword. Damage
	 * comes from the owner's base value of attribute Attributes.field_233823_f_, or from the
	 * sword's own when it has no owner, which requires the sword to be a LivingEntity in that
	 * case.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked the same way. An absent key logs a warning and returns; a key
		// present but mapped to null returns without logging. Either way nothing else in the tick
		// runs, so a missing world also skips the countdowns.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure ExtraSwordOnEntityTickUpdate!");
			return;
		}
		// The x coordinate is required like world; the sword's position is never read from the
		// entity itself, so the caller's values centre every search, particle and sound below.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure ExtraSwordOnEntityTickUpdate!");
			return;
		}
		// The y coordinate gets the same check; the particles use y + 1 as their centre.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure ExtraSwordOnEntityTickUpdate!");
			return;
		}
		// The z coordinate gets the same check as x and y.
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure ExtraSwordOnEntityTickUpdate!");
			return;
		}
		// The entity is the sword being ticked; all counters are read from and written to its
		// persistent data.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure ExtraSwordOnEntityTickUpdate!");
			return;
		}
		// The world is used both for area searches and for game-rule and side checks; the casts to
		// World further down assume a World instance when a sound is played on the client branch.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may come boxed as Integer or Double. An Integer is widened to double;
		// anything else is cast to Double, so other Number types are not accepted here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// From here on the method can assume a non-null sword, which the many owner lookups below
		// depend on.
		Entity entity = (Entity) dependencies.get("entity");
		// Both locals start at 0 and are set to their real values, 4 and 1, just before the
		// particle loop; they exist only to name those two numbers.
		double particleRadius = 0;
		double particleAmount = 0;
		{
			// anything riding the sword except its owner is thrown off
			List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (2), y - (2), z - (2), x + (2), y + (2), z + (2)), null)
					.stream().sorted(new Object() {
						// Orders candidates nearest first by squared distance to the sword's
						// position. Every area search in this method uses the same comparator, and
						// the order only changes which entity is handled first, not which ones are
						// handled.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			// The box reaches 2 blocks from the sword on each axis, so only nearby riders are
			// looked at.
			for (Entity entityiterator : _entfound) {
				// When the sword is not tameable or has no owner, the owner side of the test is
				// null and differs from every real entity, so then any rider is dismounted.
				if (entityiterator.func_184187_bx() == entity && (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) != entityiterator) {
					entityiterator.func_184210_p();
				}
			}
		}
		// Four particles per tick. Each sits at a random offset of up to particleRadius (1) on
		// every axis around a point one block above the sword, drifting at no more than 0.001 per
		// axis. For example, offsets of 0.5, -0.2 and 0.9 give x + 0.5, y + 0.8, z + 0.9.
		particleAmount = 4;
		particleRadius = 1;
		// The cast to int turns 4.0 into a loop bound of 4; a fractional amount would be rounded
		// down.
		for (int index0 = 0; index0 < (int) particleAmount; index0++) {
			// A fresh Random is made for each of the six values, so each coordinate and each
			// velocity part is drawn on its own.
			world.func_195594_a((ExtraSwordParticleParticle.particle), x + 0 + MathHelper.func_82716_a(new Random(), -1, 1) * particleRadius, y + 1 + MathHelper.func_82716_a(new Random(), -1, 1) * particleRadius,
					z + 0 + MathHelper.func_82716_a(new Random(), -1, 1) * particleRadius, MathHelper.func_82716_a(new Random(), -0.001, 0.001), MathHelper.func_82716_a(new Random(), -0.001, 0.001),
					MathHelper.func_82716_a(new Random(), -0.001, 0.001));
		}
		// ExtraSwordLifeTime only counts down here and stops at 0. Whatever gives it a starting
		// value is outside this method. Reaching exactly 0 is what opens the expiry phase further
		// down.
		if ((entity.getPersistentData().func_74769_h("ExtraSwordLifeTime")) > 0) {
			entity.getPersistentData().func_74780_a("ExtraSwordLifeTime", (entity.getPersistentData().func_74769_h("ExtraSwordLifeTime") - 1));
		}
		// ExtraSwordLaunchTime rises by one per tick until it is 45 and then stays there, so the
		// launch block at the end runs on every later tick. Starting from 0, the 44th call brings
		// it to 44 and the 45th call to 45.
		if ((entity.getPersistentData().func_74769_h("ExtraSwordLaunchTime")) < 45) {
			entity.getPersistentData().func_74780_a("ExtraSwordLaunchTime", (entity.getPersistentData().func_74769_h("ExtraSwordLaunchTime") + 1));
			// The sound fires on the tick the count becomes 44, one tick before launch. The
			// SoundPlay flag is set first and is never cleared here, so the sound plays at most
			// once per sword even if the count were put back to 44.
			if ((entity.getPersistentData().func_74769_h("ExtraSwordLaunchTime")) == 44 && !(entity.getPersistentData().func_74767_n("SoundPlay"))) {
				entity.getPersistentData().func_74757_a("SoundPlay", true);
				// On the server the sound is broadcast from the sword's block position with no
				// player left out. On the client it is played locally at the exact coordinates
				// without a distance delay. Both use powerchargerelease from the mod's namespace
				// at volume 1 and pitch 1.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_special_stages:powerchargerelease")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_special_stages:powerchargerelease")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
			}
		}
		// Expiry runs only while ExtraSwordLifeTime is exactly 0. Its own counter,
		// ExtraSwordExpire, then picks between the per-tick 10-block pulse and the final 12-block
		// pulse.
		if ((entity.getPersistentData().func_74769_h("ExtraSwordLifeTime")) == 0) {
			// While ExtraSwordExpire is below 20 it is raised by one and a 10-block pulse is
			// dealt, so from 0 this happens on 20 ticks in a row. On the 20th, the counter reaches
			// 20 inside this block, so the final pulse below also fires in that same tick.
			if ((entity.getPersistentData().func_74769_h("ExtraSwordExpire")) < 20) {
				entity.getPersistentData().func_74780_a("ExtraSwordExpire", (entity.getPersistentData().func_74769_h("ExtraSwordExpire") + 1));
				{
					// Collects every entity within 10 blocks on each axis, nearest first, as the
					// candidates for this tick's expiry pulse.
					List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (10), y - (10), z - (10), x + (10), y + (10), z + (10)), null).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					// A candidate has to pass these tests in order: not another extra sword, not
					// the owner, living, and not this sword. The extra-sword test means several
					// swords in one place never hurt each other.
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ExtraSwordEntity.CustomEntity)) {
							// With no owner the comparison is against null, which excludes nobody,
							// so an ownerless sword can hit any living entity that passes the
							// later filters.
							if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) != entityiterator) {
								if (entityiterator instanceof LivingEntity) {
									if (entity != entityiterator) {
										// The EmeraldPowersHurtPlayers game rule picks between two
										// exclusion lists. When it is false, players are spared
										// along with the other protected targets. When it is true,
										// the else branch leaves out the two player checks and
										// keeps every other protection.
										if (!(world.func_72912_H().func_82574_x().func_223586_b(EmeraldPowersHurtPlayersGameRule.gamerule))) {
											// Spared targets are server players and players,
											// entities with the SonicMechanicsTamed flag in their
											// persistent data, entities carrying riders, saddled
											// equipable mounts, entity types in the
											// forge:shieldable_entities tag, and tameable entities
											// owned by this sword's owner. The ownership test only
											// counts when the owner is a LivingEntity, so an
											// ownerless sword spares no tameable for that reason.
											if (!((entityiterator instanceof ServerPlayerEntity) || (entityiterator.getPersistentData().func_74767_n("SonicMechanicsTamed"))
													|| (entityiterator.func_184207_aI()) || ((entityiterator instanceof IEquipable) ? ((IEquipable) entityiterator).func_110257_ck() : false)
													|| (entityiterator instanceof PlayerEntity)
													|| EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:shieldable_entities"))
															.func_230235_a_(entityiterator.func_200600_R())
													|| ((entityiterator instanceof TameableEntity)
															&& ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity)
															&& ((TameableEntity) entityiterator).func_152114_e(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)))) {
												// Looks through the owner's active effects for
												// Effects.field_76420_g. A null or non-living owner
												// has no effect list and yields false, so an
												// ownerless sword always takes the plain-damage
												// branch.
												if (new Object() {
													boolean check(Entity _entity) {
														// The instanceof test also rejects null, which is
														// how a missing owner turns into false without an
														// exception.
														if (_entity instanceof LivingEntity) {
															Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
															for (EffectInstance effect : effects) {
																if (effect.func_188419_a() == Effects.field_76420_g)
																	return true;
															}
														}
														return false;
													}
												}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
													{
														// Builds an indirect damage source with the id
														// extraswordpower, the sword as the direct source
														// and the owner, possibly null, as the indirect one.
														// This instance only feeds the null test below; the
														// damage call builds an equal source of its own.
														DamageSource _damageSource = new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	// Custom death message. The attacker is the indirect
																	// source, falling back to the direct one, which is
																	// the sword when there is no owner. A living
																	// attacker holding a custom-named item in its main
																	// hand gives the key suffix .player.item with the
																	// item name. Otherwise an attacker gives .player,
																	// and only when both sources are null is the bare
																	// death.attack.extraswordpower key used.
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		// This fallback lets the message name the sword
																		// itself when the owner is absent, instead of
																		// dropping to the key without an attacker.
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		// An empty main hand or an item without a custom
																		// name leaves _itemName null, which sends the
																		// message to the shorter .player form.
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
														// Boosted expiry damage is base + 7 + (amplifier +
														// 1) * 3. Base is the base value of
														// Attributes.field_233823_f_ on the owner, or on the
														// sword when it has no owner. For base 2 and
														// amplifier 1 that is 2 + 7 + 6 = 15; the lowest
														// effect level, amplifier 0, adds 3.
														if (!(_damageSource == null))
															entityiterator.func_70097_a(new Object() {
																public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																	return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																		public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																			ITextComponent _attackerName = null;
																			ITextComponent _entityName = _livingEntity.func_145748_c_();
																			ITextComponent _itemName = null;
																			Entity _attacker = this.func_76346_g();
																			ItemStack _itemStack = ItemStack.field_190927_a;
																			if (_attacker == null)
																				_attacker = this.func_76364_f();
																			if (_attacker != null)
																				_attackerName = _attacker.func_145748_c_();
																			if (_attacker instanceof LivingEntity)
																				_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																			if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																				_itemName = _itemStack.func_151000_E();
																			if (_attacker != null && _itemName != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																						new Object[] { _entityName, _attackerName, _itemName });
																			if (_attacker != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player",
																						new Object[] { _entityName, _attackerName });
																			return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																		}
																	};
																}
															}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																	(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																			.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 7
																			+ (new Object() {
																				// Returns the amplifier of the first matching
																				// effect, or 0 when there is none. It runs only
																				// after the branch test found the effect, so within
																				// this branch the 0 case is not reached.
																				int check(Entity _entity) {
																					if (_entity instanceof LivingEntity) {
																						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
																						for (EffectInstance effect : effects) {
																							if (effect.func_188419_a() == Effects.field_76420_g)
																								return effect.func_76458_c();
																						}
																					}
																					return 0;
																				}
																			}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) + 1)
																			* 3));
													}
												} else if (!(new Object() {
													boolean check(Entity _entity) {
														if (_entity instanceof LivingEntity) {
															Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
															for (EffectInstance effect : effects) {
																if (effect.func_188419_a() == Effects.field_76420_g)
																	return true;
															}
														}
														return false;
													}
												}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))) {
													{
														// Same source as in the boosted branch, with the
														// same sword and owner; it is again used only to
														// decide whether the hit happens.
														DamageSource _damageSource = new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
														// Without the effect, expiry damage is just base +
														// 7. For base 2 that is 9, so the effect adds at
														// least 3 per tick over this path.
														if (!(_damageSource == null))
															entityiterator.func_70097_a(new Object() {
																public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																	return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																		public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																			ITextComponent _attackerName = null;
																			ITextComponent _entityName = _livingEntity.func_145748_c_();
																			ITextComponent _itemName = null;
																			Entity _attacker = this.func_76346_g();
																			ItemStack _itemStack = ItemStack.field_190927_a;
																			if (_attacker == null)
																				_attacker = this.func_76364_f();
																			if (_attacker != null)
																				_attackerName = _attacker.func_145748_c_();
																			if (_attacker instanceof LivingEntity)
																				_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																			if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																				_itemName = _itemStack.func_151000_E();
																			if (_attacker != null && _itemName != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																						new Object[] { _entityName, _attackerName, _itemName });
																			if (_attacker != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player",
																						new Object[] { _entityName, _attackerName });
																			return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																		}
																	};
																}
															}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																	(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																			.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 7));
													}
												}
											}
										} else {
											// Game rule on: the same filter minus the player
											// checks. Players and server players within 10 blocks
											// can now be hit, while flagged-tamed, ridden,
											// saddled, shieldable-tagged and owner-owned entities
											// are still spared.
											if (!((entityiterator.getPersistentData().func_74767_n("SonicMechanicsTamed")) || (entityiterator.func_184207_aI())
													|| ((entityiterator instanceof IEquipable) ? ((IEquipable) entityiterator).func_110257_ck() : false)
													|| EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:shieldable_entities"))
															.func_230235_a_(entityiterator.func_200600_R())
													|| ((entityiterator instanceof TameableEntity)
															&& ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity)
															&& ((TameableEntity) entityiterator).func_152114_e(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)))) {
												// Same effect test on the owner as in the
												// player-safe branch. The two rule branches differ
												// only in who is filtered out, not in how much
												// damage is dealt.
												if (new Object() {
													boolean check(Entity _entity) {
														if (_entity instanceof LivingEntity) {
															Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
															for (EffectInstance effect : effects) {
																if (effect.func_188419_a() == Effects.field_76420_g)
																	return true;
															}
														}
														return false;
													}
												}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
													{
														// Source for the boosted, players-included expiry
														// hit; it follows the same death-message rules
														// described above.
														DamageSource _damageSource = new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
														// Boosted damage here matches the player-safe
														// branch: base + 7 + (amplifier + 1) * 3. For base 4
														// and amplifier 0 that is 4 + 7 + 3 = 14.
														if (!(_damageSource == null))
															entityiterator.func_70097_a(new Object() {
																public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																	return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																		public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																			ITextComponent _attackerName = null;
																			ITextComponent _entityName = _livingEntity.func_145748_c_();
																			ITextComponent _itemName = null;
																			Entity _attacker = this.func_76346_g();
																			ItemStack _itemStack = ItemStack.field_190927_a;
																			if (_attacker == null)
																				_attacker = this.func_76364_f();
																			if (_attacker != null)
																				_attackerName = _attacker.func_145748_c_();
																			if (_attacker instanceof LivingEntity)
																				_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																			if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																				_itemName = _itemStack.func_151000_E();
																			if (_attacker != null && _itemName != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																						new Object[] { _entityName, _attackerName, _itemName });
																			if (_attacker != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player",
																						new Object[] { _entityName, _attackerName });
																			return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																		}
																	};
																}
															}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																	(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																			.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 7
																			+ (new Object() {
																				// Amplifier lookup for the bonus; it walks the
																				// owner's effects and stops at the first match.
																				int check(Entity _entity) {
																					if (_entity instanceof LivingEntity) {
																						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
																						for (EffectInstance effect : effects) {
																							if (effect.func_188419_a() == Effects.field_76420_g)
																								return effect.func_76458_c();
																						}
																					}
																					return 0;
																				}
																			}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) + 1)
																			* 3));
													}
												} else if (!(new Object() {
													// Covers owners without the effect when players may
													// be hit; the damage has no effect bonus.
													boolean check(Entity _entity) {
														if (_entity instanceof LivingEntity) {
															Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
															for (EffectInstance effect : effects) {
																if (effect.func_188419_a() == Effects.field_76420_g)
																	return true;
															}
														}
														return false;
													}
												}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))) {
													{
														DamageSource _damageSource = new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
														// Plain expiry damage with players included: base +
														// 7, the same as when players are spared.
														if (!(_damageSource == null))
															entityiterator.func_70097_a(new Object() {
																public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																	return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																		public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																			ITextComponent _attackerName = null;
																			ITextComponent _entityName = _livingEntity.func_145748_c_();
																			ITextComponent _itemName = null;
																			Entity _attacker = this.func_76346_g();
																			ItemStack _itemStack = ItemStack.field_190927_a;
																			if (_attacker == null)
																				_attacker = this.func_76364_f();
																			if (_attacker != null)
																				_attackerName = _attacker.func_145748_c_();
																			if (_attacker instanceof LivingEntity)
																				_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																			if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																				_itemName = _itemStack.func_151000_E();
																			if (_attacker != null && _itemName != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																						new Object[] { _entityName, _attackerName, _itemName });
																			if (_attacker != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player",
																						new Object[] { _entityName, _attackerName });
																			return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																		}
																	};
																}
															}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																	(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																			.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 7));
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Final pulse. It fires whenever life time is 0 and ExtraSwordExpire equals 20, which
			// first happens on the tick the counter turns 20. It reaches 12 blocks instead of 10
			// and adds 9 instead of 7, and it is followed by removal of the sword on the server.
			if (entity.getPersistentData().func_74769_h("ExtraSwordExpire") == 20) {
				{
					// Collects candidates within 12 blocks on each axis, nearest first, so
					// entities between 10 and 12 blocks away are hit only by this final pulse.
					List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (12), y - (12), z - (12), x + (12), y + (12), z + (12)), null).stream()
							.sorted(new Object() {
								// Same nearest-first comparator as the other searches; order does
								// not change which targets qualify.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					// The candidate tests are the same as in the 10-block pulse: not another extra
					// sword, not the owner, living, and not this sword.
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ExtraSwordEntity.CustomEntity)) {
							if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) != entityiterator) {
								if (entityiterator instanceof LivingEntity) {
									if (entity != entityiterator) {
										// The game rule again decides whether players are among
										// the spared targets for the final pulse.
										if (!(world.func_72912_H().func_82574_x().func_223586_b(EmeraldPowersHurtPlayersGameRule.gamerule))) {
											// Spared in the final pulse when players are
											// protected: players, the SonicMechanicsTamed flag,
											// entities with riders, saddled mounts, the
											// forge:shieldable_entities tag, and tameables of the
											// same owner.
											if (!((entityiterator instanceof ServerPlayerEntity) || (entityiterator.getPersistentData().func_74767_n("SonicMechanicsTamed"))
													|| (entityiterator.func_184207_aI()) || ((entityiterator instanceof IEquipable) ? ((IEquipable) entityiterator).func_110257_ck() : false)
													|| (entityiterator instanceof PlayerEntity)
													|| EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:shieldable_entities"))
															.func_230235_a_(entityiterator.func_200600_R())
													|| ((entityiterator instanceof TameableEntity)
															&& ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity)
															&& ((TameableEntity) entityiterator).func_152114_e(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)))) {
												// The effect on the owner decides whether the final
												// hit gets the amplifier bonus; an ownerless sword
												// never does.
												if (new Object() {
													boolean check(Entity _entity) {
														if (_entity instanceof LivingEntity) {
															Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
															for (EffectInstance effect : effects) {
																if (effect.func_188419_a() == Effects.field_76420_g)
																	return true;
															}
														}
														return false;
													}
												}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
													{
														// Damage source for the final boosted hit, again
														// with the sword as the direct source and the owner
														// as the indirect one.
														DamageSource _damageSource = new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
														// Final boosted damage is base + 9 + (amplifier + 1)
														// * 3. For base 2 and amplifier 2 that is 2 + 9 + 9
														// = 20, which is 2 more than the same owner deals in
														// a 10-block tick.
														if (!(_damageSource == null))
															entityiterator.func_70097_a(new Object() {
																public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																	return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																		public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																			ITextComponent _attackerName = null;
																			ITextComponent _entityName = _livingEntity.func_145748_c_();
																			ITextComponent _itemName = null;
																			Entity _attacker = this.func_76346_g();
																			ItemStack _itemStack = ItemStack.field_190927_a;
																			if (_attacker == null)
																				_attacker = this.func_76364_f();
																			if (_attacker != null)
																				_attackerName = _attacker.func_145748_c_();
																			if (_attacker instanceof LivingEntity)
																				_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																			if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																				_itemName = _itemStack.func_151000_E();
																			if (_attacker != null && _itemName != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																						new Object[] { _entityName, _attackerName, _itemName });
																			if (_attacker != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player",
																						new Object[] { _entityName, _attackerName });
																			return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																		}
																	};
																}
															}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																	(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																			.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 9
																			+ (new Object() {
																				// Amplifier lookup for the final bonus; the 0
																				// fallback is not reached because the branch already
																				// found the effect.
																				int check(Entity _entity) {
																					if (_entity instanceof LivingEntity) {
																						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
																						for (EffectInstance effect : effects) {
																							if (effect.func_188419_a() == Effects.field_76420_g)
																								return effect.func_76458_c();
																						}
																					}
																					return 0;
																				}
																			}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) + 1)
																			* 3));
													}
												} else if (!(new Object() {
													// Negated effect test: owners without the effect, or
													// no owner at all, get the flat final hit.
													boolean check(Entity _entity) {
														if (_entity instanceof LivingEntity) {
															Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
															for (EffectInstance effect : effects) {
																if (effect.func_188419_a() == Effects.field_76420_g)
																	return true;
															}
														}
														return false;
													}
												}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))) {
													{
														DamageSource _damageSource = new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
														// Final plain damage is base + 9, so 11 for base 2.
														if (!(_damageSource == null))
															entityiterator.func_70097_a(new Object() {
																public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																	return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																		public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																			ITextComponent _attackerName = null;
																			ITextComponent _entityName = _livingEntity.func_145748_c_();
																			ITextComponent _itemName = null;
																			Entity _attacker = this.func_76346_g();
																			ItemStack _itemStack = ItemStack.field_190927_a;
																			if (_attacker == null)
																				_attacker = this.func_76364_f();
																			if (_attacker != null)
																				_attackerName = _attacker.func_145748_c_();
																			if (_attacker instanceof LivingEntity)
																				_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																			if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																				_itemName = _itemStack.func_151000_E();
																			if (_attacker != null && _itemName != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																						new Object[] { _entityName, _attackerName, _itemName });
																			if (_attacker != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player",
																						new Object[] { _entityName, _attackerName });
																			return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																		}
																	};
																}
															}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																	(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																			.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 9));
													}
												}
											}
										} else {
											// Game rule on for the final pulse: players inside 12
											// blocks can be hit, and the other protections stay in
											// place.
											if (!((entityiterator.getPersistentData().func_74767_n("SonicMechanicsTamed")) || (entityiterator.func_184207_aI())
													|| ((entityiterator instanceof IEquipable) ? ((IEquipable) entityiterator).func_110257_ck() : false)
													|| EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:shieldable_entities"))
															.func_230235_a_(entityiterator.func_200600_R())
													|| ((entityiterator instanceof TameableEntity)
															&& ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity)
															&& ((TameableEntity) entityiterator).func_152114_e(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)))) {
												// Same owner effect test as in the player-safe final
												// branch.
												if (new Object() {
													boolean check(Entity _entity) {
														if (_entity instanceof LivingEntity) {
															Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
															for (EffectInstance effect : effects) {
																if (effect.func_188419_a() == Effects.field_76420_g)
																	return true;
															}
														}
														return false;
													}
												}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
													{
														DamageSource _damageSource = new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
														// Final boosted hit with players included: base + 9
														// + (amplifier + 1) * 3, the same formula as when
														// players are spared.
														if (!(_damageSource == null))
															entityiterator.func_70097_a(new Object() {
																public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																	return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																		public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																			ITextComponent _attackerName = null;
																			ITextComponent _entityName = _livingEntity.func_145748_c_();
																			ITextComponent _itemName = null;
																			Entity _attacker = this.func_76346_g();
																			ItemStack _itemStack = ItemStack.field_190927_a;
																			if (_attacker == null)
																				_attacker = this.func_76364_f();
																			if (_attacker != null)
																				_attackerName = _attacker.func_145748_c_();
																			if (_attacker instanceof LivingEntity)
																				_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																			if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																				_itemName = _itemStack.func_151000_E();
																			if (_attacker != null && _itemName != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																						new Object[] { _entityName, _attackerName, _itemName });
																			if (_attacker != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player",
																						new Object[] { _entityName, _attackerName });
																			return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																		}
																	};
																}
															}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																	(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																			.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 9
																			+ (new Object() {
																				int check(Entity _entity) {
																					if (_entity instanceof LivingEntity) {
																						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
																						for (EffectInstance effect : effects) {
																							if (effect.func_188419_a() == Effects.field_76420_g)
																								return effect.func_76458_c();
																						}
																					}
																					return 0;
																				}
																			}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) + 1)
																			* 3));
													}
												} else if (!(new Object() {
													// Flat final hit for owners without the effect when
													// players may be hit.
													boolean check(Entity _entity) {
														if (_entity instanceof LivingEntity) {
															Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
															for (EffectInstance effect : effects) {
																if (effect.func_188419_a() == Effects.field_76420_g)
																	return true;
															}
														}
														return false;
													}
												}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))) {
													{
														DamageSource _damageSource = new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
														// Flat final damage with players included: base + 9.
														if (!(_damageSource == null))
															entityiterator.func_70097_a(new Object() {
																public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																	return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																		public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																			ITextComponent _attackerName = null;
																			ITextComponent _entityName = _livingEntity.func_145748_c_();
																			ITextComponent _itemName = null;
																			Entity _attacker = this.func_76346_g();
																			ItemStack _itemStack = ItemStack.field_190927_a;
																			if (_attacker == null)
																				_attacker = this.func_76364_f();
																			if (_attacker != null)
																				_attackerName = _attacker.func_145748_c_();
																			if (_attacker instanceof LivingEntity)
																				_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																			if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																				_itemName = _itemStack.func_151000_E();
																			if (_attacker != null && _itemName != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																						new Object[] { _entityName, _attackerName, _itemName });
																			if (_attacker != null)
																				return new TranslationTextComponent("death.attack." + _msgID + ".player",
																						new Object[] { _entityName, _attackerName });
																			return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																		}
																	};
																}
															}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																	(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																			.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 9));
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Removal comes after the final pulse, so the last hits are dealt first. It only
				// happens on the server side of the sword's world. The rest of this call,
				// including the launch block, still runs after it.
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
			}
		}
		// Launch phase. It runs on every tick once ExtraSwordLaunchTime is 45, including the tick
		// it got there, and it runs whether or not the expiry phase is also active.
		if (entity.getPersistentData().func_74769_h("ExtraSwordLaunchTime") == 45) {
			// launch forward, following the owner's facing while the owner rides the sword
			if (!(world
					.func_175647_a(PlayerEntity.class,
							new AxisAlignedBB(x - (4d), y - (4d), z - (4d), x + (4d), y + (4d), z + (4d)), null)
					.stream().sorted(new Object() {
						// Only tests whether at least one player is within 4 blocks; the
						// nearest-first sort decides which player findFirst returns, but only its
						// presence matters.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null) == null) && entity.func_184207_aI()) {
				// The owner's yaw steers the sword only when a player is within 4 blocks, the
				// sword carries a rider, and the owner is riding this sword. Otherwise the sword
				// keeps its own yaw.
				if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184187_bx() == entity) {
					// Horizontal speed is fixed at 1.25, with no vertical part, along yaw + 90
					// degrees: x = 1.25 cos and z = 1.25 sin. For yaw 0 that is (0, 0, 1.25); for
					// yaw 90 it is (-1.25, 0, 0).
					entity.func_213293_j(1.25 * Math.cos(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70177_z + 90) * (Math.PI / 180)), (0),
							1.25 * Math.sin(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70177_z + 90) * (Math.PI / 180)));
				} else {
					// A rider that is not the owner does not steer; the sword follows its own yaw,
					// and the same formula is used.
					entity.func_213293_j(1.25 * Math.cos((entity.field_70177_z + 90) * (Math.PI / 180)), (0), 1.25 * Math.sin((entity.field_70177_z + 90) * (Math.PI / 180)));
				}
			} else {
				// With no player within 4 blocks or no rider, the sword also flies along its own
				// yaw. Motion is set again on every tick, so the speed stays at 1.25.
				entity.func_213293_j(1.25 * Math.cos((entity.field_70177_z + 90) * (Math.PI / 180)), (0), 1.25 * Math.sin((entity.field_70177_z + 90) * (Math.PI / 180)));
			}
			{
				// Contact damage while flying reaches 5 blocks on each axis and uses the same
				// candidate order and filters as the expiry pulses. It repeats on every launch
				// tick.
				List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (5), y - (5), z - (5), x + (5), y + (5), z + (5)), null).stream()
						.sorted(new Object() {
							// Same distance comparator as the other area searches.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				// Candidate tests are the same as in the expiry pulses: no extra swords, not the
				// owner, only living entities, and not this sword.
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof ExtraSwordEntity.CustomEntity)) {
						if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) != entityiterator) {
							if (entityiterator instanceof LivingEntity) {
								if (entity != entityiterator) {
									// The game rule decides whether players can take contact
									// damage while the sword flies.
									if (!(world.func_72912_H().func_82574_x().func_223586_b(EmeraldPowersHurtPlayersGameRule.gamerule))) {
										// Spared from contact damage when players are protected:
										// players, the SonicMechanicsTamed flag, entities carrying
										// riders, saddled mounts, forge:shieldable_entities types,
										// and tameables of the same owner. The rider test also
										// spares anything currently ridden, whoever the rider is.
										if (!((entityiterator instanceof ServerPlayerEntity) || (entityiterator.getPersistentData().func_74767_n("SonicMechanicsTamed"))
												|| (entityiterator.func_184207_aI()) || ((entityiterator instanceof IEquipable) ? ((IEquipable) entityiterator).func_110257_ck() : false)
												|| (entityiterator instanceof PlayerEntity)
												|| EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:shieldable_entities"))
														.func_230235_a_(entityiterator.func_200600_R())
												|| ((entityiterator instanceof TameableEntity)
														&& ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity)
														&& ((TameableEntity) entityiterator).func_152114_e(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)))) {
											// The effect on the owner picks the boosted contact
											// hit; an ownerless sword always takes the plain one.
											if (new Object() {
												boolean check(Entity _entity) {
													if (_entity instanceof LivingEntity) {
														Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
														for (EffectInstance effect : effects) {
															if (effect.func_188419_a() == Effects.field_76420_g)
																return true;
														}
													}
													return false;
												}
											}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
												{
													// Contact-hit source with the sword as the direct
													// source and the owner as the indirect one; its
													// death message follows the same key choice as the
													// expiry hits.
													DamageSource _damageSource = new Object() {
														public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
															return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																	ITextComponent _attackerName = null;
																	ITextComponent _entityName = _livingEntity.func_145748_c_();
																	ITextComponent _itemName = null;
																	Entity _attacker = this.func_76346_g();
																	ItemStack _itemStack = ItemStack.field_190927_a;
																	if (_attacker == null)
																		_attacker = this.func_76364_f();
																	if (_attacker != null)
																		_attackerName = _attacker.func_145748_c_();
																	if (_attacker instanceof LivingEntity)
																		_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																	if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																		_itemName = _itemStack.func_151000_E();
																	if (_attacker != null && _itemName != null)
																		return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																				new Object[] { _entityName, _attackerName, _itemName });
																	if (_attacker != null)
																		return new TranslationTextComponent("death.attack." + _msgID + ".player",
																				new Object[] { _entityName, _attackerName });
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																}
															};
														}
													}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
													// Flying boosted damage is base + 5 + (amplifier +
													// 1) * 3. For base 2 and amplifier 0 that is 2 + 5 +
													// 3 = 10.
													if (!(_damageSource == null))
														entityiterator.func_70097_a(new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																		.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 5
																		+ (new Object() {
																			// Amplifier of the owner's matching effect, used
																			// only for the bonus term.
																			int check(Entity _entity) {
																				if (_entity instanceof LivingEntity) {
																					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
																					for (EffectInstance effect : effects) {
																						if (effect.func_188419_a() == Effects.field_76420_g)
																							return effect.func_76458_c();
																					}
																				}
																				return 0;
																			}
																		}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) + 1)
																		* 3));
												}
											} else if (!(new Object() {
												// Owners without the effect, or no owner, get the
												// flat contact hit.
												boolean check(Entity _entity) {
													if (_entity instanceof LivingEntity) {
														Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
														for (EffectInstance effect : effects) {
															if (effect.func_188419_a() == Effects.field_76420_g)
																return true;
														}
													}
													return false;
												}
											}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))) {
												{
													DamageSource _damageSource = new Object() {
														public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
															return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																	ITextComponent _attackerName = null;
																	ITextComponent _entityName = _livingEntity.func_145748_c_();
																	ITextComponent _itemName = null;
																	Entity _attacker = this.func_76346_g();
																	ItemStack _itemStack = ItemStack.field_190927_a;
																	if (_attacker == null)
																		_attacker = this.func_76364_f();
																	if (_attacker != null)
																		_attackerName = _attacker.func_145748_c_();
																	if (_attacker instanceof LivingEntity)
																		_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																	if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																		_itemName = _itemStack.func_151000_E();
																	if (_attacker != null && _itemName != null)
																		return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																				new Object[] { _entityName, _attackerName, _itemName });
																	if (_attacker != null)
																		return new TranslationTextComponent("death.attack." + _msgID + ".player",
																				new Object[] { _entityName, _attackerName });
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																}
															};
														}
													}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
													// Flying plain damage is base + 5, so 7 for base 2.
													// The call repeats every tick while an entity stays
													// within 5 blocks of the flying sword.
													if (!(_damageSource == null))
														entityiterator.func_70097_a(new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																		.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 5));
												}
											}
										}
									} else {
										// Game rule on while flying: players within 5 blocks can
										// be hit, and the remaining protections stay in place.
										if (!((entityiterator.getPersistentData().func_74767_n("SonicMechanicsTamed")) || (entityiterator.func_184207_aI())
												|| ((entityiterator instanceof IEquipable) ? ((IEquipable) entityiterator).func_110257_ck() : false)
												|| EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:shieldable_entities")).func_230235_a_(
														entityiterator.func_200600_R())
												|| ((entityiterator instanceof TameableEntity)
														&& ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity)
														&& ((TameableEntity) entityiterator).func_152114_e(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)))) {
											// Same owner effect test as in the player-safe flying
											// branch.
											if (new Object() {
												boolean check(Entity _entity) {
													if (_entity instanceof LivingEntity) {
														Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
														for (EffectInstance effect : effects) {
															if (effect.func_188419_a() == Effects.field_76420_g)
																return true;
														}
													}
													return false;
												}
											}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
												{
													// Source for the boosted flying hit with players
													// included.
													DamageSource _damageSource = new Object() {
														public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
															return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																	ITextComponent _attackerName = null;
																	ITextComponent _entityName = _livingEntity.func_145748_c_();
																	ITextComponent _itemName = null;
																	Entity _attacker = this.func_76346_g();
																	ItemStack _itemStack = ItemStack.field_190927_a;
																	if (_attacker == null)
																		_attacker = this.func_76364_f();
																	if (_attacker != null)
																		_attackerName = _attacker.func_145748_c_();
																	if (_attacker instanceof LivingEntity)
																		_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																	if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																		_itemName = _itemStack.func_151000_E();
																	if (_attacker != null && _itemName != null)
																		return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																				new Object[] { _entityName, _attackerName, _itemName });
																	if (_attacker != null)
																		return new TranslationTextComponent("death.attack." + _msgID + ".player",
																				new Object[] { _entityName, _attackerName });
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																}
															};
														}
													}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
													// Boosted contact damage with players included: base
													// + 5 + (amplifier + 1) * 3, the same formula as
													// when players are spared.
													if (!(_damageSource == null))
														entityiterator.func_70097_a(new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																		.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 5
																		+ (new Object() {
																			// Amplifier lookup for the last boosted path.
																			int check(Entity _entity) {
																				if (_entity instanceof LivingEntity) {
																					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
																					for (EffectInstance effect : effects) {
																						if (effect.func_188419_a() == Effects.field_76420_g)
																							return effect.func_76458_c();
																					}
																				}
																				return 0;
																			}
																		}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) + 1)
																		* 3));
												}
											} else if (!(new Object() {
												// Flat contact hit for owners without the effect
												// when players may be hit.
												boolean check(Entity _entity) {
													if (_entity instanceof LivingEntity) {
														Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
														for (EffectInstance effect : effects) {
															if (effect.func_188419_a() == Effects.field_76420_g)
																return true;
														}
													}
													return false;
												}
											}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))) {
												{
													DamageSource _damageSource = new Object() {
														public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
															return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																	ITextComponent _attackerName = null;
																	ITextComponent _entityName = _livingEntity.func_145748_c_();
																	ITextComponent _itemName = null;
																	Entity _attacker = this.func_76346_g();
																	ItemStack _itemStack = ItemStack.field_190927_a;
																	if (_attacker == null)
																		_attacker = this.func_76364_f();
																	if (_attacker != null)
																		_attackerName = _attacker.func_145748_c_();
																	if (_attacker instanceof LivingEntity)
																		_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																	if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																		_itemName = _itemStack.func_151000_E();
																	if (_attacker != null && _itemName != null)
																		return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																				new Object[] { _entityName, _attackerName, _itemName });
																	if (_attacker != null)
																		return new TranslationTextComponent("death.attack." + _msgID + ".player",
																				new Object[] { _entityName, _attackerName });
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																}
															};
														}
													}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
													// Flat contact damage with players included: base +
													// 5, the lowest bonus of the three damage phases
													// (flight 5, expiry 7, final 9).
													if (!(_damageSource == null))
														entityiterator.func_70097_a(new Object() {
															public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
																return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
																	public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																		ITextComponent _attackerName = null;
																		ITextComponent _entityName = _livingEntity.func_145748_c_();
																		ITextComponent _itemName = null;
																		Entity _attacker = this.func_76346_g();
																		ItemStack _itemStack = ItemStack.field_190927_a;
																		if (_attacker == null)
																			_attacker = this.func_76364_f();
																		if (_attacker != null)
																			_attackerName = _attacker.func_145748_c_();
																		if (_attacker instanceof LivingEntity)
																			_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																		if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																			_itemName = _itemStack.func_151000_E();
																		if (_attacker != null && _itemName != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																					new Object[] { _entityName, _attackerName, _itemName });
																		if (_attacker != null)
																			return new TranslationTextComponent("death.attack." + _msgID + ".player",
																					new Object[] { _entityName, _attackerName });
																		return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
																	}
																};
															}
														}.get("extraswordpower", entity, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null),
																(float) ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : (LivingEntity) entity)
																		.func_110148_a(Attributes.field_233823_f_).func_111125_b() + 5));
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
