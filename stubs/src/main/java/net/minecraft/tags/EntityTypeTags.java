// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.tags;

import java.util.Map;

import net.minecraft.entity.EntityType;

/** The entity type tags: no mod here ships one, nor does the stand-in know of one, so each is empty. */
public class EntityTypeTags {
	private static final ITagCollection<EntityType<?>> COLLECTION = ITagCollection.of(Map.of());

	public static ITagCollection<EntityType<?>> func_219762_a() {
		return COLLECTION;
	}
}
