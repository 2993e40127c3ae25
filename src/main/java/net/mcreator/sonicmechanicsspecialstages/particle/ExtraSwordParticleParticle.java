/*
 * Creates one particle type when the class loads and, through the mod-bus subscription, registers
 * it as extra_sword_particle when Forge fires the particle registry event.
 */
package net.mcreator.sonicmechanicsspecialstages.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExtraSwordParticleParticle {
	public static final BasicParticleType particle = new BasicParticleType(true);

	@SubscribeEvent
	public static void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		// The same static instance is registered, so other code can use the field directly.
		event.getRegistry().register(particle.setRegistryName("extra_sword_particle"));
	}
}
