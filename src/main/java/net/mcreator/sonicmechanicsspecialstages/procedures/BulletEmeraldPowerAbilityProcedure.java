/*
 * Performs the bullet emerald power dash for one entity, unless that entity already has the bullet
 * delay effect active. When it fires, it stores a fixed speed and the entity's current yaw in the
 * player-variables capability and derives the motion from those stored values. It then runs a
 * sound command on the server and sets fire to and damages nearby entities. Finally it applies the
 * delay effect, which is the only thing that stops the next call from firing again at once.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.BulletDelayPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.world.EmeraldPowersHurtPlayersGameRule;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Stateless: all input arrives through the dependency map and all lasting state lives on the
 * entity, in its capability and its active effects.
 */
public class BulletEmeraldPowerAbilityProcedure {

   /**
    * Expects the keys world, x, y, z and entity; the first one whose value is null ends the call
    * before anything changes.
    */
   public static void executeProcedure(Map<String, Object> dependencies) {
      if (dependencies.get("world") == null) {
         // A key that is absent is logged, while a key that is present but mapped to null returns
         // silently; this holds the same for every dependency checked below.
         if (!dependencies.containsKey("world")) {
            SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure BulletEmeraldPowerAbility!");
         }

      } else if (dependencies.get("x") == null) {
         if (!dependencies.containsKey("x")) {
            SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure BulletEmeraldPowerAbility!");
         }

      } else if (dependencies.get("y") == null) {
         if (!dependencies.containsKey("y")) {
            SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure BulletEmeraldPowerAbility!");
         }

      } else if (dependencies.get("z") == null) {
         if (!dependencies.containsKey("z")) {
            SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure BulletEmeraldPowerAbility!");
         }

      } else if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure BulletEmeraldPowerAbility!");
         }

      } else {
         IWorld world = (IWorld)dependencies.get("world");
         // Coordinates may come in as Integer or Double; any other numeric type fails the cast
         // with a ClassCastException.
         double x = dependencies.get("x") instanceof Integer ? (double)((Integer)dependencies.get("x")).intValue() : (Double)dependencies.get("x");
         double y = dependencies.get("y") instanceof Integer ? (double)((Integer)dependencies.get("y")).intValue() : (Double)dependencies.get("y");
         double z = dependencies.get("z") instanceof Integer ? (double)((Integer)dependencies.get("z")).intValue() : (Double)dependencies.get("z");
         Entity entity = (Entity)dependencies.get("entity");
         // The anonymous checker walks the entity's active effects and reports whether any is the
         // bullet delay effect; entities that are not living always pass, so they can dash on
         // every call.
         if (!(new Object() {
            boolean check(Entity _entity) {
               if (_entity instanceof LivingEntity) {
                  Collection<EffectInstance> effects = ((LivingEntity)_entity).func_70651_bq();
                  Iterator effectIterator = effects.iterator();

                  while(effectIterator.hasNext()) {
                     EffectInstance effect = (EffectInstance)effectIterator.next();
                     if (effect.func_188419_a() == BulletDelayPotionEffect.potion) {
                        return true;
                     }
                  }
               }

               return false;
            }
         }).check(entity)) {
            // The speed goes into the capability first so that the motion set below reads it back
            // from there rather than from this local.
            double playerSpeed = 2.5D;
            entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capabilityInstance) -> {
               capabilityInstance.Player_Speed = playerSpeed;
               capabilityInstance.syncPlayerVariables(entity);
            });
            // The yaw is captured in degrees and stored before the motion is computed, for the
            // same reason as the speed.
            double playerYaw = (double)entity.field_70177_z;
            entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capabilityInstance) -> {
               capabilityInstance.Player_Yaw = playerYaw;
               capabilityInstance.syncPlayerVariables(entity);
            });
            // Horizontal motion is speed times cos and sin of (yaw + 90) in radians, and vertical
            // motion is pitch times -0.022; with no capability a fresh PlayerVariables supplies
            // the values. For example, yaw 0 and pitch 30 give (2.5·cos 90°, -0.66, 2.5·sin 90°) =
            // (0, -0.66, 2.5), a dash along +Z that dips slightly, while looking up at pitch -90
            // gives +1.98 upward.
            entity.func_213293_j((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed * Math.cos(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90.0) * 0.017453292519943295), (double)entity.field_70125_A * -0.022, (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Speed * Math.sin(((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Player_Yaw + 90.0) * 0.017453292519943295));
            // The sound command needs the server's command manager, so it runs only on a server
            // world; the source has permission level 4, feedback turned off, the entity as its
            // executor so @s resolves to it, and the given x, y, z as its position.
            if (world instanceof ServerWorld) {
               ((World)world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld)world, 4, "", new StringTextComponent(""), ((World)world).func_73046_m(), entity).func_197031_a(), "/playsound sonicmechanics_monitors:flameattack player @s");
            }

            // Both branches scan the same 8×8×8 box centred on x, y, z, so the game rule only
            // changes which entities are skipped, not the reach.
            List<Entity> _entfound;
            // Without the gamerule, players are spared from the flame burst
            if (!world.func_72912_H().func_82574_x().func_223586_b(EmeraldPowersHurtPlayersGameRule.gamerule)) {
               // Entities are sorted nearest first by squared distance to the given point; this
               // order only decides the order in which hits land.
               _entfound = (List)world.func_175647_a(Entity.class, new AxisAlignedBB(x - 4.0D, y - 4.0D, z - 4.0D, x + 4.0D, y + 4.0D, z + 4.0D), null).stream().sorted(new Object() {
                  Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                     return Comparator.comparing((_entcnd) -> {
                        return _entcnd.func_70092_e(_x, _y, _z);
                     });
                  }
               }.compareDistOf(x, y, z)).collect(Collectors.toList());

               for (Entity entityiterator : _entfound) {
                  // Skips players, tamed animals owned by the caster (checked only when the caster
                  // is living) and the caster itself; every other entity in the box, including
                  // items and other non-living entities, gets the fire and damage call.
                  if (!(entityiterator instanceof PlayerEntity) && !(entityiterator instanceof ServerPlayerEntity) && (!(entityiterator instanceof TameableEntity) || !(entity instanceof LivingEntity) || !((TameableEntity)entityiterator).func_152114_e((LivingEntity)entity)) && entityiterator != entity) {
                     // Sets the target on fire for 5 seconds before damaging it, so the burn is in
                     // place even if the hit itself is rejected.
                     entityiterator.func_70015_d(5);
                     // Builds an entity damage source of type bulletflame with the caster as its
                     // direct source; the non-null check below decides whether the hit is made.
                     DamageSource _dsrc = new Object() {
                        public DamageSource get(String _type, Entity _ent) {
                           return new EntityDamageSource(_type, _ent) {
                              // The death message picks the most specific translation key:
                              // death.attack.bulletflame.player.item when the attacker is holding
                              // a custom-named item, .player when there is any attacker, and the
                              // bare key otherwise.
                              public ITextComponent func_151519_b(LivingEntity _livingEntity) {
                                 ITextComponent _attackerName = null;
                                 ITextComponent _entityName = _livingEntity.func_145748_c_();
                                 ITextComponent _itemName = null;
                                 Entity _attacker = this.func_76346_g();
                                 ItemStack _itemStack = ItemStack.field_190927_a;
                                 if (_attacker != null) {
                                    _attackerName = _attacker.func_145748_c_();
                                 }

                                 if (_attacker instanceof LivingEntity) {
                                    _itemStack = ((LivingEntity)_attacker).func_184614_ca();
                                 }

                                 if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
                                    _itemName = _itemStack.func_151000_E();
                                 }

                                 if (_attacker != null && _itemName != null) {
                                    return new TranslationTextComponent("death.attack." + _type + ".player.item", new Object[]{_entityName, _attackerName, _itemName});
                                 } else {
                                    return _attacker != null ? new TranslationTextComponent("death.attack." + _type + ".player", new Object[]{_entityName, _attackerName}) : new TranslationTextComponent("death.attack." + _type, new Object[]{_entityName});
                                 }
                              }
                           };
                        }
                     }.get("bulletflame", entity);
                     if (_dsrc != null) {
                        // The source that is actually passed comes from an identical factory built
                        // again in place; 5.0 is the damage amount, which the target may reduce or
                        // reject.
                        entityiterator.func_70097_a(new Object() {
                           public DamageSource get(String _type, Entity _ent) {
                              return new EntityDamageSource(_type, _ent) {
                                 public ITextComponent func_151519_b(LivingEntity _livingEntity) {
                                    ITextComponent _attackerName = null;
                                    ITextComponent _entityName = _livingEntity.func_145748_c_();
                                    ITextComponent _itemName = null;
                                    Entity _attacker = this.func_76346_g();
                                    ItemStack _itemStack = ItemStack.field_190927_a;
                                    if (_attacker != null) {
                                       _attackerName = _attacker.func_145748_c_();
                                    }

                                    if (_attacker instanceof LivingEntity) {
                                       _itemStack = ((LivingEntity)_attacker).func_184614_ca();
                                    }

                                    if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
                                       _itemName = _itemStack.func_151000_E();
                                    }

                                    if (_attacker != null && _itemName != null) {
                                       return new TranslationTextComponent("death.attack." + _type + ".player.item", new Object[]{_entityName, _attackerName, _itemName});
                                    } else {
                                       return _attacker != null ? new TranslationTextComponent("death.attack." + _type + ".player", new Object[]{_entityName, _attackerName}) : new TranslationTextComponent("death.attack." + _type, new Object[]{_entityName});
                                    }
                                 }
                              };
                           }
                        }.get("bulletflame", entity), 5.0F);
                     }
                  }
               }
            } else {
               // Runs when the game rule is on: players are now valid targets, and only owned
               // tamed animals and the caster are left out.
               _entfound = (List)world.func_175647_a(Entity.class, new AxisAlignedBB(x - 4.0D, y - 4.0D, z - 4.0D, x + 4.0D, y + 4.0D, z + 4.0D), null).stream().sorted(new Object() {
                  Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                     return Comparator.comparing((_entcnd) -> {
                        return _entcnd.func_70092_e(_x, _y, _z);
                     });
                  }
               }.compareDistOf(x, y, z)).collect(Collectors.toList());

               for (Entity entityiterator : _entfound) {
                  // Applies the same skip test as the other branch, minus the player check; a
                  // tamed animal whose owner is someone else is still hit.
                  if (entityiterator instanceof TameableEntity && entity instanceof LivingEntity && ((TameableEntity)entityiterator).func_152114_e((LivingEntity)entity) || entityiterator == entity) {
                     continue;
                  }

                  // Fire and then 5.0 damage, in the same order and with the same bulletflame
                  // source as when players are spared.
                  entityiterator.func_70015_d(5);
                  DamageSource _dsrc = new Object() {
                     public DamageSource get(String _type, Entity _ent) {
                        return new EntityDamageSource(_type, _ent) {
                           // Chooses the death message key by the same attacker and held-item
                           // rules as the other branch.
                           public ITextComponent func_151519_b(LivingEntity _livingEntity) {
                              ITextComponent _attackerName = null;
                              ITextComponent _entityName = _livingEntity.func_145748_c_();
                              ITextComponent _itemName = null;
                              Entity _attacker = this.func_76346_g();
                              ItemStack _itemStack = ItemStack.field_190927_a;
                              if (_attacker != null) {
                                 _attackerName = _attacker.func_145748_c_();
                              }

                              if (_attacker instanceof LivingEntity) {
                                 _itemStack = ((LivingEntity)_attacker).func_184614_ca();
                              }

                              if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
                                 _itemName = _itemStack.func_151000_E();
                              }

                              if (_attacker != null && _itemName != null) {
                                 return new TranslationTextComponent("death.attack." + _type + ".player.item", new Object[]{_entityName, _attackerName, _itemName});
                              } else {
                                 return _attacker != null ? new TranslationTextComponent("death.attack." + _type + ".player", new Object[]{_entityName, _attackerName}) : new TranslationTextComponent("death.attack." + _type, new Object[]{_entityName});
                              }
                           }
                        };
                     }
                  }.get("bulletflame", entity);
                  if (_dsrc != null) {
                     entityiterator.func_70097_a(new Object() {
                        public DamageSource get(String _type, Entity _ent) {
                           return new EntityDamageSource(_type, _ent) {
                              public ITextComponent func_151519_b(LivingEntity _livingEntity) {
                                 ITextComponent _attackerName = null;
                                 ITextComponent _entityName = _livingEntity.func_145748_c_();
                                 ITextComponent _itemName = null;
                                 Entity _attacker = this.func_76346_g();
                                 ItemStack _itemStack = ItemStack.field_190927_a;
                                 if (_attacker != null) {
                                    _attackerName = _attacker.func_145748_c_();
                                 }

                                 if (_attacker instanceof LivingEntity) {
                                    _itemStack = ((LivingEntity)_attacker).func_184614_ca();
                                 }

                                 if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
                                    _itemName = _itemStack.func_151000_E();
                                 }

                                 if (_attacker != null && _itemName != null) {
                                    return new TranslationTextComponent("death.attack." + _type + ".player.item", new Object[]{_entityName, _attackerName, _itemName});
                                 } else {
                                    return _attacker != null ? new TranslationTextComponent("death.attack." + _type + ".player", new Object[]{_entityName, _attackerName}) : new TranslationTextComponent("death.attack." + _type, new Object[]{_entityName});
                                 }
                              }
                           };
                        }
                     }.get("bulletflame", entity), 5.0F);
                  }
               }
            }

            // The 20-tick delay, with no ambient flag and no particles, is what the check at the
            // top looks for, so the dash cannot be repeated for about one second at the normal
            // tick rate; non-living entities never receive it.
            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).func_195064_c(new EffectInstance(BulletDelayPotionEffect.potion, 20, 0, false, false));
            }

         }
      }
   }
}
