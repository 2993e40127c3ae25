// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.tags;

public interface ITag<T> {
	boolean func_230235_a_(T element);
}
