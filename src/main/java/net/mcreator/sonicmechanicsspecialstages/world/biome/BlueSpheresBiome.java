/*
 * Builds and registers the blue_spheres biome during the Forge biome registry event. The
 * constructor subscribes a handler to the mod event bus; when the event fires, the handler
 * assembles ambience, surface and mob-spawn settings through builder chains and stores the built
 * biome in the static field before registering it under its name. init is empty, so all setup
 * happens inside that event.
 */
package net.mcreator.sonicmechanicsspecialstages.world.biome;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.block.SpecialStage1Block1Block;
import net.mcreator.sonicmechanicsspecialstages.block.SpecialStage1Block2Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class BlueSpheresBiome extends SonicmechanicsSpecialStagesModElements.ModElement {
	/**
	 * Stays null until the registry event builds it; the handler's null check uses it to build and
	 * register only once.
	 */
	public static Biome biome;

	public BlueSpheresBiome(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 11);
		// Subscribing here attaches the handler to the mod event bus, where registry events are
		// posted, as soon as the element is constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// A repeated delivery of the event skips building, so the same name is never
			// registered twice.
			if (biome == null) {
				// The music is fetched by its id from the Forge sound registry and cast to
				// SoundEvent; the other ambience values are passed in as given.
				BiomeAmbience.Builder effects = (new BiomeAmbience.Builder()).func_235239_a_(-16758532).func_235246_b_(4159204)
						.func_235248_c_(329011).func_242539_d(-16758532).func_242540_e(10387789).func_242541_f(9470285)
						.func_235241_a_((SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic3specialstagemusic")));
				// func_176223_P is called on both block fields, so each must already hold a block
				// when this event fires or a NullPointerException is thrown; the second block is
				// passed twice.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G
						.func_242929_a(new SurfaceBuilderConfig(SpecialStage1Block1Block.block.func_176223_P(),
								SpecialStage1Block2Block.block.func_176223_P(), SpecialStage1Block2Block.block.func_176223_P())));
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder();
				mobSpawnInfo.func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.5F).func_205420_b(0.0F)
						.func_205414_c(-1.0F).func_205417_d(0.2F).func_235097_a_(effects.func_235238_a_()).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The registry name is set before register, which keys the entry by that name.
				event.getRegistry().register(biome.setRegistryName("sonicmechanics_special_stages:blue_spheres"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
