// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public static Direction func_82600_a(int index) {
		return values()[Math.abs(index % values().length)];
	}

	@Override
	public String func_176610_l() {
		return name().toLowerCase();
	}

	public int func_176745_a() {
		return ordinal();
	}

	public static Direction func_176733_a(double yaw) {
		return new Direction[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yaw / 90.0D + 0.5D) & 3];
	}
}
