// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.util.registry;

/** Fills the registries with the game's own entries before any mod registers. */
public class Bootstrap {
	public static void func_151354_b() {
		// Loads these holder classes and nothing else.
		for (String holder : new String[]{"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.entity.EntityType", "net.minecraft.potion.Effects",
				"net.minecraft.enchantment.Enchantments"}) {
			try {
				Class.forName(holder);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
