// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client.settings;

/** Whence the player sees the world: from its eyes, or from behind or before it (where it sees itself). */
public enum PointOfView {
	FIRST_PERSON, THIRD_PERSON_BACK, THIRD_PERSON_FRONT;

	/** isFirstPerson */
	public boolean func_243192_a() {
		return this == FIRST_PERSON;
	}

	/** the next one, as F5 cycles them */
	public PointOfView func_243194_c() {
		return values()[(ordinal() + 1) % 3];
	}
}
