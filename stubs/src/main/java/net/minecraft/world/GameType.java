// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.world;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	/** Adventure and spectator players may not break or place blocks. */
	public boolean func_82752_c() {
		return this == ADVENTURE || this == SPECTATOR;
	}

	public String func_77149_b() {
		return name().toLowerCase();
	}
}
