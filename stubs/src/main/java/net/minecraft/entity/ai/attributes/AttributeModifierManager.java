// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** A living entity's attribute values, each made the first time it is asked for, at its type's base value (or the attribute's default). */
public class AttributeModifierManager {
	private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();
	private final AttributeModifierMap defaults;

	public AttributeModifierManager(AttributeModifierMap defaults) {
		this.defaults = defaults;
	}

	public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
		return instances.computeIfAbsent(attribute, a -> {
			ModifiableAttributeInstance instance = new ModifiableAttributeInstance(a);
			if (defaults != null)
				instance.func_111128_a(defaults.baseValue(a));
			return instance;
		});
	}
}
