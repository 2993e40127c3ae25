// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package com.mojang.blaze3d.systems;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.mojang.blaze3d.platform.GlStateManager;

/** Renders nothing: each draw call is recorded instead, as a line "<what> <x>,<y> <details>" in screen coordinates. */
public final class RenderSystem {
	/** What has been drawn, in order. */
	public static final List<String> drawn = new ArrayList<>();
	private static final Deque<float[]> pushed = new ArrayDeque<>();
	private static float translateX, translateY;

	public static void record(String what, float x, float y, String details) {
		drawn.add(what + " " + Math.round(x + translateX) + "," + Math.round(y + translateY) + " " + details);
	}

	public static void pushMatrix() {
		pushed.push(new float[]{translateX, translateY});
	}

	public static void popMatrix() {
		float[] matrix = pushed.pop();
		translateX = matrix[0];
		translateY = matrix[1];
	}

	public static void translatef(float x, float y, float z) {
		translateX += x;
		translateY += y;
	}

	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}

	public static void disableDepthTest() {
	}

	public static void enableDepthTest() {
	}

	public static void depthMask(boolean flag) {
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcFactor, GlStateManager.DestFactor dstFactor, GlStateManager.SourceFactor srcFactorAlpha,
			GlStateManager.DestFactor dstFactorAlpha) {
	}

	public static void disableAlphaTest() {
	}

	public static void enableAlphaTest() {
	}
}
