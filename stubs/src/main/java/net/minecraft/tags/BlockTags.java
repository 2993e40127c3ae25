// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;

/** The game's block tags, with those of their blocks that the stand-in has (none of the nether stones); no mod here ships block tags. */
public class BlockTags {
	private static final ITagCollection<Block> COLLECTION = ITagCollection.of(Map.of(new ResourceLocation("base_stone_overworld"), Set.of(Blocks.field_150348_b)));

	public static ITagCollection<Block> func_199896_a() {
		return COLLECTION;
	}
}
