// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity;

public interface IRangedAttackMob {
	/** attackEntityWithRangedAttack: shoots at the target, drawn to this share of the full power. */
	void func_82196_a(LivingEntity target, float distanceFactor);
}
