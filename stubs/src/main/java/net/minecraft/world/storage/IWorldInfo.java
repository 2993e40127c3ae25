// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

/** What a world keeps about itself; here only its game rules. */
public interface IWorldInfo {
	GameRules func_82574_x();
}
