/*
 * Registers a client-only renderer for VisionEntityEntity and defines the small one-part model it
 * draws. On the model registry event, the handler gives RenderingRegistry a factory that wraps a
 * new ModelVisionEntity in a MobRenderer with a fixed texture. The model builds its Body part once
 * in its constructor, forwards every draw call to it, and has an empty body in its other override,
 * so nothing about the entity changes the part between frames.
 */
package net.mcreator.sonicmechanicsspecialstages.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.sonicmechanicsspecialstages.entity.VisionEntityEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class VisionEntityRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(VisionEntityEntity.entity, renderManager -> {
				// 0.1 is the shadow size, a fifth of the 0.5 used by the sword and pickaxe
				// renderers.
				return new MobRenderer(renderManager, new ModelVisionEntity(), 0.1f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("sonicmechanics_special_stages:textures/entities/vision_entity.png");
					}
				};
			});
		}
	}

	// a placeholder: one box the size of its hitbox, as the entity's own model is not in the sources
	public static class ModelVisionEntity extends EntityModel<Entity> {
		private final ModelRenderer Body;

		public ModelVisionEntity() {
			field_78090_t = 64;
			field_78089_u = 32;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The box is 2 by 3 by 2; its corner starts at −1 on x and z, so it is symmetric about
			// zero on those axes, and on y it runs from −3 up to 0.
			Body.func_78784_a(0, 0).func_228303_a_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
