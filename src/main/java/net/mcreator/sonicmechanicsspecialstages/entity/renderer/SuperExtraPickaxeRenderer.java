/*
 * Registers a client-only renderer for SuperExtraPickaxeEntity: on the model registry event,
 * registerModels gives RenderingRegistry a factory that builds a MobRenderer with a 0.5 shadow
 * size and a fixed pickaxe texture.
 */
package net.mcreator.sonicmechanicsspecialstages.entity.renderer;

import net.mcreator.sonicmechanicsspecialstages.entity.SuperExtraPickaxeEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SuperExtraPickaxeRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SuperExtraPickaxeEntity.entity, renderManager -> {
				// Reuses ExtraSwordRenderer's box model, so only the texture tells this entity
				// apart, and any change to that model shows up here too.
				return new MobRenderer(renderManager, new ExtraSwordRenderer.ModelExtraSword(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("sonicmechanics_special_stages:textures/entities/super_extra_pickaxe.png");
					}
				};
			});
		}
	}
}
