// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package com.mojang.blaze3d.platform;

/** The blend factors the mod names (nothing is rendered). */
public class GlStateManager {
	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ZERO, ONE_MINUS_SRC_ALPHA
	}
}
