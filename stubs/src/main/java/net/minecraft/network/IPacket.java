// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.network;

/** A message of the game's protocol. */
public interface IPacket<T> {
}
