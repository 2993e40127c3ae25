// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;

/** The client's report of a player action, here the sneak key. */
public class CEntityActionPacket {
	private final CEntityActionPacket.Action action;

	public CEntityActionPacket(Entity entity, CEntityActionPacket.Action action) {
		this.action = action;
	}

	public CEntityActionPacket.Action func_180764_b() {
		return action;
	}

	public enum Action {
		PRESS_SHIFT_KEY, RELEASE_SHIFT_KEY
	}
}
