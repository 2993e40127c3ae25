/*
 * Draws the big ring entity on the client with a hand-built box model whose single part turns with
 * the entity's age. The handler registers a mob renderer that pairs this model with a fixed
 * texture. Each frame the renderer calls func_225597_a_ to set the spin and then func_225598_a_ to
 * draw the part.
 */
package net.mcreator.sonicmechanicsspecialstages.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.sonicmechanicsspecialstages.entity.SpecialBigRingEntity;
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
public class SpecialBigRingRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SpecialBigRingEntity.entity, renderManager -> {
				// The shadow is 0.5, and every ring shares one texture.
				return new MobRenderer(renderManager, new ModelBig_Ring_Old_Version(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("sonicmechanics_special_stages:textures/entities/big_ring.png");
					}
				};
			});
		}
	}

	public static class ModelBig_Ring_Old_Version extends EntityModel<Entity> {
		private final ModelRenderer BigRing;

		public ModelBig_Ring_Old_Version() {
			// The texture sheet is declared as 256 by 256 so that the larger UV offsets used below
			// fall inside it.
			field_78090_t = 256;
			field_78089_u = 256;

			BigRing = new ModelRenderer(this);
			// This is the pivot for the whole ring, so any rotation turns every box around this
			// point.
			BigRing.func_78793_a(-1.0F, -19.0F, 5.5F);
			// These are the top and bottom bars, 43 wide, 5 tall and 15 deep. Every box starts at
			// z -12.2292 with depth 15, so the ring is one slab thick.
			BigRing.func_78784_a(0, 20).func_228303_a_(-20.2616F, 26.6136F, -12.2292F, 43.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(0, 0).func_228303_a_(-20.2616F, -33.5864F, -12.2292F, 43.0F, 5.0F, 15.0F, 0.0F, false);
			// Eight 5 by 5 corner blocks, two per corner, step inward by 2.7176 on each axis (for
			// example, from 24.8936 to 22.176) to bridge the joins between the bars.
			BigRing.func_78784_a(40, 105).func_228303_a_(24.8936F, 19.4584F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(80, 80).func_228303_a_(22.176F, 22.176F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(105, 25).func_228303_a_(-26.7408F, 19.4584F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(65, 100).func_228303_a_(-24.0232F, 22.176F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(101, 5).func_228303_a_(-26.7408F, -26.7408F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(80, 60).func_228303_a_(-24.0232F, -29.4584F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(80, 40).func_228303_a_(22.176F, -29.4584F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(0, 101).func_228303_a_(24.8936F, -26.7408F, -12.2292F, 5.0F, 5.0F, 15.0F, 0.0F, false);
			// The left and right bars are 46 tall and close the ring between the corner blocks.
			BigRing.func_78784_a(40, 40).func_228303_a_(-29.4584F, -24.2592F, -12.2292F, 5.0F, 46.0F, 15.0F, 0.0F, false);
			BigRing.func_78784_a(0, 40).func_228303_a_(27.6112F, -24.2592F, -12.2292F, 5.0F, 46.0F, 15.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Everything is drawn through the one part, so light, overlay and tint apply to the
			// whole ring alike.
			BigRing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of the given part in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The angle is overwritten from the age each frame instead of being added to, so it
		 * depends only on ageInTicks. At 20 ticks it is 1 radian, and a full turn of about 6.28
		 * radians takes about 126 ticks, roughly 6.3 seconds.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// spins the ring around its vertical axis over time
			this.BigRing.field_78796_g = (ageInTicks / 20);
		}
	}
}
