// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.ResourceLocation;

/** A server's structure templates, read from data/<namespace>/structures/<path>.nbt: the mod ships none, so there are none. */
public class TemplateManager {
	/** getTemplate: the template of that name, or null when there is none. */
	public Template func_200220_a(ResourceLocation name) {
		// Always null, even for a template file that exists.
		return null;
	}
}
