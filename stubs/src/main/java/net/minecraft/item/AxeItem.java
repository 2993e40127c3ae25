// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.item;

public class AxeItem extends Item {
	public AxeItem(Item.Properties builder) {
		super(builder);
	}
}
