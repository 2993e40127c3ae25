// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final UUID id;
	private final String name;

	/**
	 * No check here, unlike authlib, which throws when the id and name are both blank.
	 */
	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
