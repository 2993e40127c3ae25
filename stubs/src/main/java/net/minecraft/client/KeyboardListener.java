// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client;

public class KeyboardListener {
	private boolean repeatEvents;

	/** Whether a held key repeats its presses (screens turn it on while they are open). */
	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}
}
