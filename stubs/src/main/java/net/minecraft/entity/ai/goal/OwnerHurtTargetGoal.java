// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

/** A tamed mob takes as its target whatever its owner last attacked. */
public class OwnerHurtTargetGoal extends OwnerHurtByTargetGoal {
	public OwnerHurtTargetGoal(TameableEntity tameable) {
		super(tameable);
	}

	@Override
	protected LivingEntity target(LivingEntity owner) {
		return owner.func_110144_aD();
	}

	@Override
	protected int time(LivingEntity owner) {
		return owner.func_142013_aG();
	}
}
