/*
 * Runs two one-shot tasks for a spawned entity by registering two anonymous listeners on the Forge
 * event bus, each counting the END phase of server ticks. After one tick, the first hands the
 * entity to AvatarTamedProcedure in a fresh single-entry dependency map. One tick later, the
 * second acts only when the entity is a TameableEntity for which func_70909_n returns true; it
 * then strips Enchantments.field_190940_C from the owner's FEET, LEGS, CHEST and HEAD stacks and
 * from its func_184614_ca stack. Each listener unregisters itself after its run, so each task
 * fires once.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AvatarSteveOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null aborts just as a missing key does, but the warning is logged only
		// when the key is absent; world is required even though it is only handed on to start.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure AvatarSteveOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure AvatarSteveOnInitialEntitySpawn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Each anonymous object keeps its own tick counter, so the two delays advance
		// independently while sharing the captured entity.
		new Object() {
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;

			// Registering makes tick receive server tick events; waitTicks is set before
			// registering, so the first counted tick already compares against it.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Only the END phase is counted, so each server tick adds one. With waitTicks 1
				// the run happens on the first END, and with 2 on the second.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// The stream collects a single entry into a new HashMap, giving the called
				// procedure a map whose only key is entity.
				AvatarTamedProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				// Unregistering after the run stops later ticks from calling run again.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, (int) 1);
		new Object() {
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;

			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			// Removes Curse of Vanishing from the owner's armour and main-hand item
			private void run() {
				// Nothing changes when the entity is not a TameableEntity or func_70909_n returns
				// false, yet the listener is still unregistered below.
				if (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70909_n() : false) {
					// Every slot follows the same read-modify-write: read the enchantment map of
					// the owner's stack, which is ItemStack.field_190927_a when func_70902_q is
					// not a LivingEntity. The map is written back only if it held
					// Enchantments.field_190940_C. For example, a FEET stack holding that
					// enchantment and one other is rewritten with just the other; a stack without
					// it is left untouched.
					Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(
							(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.FEET)
									: ItemStack.field_190927_a);
					if (_enchantments.containsKey(Enchantments.field_190940_C)) {
						_enchantments.remove(Enchantments.field_190940_C);
						// The reduced map is written to the stack fetched again from the same
						// slot, replacing its enchantments with the remaining entries.
						EnchantmentHelper.func_82782_a(_enchantments,
								(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
										? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
												.func_184582_a(EquipmentSlotType.FEET)
										: ItemStack.field_190927_a);
					}
					Map<Enchantment, Integer> _enchantments1 = EnchantmentHelper.func_82781_a(
							(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.LEGS)
									: ItemStack.field_190927_a);
					if (_enchantments1.containsKey(Enchantments.field_190940_C)) {
						_enchantments1.remove(Enchantments.field_190940_C);
						EnchantmentHelper.func_82782_a(_enchantments1,
								(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
										? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
												.func_184582_a(EquipmentSlotType.LEGS)
										: ItemStack.field_190927_a);
					}
					Map<Enchantment, Integer> _enchantments2 = EnchantmentHelper.func_82781_a(
							(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.CHEST)
									: ItemStack.field_190927_a);
					if (_enchantments2.containsKey(Enchantments.field_190940_C)) {
						_enchantments2.remove(Enchantments.field_190940_C);
						EnchantmentHelper.func_82782_a(_enchantments2,
								(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
										? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
												.func_184582_a(EquipmentSlotType.CHEST)
										: ItemStack.field_190927_a);
					}
					Map<Enchantment, Integer> _enchantments3 = EnchantmentHelper.func_82781_a(
							(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.HEAD)
									: ItemStack.field_190927_a);
					if (_enchantments3.containsKey(Enchantments.field_190940_C)) {
						_enchantments3.remove(Enchantments.field_190940_C);
						EnchantmentHelper.func_82782_a(_enchantments3,
								(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
										? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
												.func_184582_a(EquipmentSlotType.HEAD)
										: ItemStack.field_190927_a);
					}
					// The last check uses the func_184614_ca stack instead of an armour slot,
					// following the same pattern.
					Map<Enchantment, Integer> _enchantments4 = EnchantmentHelper.func_82781_a(
							(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184614_ca()
									: ItemStack.field_190927_a);
					if (_enchantments4.containsKey(Enchantments.field_190940_C)) {
						_enchantments4.remove(Enchantments.field_190940_C);
						EnchantmentHelper.func_82782_a(_enchantments4,
								(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
										? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
												.func_184614_ca()
										: ItemStack.field_190927_a);
					}
				}
				// Reached on both branches, so the second listener is removed whether or not
				// anything was stripped.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, (int) 2);
	}
}
