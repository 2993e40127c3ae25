// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client.network.play;

import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;

/** The client end of the connection; in this one process it knows the server player it is joined to. */
public class ClientPlayNetHandler {
	public final ServerPlayerEntity peer;

	public ClientPlayNetHandler(ServerPlayerEntity peer) {
		this.peer = peer;
	}

	/** The tab-list entry of a player, as the server lists them. */
	public NetworkPlayerInfo func_175102_a(UUID id) {
		for (ServerPlayerEntity player : peer.field_71133_b.func_184103_al().func_181057_v())
			if (player.func_110124_au().equals(id))
				return new NetworkPlayerInfo(player.field_71134_c.func_73081_b());
		return null;
	}
}
