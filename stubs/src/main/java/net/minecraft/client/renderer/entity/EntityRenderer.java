// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** What draws one type of entity: at the least, the texture it is drawn with. */
public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c;
	protected float field_76989_e;

	protected EntityRenderer(EntityRendererManager renderManager) {
		this.field_76990_c = renderManager;
	}

	/** getEntityTexture */
	public abstract ResourceLocation func_110775_a(T entity);

	/** render: the entity, drawn with its texture. */
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		record(entity, func_110775_a(entity));
	}

	/** Nothing is drawn: the entity and its texture are recorded instead, as a line "entity <name> <texture>". */
	public static void record(Entity entity, ResourceLocation texture) {
		RenderSystem.drawn.add("entity " + entity.func_145748_c_().getString() + " " + texture);
	}

	/** getRenderManager */
	public EntityRendererManager func_177068_d() {
		return field_76990_c;
	}
}
