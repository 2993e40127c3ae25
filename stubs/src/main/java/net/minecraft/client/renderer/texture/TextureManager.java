// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private ResourceLocation bound;

	/** Binds the texture that the next images are drawn from. */
	public void func_110577_a(ResourceLocation resource) {
		bound = resource;
	}

	public ResourceLocation bound() {
		return bound;
	}
}
