// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

/** The client's settings: the key bindings of the controls. */
public class GameSettings {
	public KeyBinding[] field_74324_K = new KeyBinding[0];
}
