/*
 * Registers, on the client only, a player-shaped renderer for the super steve test type, with its
 * own texture and an armor layer. It runs when the model registry event reaches the handler, and
 * the lambda builds the renderer from the render manager.
 */
package net.mcreator.sonicmechanicsspecialstages.entity.renderer;

import net.mcreator.sonicmechanicsspecialstages.entity.SuperSteveTestEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SuperSteveTestRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SuperSteveTestEntity.entity, renderManager -> {
				// The anonymous subclass gives every instance the same texture; the body model is
				// uninflated and the shadow is 0.5.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("sonicmechanics_special_stages:textures/entities/bipedsupersteve.png");
					}
				};
				// Armor uses biped models inflated by 0.5 and 1.0, so it draws just outside the
				// body.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));

				return customRender;
			});
		}
	}
}
