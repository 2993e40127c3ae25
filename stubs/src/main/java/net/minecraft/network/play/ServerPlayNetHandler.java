// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.client.CEntityActionPacket;
import net.minecraft.network.play.client.CPlayerPacket;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;

/** The server end of a player's connection. */
public class ServerPlayNetHandler {
	public ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	/** processPlayer: the player moves where the client says; the fall of the move counts (landing may hurt). */
	public void func_147347_a(CPlayerPacket packet) {
		// Unlike the game, no speed or collision check can refuse the move.
		double dy = packet.func_186996_b(field_147369_b.func_226278_cu_()) - field_147369_b.func_226278_cu_();
		field_147369_b.func_70107_b(packet.func_186997_a(field_147369_b.func_226277_ct_()), packet.func_186996_b(field_147369_b.func_226278_cu_()),
				packet.func_187000_c(field_147369_b.func_226281_cx_()));
		field_147369_b.field_70122_E = packet.func_149465_i();
		field_147369_b.func_71122_b(dy, packet.func_149465_i());
	}

	/** processEntityAction: the player presses or lets go of the sneak key. */
	public void func_147357_a(CEntityActionPacket packet) {
		field_147369_b.func_226284_e_(packet.func_180764_b() == CEntityActionPacket.Action.PRESS_SHIFT_KEY);
	}

	/** setPlayerLocation: the server moves the player and turns it (the flagged parts added to the current ones). */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relative) {
		// Unlike the game, nothing is sent to the client.
		ServerPlayerEntity p = field_147369_b;
		p.field_70177_z = yaw + (relative.contains(SPlayerPositionLookPacket.Flags.Y_ROT) ? p.field_70177_z : 0);
		p.field_70125_A = pitch + (relative.contains(SPlayerPositionLookPacket.Flags.X_ROT) ? p.field_70125_A : 0);
		p.func_70107_b(x + (relative.contains(SPlayerPositionLookPacket.Flags.X) ? p.func_226277_ct_() : 0),
				y + (relative.contains(SPlayerPositionLookPacket.Flags.Y) ? p.func_226278_cu_() : 0),
				z + (relative.contains(SPlayerPositionLookPacket.Flags.Z) ? p.func_226281_cx_() : 0));
	}
}
