// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardListener {
	private boolean repeatEvents;

	/** Whether a held key repeats its presses (screens turn it on while they are open). */
	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}

	/**
	 * A key of the keyboard goes down (action 1), repeats (2) or up (0): the screen shown gets a press (else F5 turns the
	 * point of view), then the key input event is fired.
	 */
	public void func_197961_a(long window, int key, int scanCode, int action, int modifiers) {
		Minecraft mc = Minecraft.func_71410_x();
		Screen screen = mc.field_71462_r;
		if (screen != null && action != 0)
			screen.func_231046_a_(key, scanCode, modifiers);
		else if (action == GLFW.GLFW_PRESS && key == GLFW.GLFW_KEY_F5)
			mc.field_71474_y.func_243229_a(mc.field_71474_y.func_243230_g().func_243194_c());
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, scanCode, action, modifiers));
	}
}
