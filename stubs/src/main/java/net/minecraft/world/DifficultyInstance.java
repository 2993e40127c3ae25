// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.world;

/** How hard the game is at a place (the stand-in keeps no difficulty). */
public class DifficultyInstance {
}
