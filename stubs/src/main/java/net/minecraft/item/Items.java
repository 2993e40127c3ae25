// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
	public static final Item field_151048_u = register("diamond_sword", new SwordItem(new Item.Properties().func_200917_a(1)));
	public static final Item field_234754_kI_ = register("netherite_sword", new SwordItem(new Item.Properties().func_200917_a(1)));

	static {
		// Only five block items are made here, while the game's Items class defines every vanilla
		// item.
		for (String block : new String[]{"cobblestone", "gravel", "magma_block", "soul_sand", "soul_soil"})
			register(block, new BlockItem(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block)), new Item.Properties()));
	}

	static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
		return item;
	}
}
