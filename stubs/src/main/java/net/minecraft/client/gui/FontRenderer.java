// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

public class FontRenderer {
	/** Draws a text (recorded: where, its colour as ARGB hex, the text). */
	public void func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		RenderSystem.record("text", x, y, Integer.toHexString(color) + " " + text);
	}
}
