// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public ClientPlayerEntity(ClientWorld world, GameProfile profile) {
		super(world, profile);
	}

	/** Closes the screen: the server is told (its container closes) and no screen is shown. */
	public void func_71053_j() {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.func_147114_u() != null)
			mc.func_147114_u().peer.func_71128_l();
		field_71070_bA = null;
		mc.func_147108_a(null);
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}
}
