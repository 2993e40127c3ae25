// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

/** Ticks scheduled for things (blocks) at positions. */
public interface ITickList<T> {
	/** scheduleTick: the thing at pos is ticked after delay game ticks (once, however often it is asked). */
	void func_205360_a(BlockPos pos, T target, int delay);
}
