// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.PointOfView;

/** The client's settings: the key bindings of the controls, the point of view. */
public class GameSettings {
	public KeyBinding[] field_74324_K = new KeyBinding[0];
	private PointOfView pointOfView = PointOfView.FIRST_PERSON;

	public PointOfView func_243230_g() {
		return pointOfView;
	}

	public void func_243229_a(PointOfView pointOfView) {
		this.pointOfView = pointOfView;
	}
}
