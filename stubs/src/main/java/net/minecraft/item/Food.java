// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.item;

/** What an item gives when eaten. */
public class Food {
	private final int value;

	public Food(int value) {
		this.value = value;
	}

	public int func_221466_a() {
		return value;
	}
}
