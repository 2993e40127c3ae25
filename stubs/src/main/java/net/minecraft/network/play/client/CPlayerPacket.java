// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.network.play.client;

/** The client's report of where its player moved to, and whether it stands on the ground there. */
public class CPlayerPacket {
	protected double x;
	protected double y;
	protected double z;
	protected boolean onGround;

	public double func_186997_a(double defaultValue) {
		return x;
	}

	public double func_186996_b(double defaultValue) {
		return y;
	}

	public double func_187000_c(double defaultValue) {
		return z;
	}

	public boolean func_149465_i() {
		return onGround;
	}

	public static class PositionPacket extends CPlayerPacket {
		public PositionPacket(double x, double y, double z, boolean onGround) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.onGround = onGround;
		}
	}
}
