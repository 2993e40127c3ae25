// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraftforge.fml.client.registry;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	/** Adds the key binding to the client's controls settings. */
	public static void registerKeyBinding(KeyBinding key) {
		KeyBinding[] keys = Minecraft.func_71410_x().field_71474_y.field_74324_K;
		keys = Arrays.copyOf(keys, keys.length + 1);
		keys[keys.length - 1] = key;
		Minecraft.func_71410_x().field_71474_y.field_74324_K = keys;
	}
}
