// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A value a living entity has (max health, swim speed...), with its default and its allowed range. */
public class Attribute extends ForgeRegistryEntry<Attribute> {
	private final double defaultValue;
	private final double minimum;
	private final double maximum;

	public Attribute(double defaultValue, double minimum, double maximum) {
		this.defaultValue = defaultValue;
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public double func_111109_a(double value) {
		return Math.max(minimum, Math.min(maximum, value));
	}

	public double func_111110_b() {
		return defaultValue;
	}
}
