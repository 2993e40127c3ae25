/*
 * Copies the armor and weapon of the entity returned by a tame entity's func_70902_q() onto the
 * tame entity, when that entity carries one of two mod potion effects. The one static method reads
 * the "entity" dependency and requires a TameableEntity whose func_70909_n() is true. It then runs
 * two independent checks, for AvatarPowerPotionEffect.potion and
 * SuperAvatarPowerPotionEffect.potion. Each passing check saves the item types of the
 * func_70902_q() entity's head, chest, legs, feet and main-hand stacks into its
 * PLAYER_VARIABLES_CAPABILITY fields, reads them back to dress the tame entity, calls func_77966_a
 * on the four armor slots and the main hand, and picks a weapon. The second check also grants two
 * long effects and has its own fallback weapon; when both effects are present, both run in order
 * and the second's results remain.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.AvatarPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SuperAvatarPowerPotionEffect;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state, so each call re-reads everything from the world and the capability and can be
 * repeated on the same entity.
 */
public class AvatarTamedProcedure {
	/**
	 * Reads only the "entity" key of the map. Nothing is returned: the tame entity's equipment and
	 * effects and the func_70902_q() entity's capability fields are changed in place.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present with a null value also stops the procedure here but is not
			// logged; the warning is written only when the key is absent.
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure AvatarTamed!");
			return;
		}
		// The cast assumes any non-null value is an Entity; a value of another type would throw
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		boolean Remove_Vanishing_Helmet = false;
		boolean Remove_Vanishing_Chestplate = false;
		boolean Remove_Vanishing_Leggings = false;
		boolean Remove_Vanishing_Boots = false;
		boolean Remove_Vanishing_Main_Hand = false;
		double lootinglevel = 0;
		double unbreakinglevel = 0;
		// Any other entity, or one whose func_70909_n() is false, leaves the method with no
		// change. Both effect checks sit inside this test and share the precondition.
		if (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()) {
			// The anonymous object only gives the effect scan a method body usable inside the if
			// condition; it is built and used once per call.
			if (new Object() {
				boolean check(Entity _entity) {
					// Returns false for null and for any non-LivingEntity, so a tame entity whose
					// func_70902_q() yields null skips this whole branch instead of failing inside
					// it.
					if (_entity instanceof LivingEntity) {
						// An empty effect collection leaves the loop at once and the method
						// returns false.
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							// Matches by reference against the registered potion object and stops
							// at the first match; other effects on the same entity do not matter.
							if (effect.func_188419_a() == AvatarPowerPotionEffect.potion) {
								return true;
							}
						}
					}
					// Reached when no effect matched or the argument was not living.
					return false;
				}
			}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
				// remember the owner's current equipment (item type only) in the player variables
				{
					// Round-trips the worn item through its registry key: the key is turned into a
					// lower-case string, parsed back into a ResourceLocation and looked up, and a
					// fresh one-item stack is built from the result. Count, damage and tag of the
					// worn stack are not carried over; only the main hand gets a tag copied back,
					// further down.
					ItemStack _setval = new ItemStack((IItemProvider) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
							.getKey(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.HEAD)
									: ItemStack.field_190927_a).func_77973_b())
							.toString().toLowerCase(Locale.ENGLISH))));
					(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// ifPresent does nothing when the capability is absent, so in that
								// case neither the field nor the sync is written; the same holds
								// for the four stores below.
								capability.Avatar_Helmet = _setval;
								// Syncs after each field, so a branch triggers up to five sync
								// calls, one per stored slot.
								capability.syncPlayerVariables(
										entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
							});
				}
				{
					// Same store as the helmet, for the CHEST slot.
					ItemStack _setval = new ItemStack((IItemProvider) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
							.getKey(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.CHEST)
									: ItemStack.field_190927_a).func_77973_b())
							.toString().toLowerCase(Locale.ENGLISH))));
					(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Avatar_Chestplate = _setval;
								capability.syncPlayerVariables(
										entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
							});
				}
				{
					// Same store, for the LEGS slot.
					ItemStack _setval = new ItemStack((IItemProvider) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
							.getKey(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.LEGS)
									: ItemStack.field_190927_a).func_77973_b())
							.toString().toLowerCase(Locale.ENGLISH))));
					(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Avatar_Leggings = _setval;
								capability.syncPlayerVariables(
										entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
							});
				}
				{
					// Same store, for the FEET slot.
					ItemStack _setval = new ItemStack((IItemProvider) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
							.getKey(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.FEET)
									: ItemStack.field_190927_a).func_77973_b())
							.toString().toLowerCase(Locale.ENGLISH))));
					(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Avatar_Boots = _setval;
								capability.syncPlayerVariables(
										entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
							});
				}
				{
					// The main hand is read with func_184614_ca() rather than a slot lookup; this
					// stored stack later decides which weapon the tame entity gets.
					ItemStack _setval = new ItemStack((IItemProvider) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
							.getKey(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184614_ca()
									: ItemStack.field_190927_a).func_77973_b())
							.toString().toLowerCase(Locale.ENGLISH))));
					(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Avatar_Main_Hand = _setval;
								capability.syncPlayerVariables(
										entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
							});
				}
				// Armor is read back from the capability rather than from the local _setval
				// values; if the capability is absent, orElse supplies a new default
				// PlayerVariables on each read, and its field values are what gets equipped.
				if (entity instanceof LivingEntity) {
					// Player targets are written straight into field_70460_b by index: 3 pairs
					// with HEAD, 2 with CHEST, 1 with LEGS and 0 with FEET, as the else branches
					// of these four blocks show. Other living entities go through func_184201_a
					// with the slot type.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(3,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Helmet);
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Helmet);
					// func_70296_d on the inventory is called only for server-side players, after
					// the slot has been written.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// Chestplate goes to index 2 or the CHEST slot.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Chestplate);
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Chestplate);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// Leggings go to index 1 or the LEGS slot.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(1,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Leggings);
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Leggings);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// After this last slot is filled, the four armor slots are read back from the
				// entity and each gets func_77966_a with Enchantments.field_190940_C and 1. That
				// has to follow the equipping, because it acts on whatever stack sits in the slot
				// at that moment.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Boots);
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Boots);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, (int) 1);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, (int) 1);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, (int) 1);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, (int) 1);
				// The weapon depends on the stored main-hand item, not the live one. A stored
				// SwordItem or AxeItem makes this condition false and that stored stack is reused
				// in the else branch; any other item, including the item of an empty hand, leads
				// to the fallback here.
				if (!(((entity instanceof TameableEntity
						? ((TameableEntity) entity).func_70902_q()
						: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Main_Hand.func_77973_b() instanceof SwordItem)
						&& !(((entity instanceof TameableEntity
								? ((TameableEntity) entity).func_70902_q()
								: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Main_Hand
										.func_77973_b() instanceof AxeItem)) {
					if (entity instanceof LivingEntity) {
						// The fallback in this branch is a fresh stack of Items.field_151048_u,
						// and func_190920_e(1) sets its count to one.
						ItemStack _setstack = new ItemStack(Items.field_151048_u);
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						// Same server-side func_70296_d call as for the armor.
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// The tag comes from the func_70902_q() entity's current main-hand stack even
					// on this fallback path, so the fallback weapon can still receive the tag of a
					// held item that was not reused.
					CompoundNBT tag = ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
							? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184614_ca()
							: ItemStack.field_190927_a).func_77978_p();
					// With a null tag the entity's stack keeps its own tag; otherwise the
					// func_74737_b() result is set on it. The tag is set before func_77966_a runs,
					// so the enchantment added next is not replaced by the copied tag.
					if (tag != null) {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77982_d(tag.func_74737_b());
					}
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77966_a(Enchantments.field_190940_C, (int) 1);
				} else {
					// Reuse path: the stack object stored in the capability field itself, not a
					// rebuilt one, is passed to func_184611_a.
					if (entity instanceof LivingEntity) {
						ItemStack _setstack = ((entity instanceof TameableEntity
								? ((TameableEntity) entity).func_70902_q()
								: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Main_Hand;
						// The count is forced to one before equipping.
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// Same tag transfer and func_77966_a step as the fallback path, in the same
					// order.
					CompoundNBT tag = ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
							? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184614_ca()
							: ItemStack.field_190927_a).func_77978_p();
					if (tag != null) {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77982_d(tag.func_74737_b());
					}
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77966_a(Enchantments.field_190940_C, (int) 1);
				}
			}
			// A separate if, not an else: when the func_70902_q() entity has both effects, both
			// branches run and this one runs last, so its effects, armor and weapon are what
			// remain on the tame entity.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							// Same scan as the first check, matching
							// SuperAvatarPowerPotionEffect.potion instead.
							if (effect.func_188419_a() == SuperAvatarPowerPotionEffect.potion) {
								return true;
							}
						}
					}
					// Reached when this effect is not present or the argument is not living.
					return false;
				}
			}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
				{
					// Rebuilds and stores the five item types exactly as the first branch does,
					// replacing the stack objects saved there when that branch also ran.
					ItemStack _setval = new ItemStack((IItemProvider) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
							.getKey(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.HEAD)
									: ItemStack.field_190927_a).func_77973_b())
							.toString().toLowerCase(Locale.ENGLISH))));
					(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Avatar_Helmet = _setval;
								capability.syncPlayerVariables(
										entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
							});
				}
				{
					ItemStack _setval = new ItemStack((IItemProvider) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
							.getKey(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.CHEST)
									: ItemStack.field_190927_a).func_77973_b())
							.toString().toLowerCase(Locale.ENGLISH))));
					(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Avatar_Chestplate = _setval;
								capability.syncPlayerVariables(
										entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
							});
				}
				{
					ItemStack _setval = new ItemStack((IItemProvider) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
							.getKey(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.LEGS)
									: ItemStack.field_190927_a).func_77973_b())
							.toString().toLowerCase(Locale.ENGLISH))));
					(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Avatar_Leggings = _setval;
								capability.syncPlayerVariables(
										entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
							});
				}
				{
					ItemStack _setval = new ItemStack((IItemProvider) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
							.getKey(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
											.func_184582_a(EquipmentSlotType.FEET)
									: ItemStack.field_190927_a).func_77973_b())
							.toString().toLowerCase(Locale.ENGLISH))));
					(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Avatar_Boots = _setval;
								capability.syncPlayerVariables(
										entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
							});
				}
				{
					// Main-hand store for this branch, again the basis of the weapon choice below.
					ItemStack _setval = new ItemStack((IItemProvider) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
							.getKey(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184614_ca()
									: ItemStack.field_190927_a).func_77973_b())
							.toString().toLowerCase(Locale.ENGLISH))));
					(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Avatar_Main_Hand = _setval;
								capability.syncPlayerVariables(
										entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null);
							});
				}
				// EffectInstance takes the effect, a duration in ticks and an amplifier. 10000000
				// ticks at 20 ticks per second is 500000 seconds, about 139 hours, and amplifier 0
				// is level I.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10000000, (int) 0));
				// Amplifier 1 gives level II of Effects.field_76424_c for the same duration.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10000000, (int) 1));
				// From here the armor, func_77966_a and weapon steps match the first branch, with
				// only the fallback item different.
				if (entity instanceof LivingEntity) {
					// Same index-to-slot pairing as before: 3 for HEAD, 2 for CHEST, 1 for LEGS, 0
					// for FEET.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(3,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Helmet);
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Helmet);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Chestplate);
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Chestplate);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(1,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Leggings);
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Leggings);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// After the boots, the four armor slots again get func_77966_a with
				// Enchantments.field_190940_C, read back from the entity.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Boots);
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
								((entity instanceof TameableEntity
										? ((TameableEntity) entity).func_70902_q()
										: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Boots);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, (int) 1);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, (int) 1);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, (int) 1);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, (int) 1);
				// Same rule as the first branch: only a stored SwordItem or AxeItem is reused.
				if (!(((entity instanceof TameableEntity
						? ((TameableEntity) entity).func_70902_q()
						: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Main_Hand.func_77973_b() instanceof SwordItem)
						&& !(((entity instanceof TameableEntity
								? ((TameableEntity) entity).func_70902_q()
								: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Main_Hand
										.func_77973_b() instanceof AxeItem)) {
					if (entity instanceof LivingEntity) {
						// The fallback weapon in this branch is Items.field_234754_kI_ instead of
						// Items.field_151048_u.
						ItemStack _setstack = new ItemStack(Items.field_234754_kI_);
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// The tag again comes from the func_70902_q() entity's live main hand, not
					// from the stored stack.
					CompoundNBT tag = ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
							? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184614_ca()
							: ItemStack.field_190927_a).func_77978_p();
					// Tag first, then func_77966_a, so the added enchantment survives the tag
					// replacement.
					if (tag != null) {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77982_d(tag.func_74737_b());
					}
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77966_a(Enchantments.field_190940_C, (int) 1);
				} else {
					if (entity instanceof LivingEntity) {
						// The stored stack object itself is equipped, as in the first branch.
						ItemStack _setstack = ((entity instanceof TameableEntity
								? ((TameableEntity) entity).func_70902_q()
								: null).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Avatar_Main_Hand;
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// Same tag transfer as the fallback path above.
					CompoundNBT tag = ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
							? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184614_ca()
							: ItemStack.field_190927_a).func_77978_p();
					if (tag != null) {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77982_d(tag.func_74737_b());
					}
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77966_a(Enchantments.field_190940_C, (int) 1);
				}
			}
		}
	}
}
