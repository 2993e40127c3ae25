// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

/** A tamed mob takes as its target whoever last hurt its owner. */
public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TameableEntity tameable;
	private LivingEntity attacker;
	private int timestamp;

	public OwnerHurtByTargetGoal(TameableEntity tameable) {
		super(tameable);
		this.tameable = tameable;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity owner = tameable.func_70909_n() ? tameable.func_70902_q() : null;
		if (owner == null)
			return false;
		attacker = target(owner);
		return time(owner) != timestamp && func_220777_a(attacker) && tameable.func_142018_a(attacker, owner);
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(attacker);
		timestamp = time(tameable.func_70902_q());
		super.func_75249_e();
	}

	protected LivingEntity target(LivingEntity owner) {
		return owner.func_70643_av();
	}

	protected int time(LivingEntity owner) {
		return owner.func_142015_aE();
	}
}
