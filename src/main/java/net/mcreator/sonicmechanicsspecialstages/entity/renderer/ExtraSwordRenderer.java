/*
 * Registers a client-only renderer for ExtraSwordEntity and defines the one-part model it draws.
 * When the model registry event reaches ModelRegisterHandler, it gives RenderingRegistry a factory
 * that builds a MobRenderer around a new ModelExtraSword with a 0.5 shadow size and one fixed
 * texture. The model builds its single part once in its constructor and afterwards only forwards
 * draw calls to it. SuperExtraPickaxeRenderer reuses this model class, so any edit here changes
 * both entities.
 */
package net.mcreator.sonicmechanicsspecialstages.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.sonicmechanicsspecialstages.entity.ExtraSwordEntity;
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
public class ExtraSwordRenderer {
	/**
	 * registerModels is an instance method, so an instance of this handler has to be registered on
	 * an event bus before the event can reach it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ExtraSwordEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelExtraSword(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("sonicmechanics_special_stages:textures/entities/extra_sword.png");
					}
				};
			});
		}
	}

	// a placeholder: one box the size of the sword's hitbox, as the sword's own model is not in the sources
	public static class ModelExtraSword extends EntityModel<Entity> {
		private final ModelRenderer Sword;

		public ModelExtraSword() {
			field_78090_t = 64;
			field_78089_u = 32;

			Sword = new ModelRenderer(this);
			Sword.func_78793_a(0.0F, 24.0F, 0.0F);
			// On x and z the first three numbers are minus half of the three sizes (−5.5 against
			// 11), so the box is symmetric about zero there; on y it runs from −6 up to 0.
			Sword.func_78784_a(0, 0).func_228303_a_(-5.5F, -6.0F, -5.5F, 11.0F, 6.0F, 11.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			Sword.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
