// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;

/** The client, in the same process: its own world and its own copy of the joined player. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	private ClientPlayNetHandler connection;
	/** What the cursor points at. */
	public RayTraceResult field_71476_x;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}

	/** Joins as this server player (again after a respawn or a dimension change): a new client world and client player with the same entity id. */
	public void connect(ServerPlayerEntity player) {
		connection = new ClientPlayNetHandler(player);
		field_71441_e = new ClientWorld(player.field_70170_p.func_234923_W_());
		field_71439_g = new ClientPlayerEntity(field_71441_e, player.func_146103_bH());
		field_71439_g.func_145769_d(player.func_145782_y());
		field_71439_g.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
		field_71441_e.func_217376_c(field_71439_g);
	}

	/**
	 * The right mouse button: with each hand in turn, the block under the cursor is used (then the held item on it), else the held
	 * item alone, until one of them does something. The server player (the peer) acts, as the client's packets make it.
	 */
	public void func_147121_ag() {
		ServerPlayerEntity player = connection.peer;
		for (Hand hand : Hand.values()) {
			ItemStack stack = player.func_184586_b(hand);
			if (field_71476_x instanceof BlockRayTraceResult) {
				ActionResultType result = player.field_71134_c.func_219441_a(player, player.field_70170_p, stack, hand, (BlockRayTraceResult) field_71476_x);
				if (result.func_226246_a_() || result == ActionResultType.FAIL)
					return;
			}
			if (!stack.func_190926_b() && player.field_71134_c.func_187250_a(player, player.field_70170_p, stack, hand).func_226246_a_())
				return;
		}
	}

	public void disconnect() {
		connection = null;
		field_71439_g = null;
		field_71441_e = null;
	}
}
