// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
// It stands in for the Kleiders player renderer (the MCreator plugin's ClassicPlayerRenderer), which no registry serves.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.util.ResourceLocation;

/** Draws a player in the classic player model with the skin it was given: drawing nothing, it records the player and that skin. */
public class ClassicPlayerRenderer {
	private final ResourceLocation skin;

	public ClassicPlayerRenderer(EntityRendererManager renderManager, ResourceLocation skin) {
		this.skin = skin;
	}

	public void render(AbstractClientPlayerEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		EntityRenderer.record(entity, skin);
	}
}
