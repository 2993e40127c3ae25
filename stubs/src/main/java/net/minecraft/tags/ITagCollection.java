// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** The tags of one registry by name; an unknown tag is empty, as the game answers. */
public interface ITagCollection<T> {
	ITag<T> func_241834_b(ResourceLocation id);

	static <T> ITagCollection<T> of(Map<ResourceLocation, Set<T>> tags) {
		return id -> tags.getOrDefault(id, Set.of())::contains;
	}
}
