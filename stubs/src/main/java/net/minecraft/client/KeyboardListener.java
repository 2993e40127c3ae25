// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardListener {
	private boolean repeatEvents;

	/** Whether a held key repeats its presses (screens turn it on while they are open). */
	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}

	/** A key of the keyboard goes down (action 1), repeats (2) or up (0): the screen shown gets a press, then the key input event is fired. */
	public void func_197961_a(long window, int key, int scanCode, int action, int modifiers) {
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen != null && action != 0)
			screen.func_231046_a_(key, scanCode, modifiers);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, scanCode, action, modifiers));
	}
}
