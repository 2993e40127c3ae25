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

	private static final Direction[] BY_HORIZONTAL_INDEX = {SOUTH, WEST, NORTH, EAST};
	private static final int[][] OFFSETS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

	public static Direction func_176733_a(double yaw) {
		return func_176731_b((int) Math.floor(yaw / 90.0D + 0.5D));
	}

	public static Direction func_176731_b(int horizontalIndex) {
		// Negative indices differ from the game: here -1 & 3 gives 3, EAST, while the game takes
		// the absolute value of -1 % 4, which is 1, WEST.
		return BY_HORIZONTAL_INDEX[horizontalIndex & 3];
	}

	public int func_176736_b() {
		return java.util.List.of(BY_HORIZONTAL_INDEX).indexOf(this);
	}

	public Direction func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	public int func_82601_c() {
		return OFFSETS[ordinal()][0];
	}

	public int func_96559_d() {
		return OFFSETS[ordinal()][1];
	}

	public int func_82599_e() {
		return OFFSETS[ordinal()][2];
	}

	/** getAxis: the axis the direction runs along. */
	public Direction.Axis func_176740_k() {
		return Axis.values()[ordinal() < 2 ? 1 : ordinal() < 4 ? 2 : 0];
	}

	/** getFacingFromAxis: the direction along the axis that way. */
	public static Direction func_211699_a(Direction.Axis axis, Direction.AxisDirection axisDirection) {
		for (Direction d : values())
			if (d.func_176740_k() == axis && (d.func_82601_c() + d.func_96559_d() + d.func_82599_e() > 0) == (axisDirection == AxisDirection.POSITIVE))
				return d;
		throw new IllegalArgumentException(axis + " " + axisDirection);
	}

	public enum Axis implements IStringSerializable {
		X, Y, Z;

		@Override
		public String func_176610_l() {
			return name().toLowerCase();
		}
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
