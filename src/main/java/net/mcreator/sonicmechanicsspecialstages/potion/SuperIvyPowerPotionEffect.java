/*
 * Defines and registers a beneficial status effect whose hooks are delegated to procedures. Forge
 * calls registerEffect on the mod bus, which registers a new EffectCustom, and then injects that
 * instance into the potion holder. func_76397_a returns whatever
 * SuperIvyPowerActiveTickConditionProcedure returns for the given duration and amplifier.
 * func_76394_a runs two procedures in a fixed order: first the tick procedure with world and
 * position, then SuperIvyEmeraldPowerProcedure, which also gets the entity.
 */
package net.mcreator.sonicmechanicsspecialstages.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.procedures.SuperIvyEmeraldPowerProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperIvyPowerActiveTickConditionProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperIvyPowerOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SuperIvyPowerPotionEffect {
	/**
	 * Stays null until registration; EmeraldAbilityOnKeyPressedProcedure compares active effects
	 * against this field by reference.
	 */
	@ObjectHolder("sonicmechanics_special_stages:super_ivy_power")
	public static final Effect potion = null;

	@SubscribeEvent
	public static void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -13369549);
			setRegistryName("super_ivy_power");
		}

		@Override
		public String func_76393_a() {
			return "effect.sonicmechanics_special_stages.super_ivy_power";
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		/**
		 * All three render hooks return true unconditionally, so the effect is shown wherever
		 * Forge asks.
		 */
		@Override
		public boolean shouldRenderInvText(EffectInstance effect) {
			return true;
		}

		@Override
		public boolean shouldRender(EffectInstance effect) {
			return true;
		}

		@Override
		public boolean shouldRenderHUD(EffectInstance effect) {
			return true;
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// Position is read once and shared by both procedures, so both get the same
			// coordinates even if the first one moves the entity.
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				SuperIvyPowerOnEffectActiveTickProcedure.executeProcedure($_dependencies);
			}
			{
				// A fresh map for the second call; this procedure also needs the entity itself.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				SuperIvyEmeraldPowerProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("duration", duration);
			$_dependencies.put("amplifier", amplifier);
			return SuperIvyPowerActiveTickConditionProcedure.executeProcedure($_dependencies);
		}
	}
}
