// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerAbilities;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	/** Adventure and spectator players may not break or place blocks. */
	public boolean func_82752_c() {
		return this == ADVENTURE || this == SPECTATOR;
	}

	/** configurePlayerCapabilities: creative and spectator may fly (spectators do), the others may not. */
	public void func_77147_a(PlayerAbilities abilities) {
		abilities.field_75101_c = this == CREATIVE || this == SPECTATOR;
		abilities.field_75100_b = this == SPECTATOR || this == CREATIVE && abilities.field_75100_b;
		abilities.field_75098_d = this == CREATIVE;
	}

	public String func_77149_b() {
		return name().toLowerCase();
	}
}
