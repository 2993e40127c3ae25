/*
 * Registers the beneficial effect "hyper" during the mod-bus effect registry event and exposes it
 * through a static holder that Forge fills. It defines no behaviour of its own. It returns only a
 * fixed name string, constant flags and render checks that all return true.
 */
package net.mcreator.sonicmechanicsspecialstages.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HyperPotionEffect {
	@ObjectHolder("sonicmechanics_special_stages:hyper")
	public static final Effect potion = null;

	@SubscribeEvent
	public static void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The second argument is the colour as a packed int.
			super(EffectType.BENEFICIAL, -26113);
			setRegistryName("hyper");
		}

		@Override
		public String func_76393_a() {
			return "effect.sonicmechanics_special_stages.hyper";
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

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
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
