// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client.network.play;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.RemoteClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

/** The client end of the connection; in this one process it knows the server player it is joined to. */
public class ClientPlayNetHandler {
	public final ServerPlayerEntity peer;

	public ClientPlayNetHandler(ServerPlayerEntity peer) {
		this.peer = peer;
	}

	/** Another player is in the client's dimension (the spawn-player packet): the client's world gets a copy, with its id and position. */
	public void handleSpawnPlayer(PlayerEntity player) {
		ClientWorld world = Minecraft.func_71410_x().field_71441_e;
		RemoteClientPlayerEntity copy = new RemoteClientPlayerEntity(world, player.func_146103_bH());
		copy.func_145769_d(player.func_145782_y());
		copy.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
		world.func_217376_c(copy);
	}

	/** An entity left the client's dimension (the destroy-entities packet): its copy goes. */
	public void handleDestroyEntity(int id) {
		ClientWorld world = Minecraft.func_71410_x().field_71441_e;
		if (world.func_73045_a(id) != null)
			world.removeEntity(world.func_73045_a(id));
	}

	/** The tab-list entry of a player, as the server lists them. */
	public NetworkPlayerInfo func_175102_a(UUID id) {
		for (ServerPlayerEntity player : peer.field_71133_b.func_184103_al().func_181057_v())
			if (player.func_110124_au().equals(id))
				return new NetworkPlayerInfo(player.field_71134_c.func_73081_b());
		return null;
	}
}
