// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.network.play.server;

/** The server's word to a client of where its player now is. */
public class SPlayerPositionLookPacket {
	/** The parts of the position and look that are given relative to the current ones. */
	public enum Flags {
		X, Y, Z, Y_ROT, X_ROT
	}
}
