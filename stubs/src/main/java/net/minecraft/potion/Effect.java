// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A status effect: its hooks run as the living entity holding it gains, ticks and loses an instance of it. */
public class Effect extends ForgeRegistryEntry<Effect> {
	/**
	 * No attribute modifiers are kept, so speed, strength and the like change nothing here, unlike
	 * the game.
	 */
	private final EffectType type;
	private final int liquidColor;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
		this.liquidColor = liquidColor;
	}

	/** performEffect: one active tick, when isReady says so. */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	/** isReady: whether this tick of the remaining duration is an active one (the game's own effects here act through attributes). */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	public boolean func_76403_b() {
		return false;
	}

	/** applyAttributesModifiersToEntity: the effect is added (or re-applied). */
	public void func_111185_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
	}

	/** removeAttributesModifiersFromEntity: the effect expires or is removed (or is about to be re-applied). */
	public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
	}

	/** The translation key of its name. */
	public String func_76393_a() {
		return "effect." + getRegistryName().getNamespace() + "." + getRegistryName().getPath();
	}

	public boolean shouldRender(EffectInstance effect) {
		return true;
	}

	public boolean shouldRenderInvText(EffectInstance effect) {
		return true;
	}

	public boolean shouldRenderHUD(EffectInstance effect) {
		return true;
	}
}
