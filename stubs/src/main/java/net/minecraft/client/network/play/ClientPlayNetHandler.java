// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;

/** The client end of the connection; in this one process it knows the server player it is joined to. */
public class ClientPlayNetHandler {
	public final ServerPlayerEntity peer;

	public ClientPlayNetHandler(ServerPlayerEntity peer) {
		this.peer = peer;
	}
}
