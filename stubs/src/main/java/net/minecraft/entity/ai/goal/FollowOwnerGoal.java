// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

/** A tamed mob farther than the start distance from its owner walks back to within the stop distance; 12 blocks away it is put beside the owner. */
public class FollowOwnerGoal extends Goal {
	private final TameableEntity tameable;
	private final double followSpeed;
	private final float maxDist, minDist;
	private LivingEntity owner;

	public FollowOwnerGoal(TameableEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
		this.tameable = tameable;
		this.followSpeed = speed;
		this.minDist = minDist;
		this.maxDist = maxDist;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		owner = tameable.func_70902_q();
		return owner != null && tameable.func_70068_e(owner) >= minDist * minDist;
	}

	@Override
	public boolean func_75253_b() {
		return owner.func_70089_S() && !tameable.func_70661_as().func_75500_f() && tameable.func_70068_e(owner) > maxDist * maxDist;
	}

	@Override
	public void func_75249_e() {
		tameable.func_70661_as().func_75497_a(owner, followSpeed);
	}

	@Override
	public void func_75251_c() {
		owner = null;
		tameable.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		if (tameable.func_70068_e(owner) >= 144.0D)
			tameable.func_70012_b(owner.func_226277_ct_() + 1, owner.func_226278_cu_(), owner.func_226281_cx_(), tameable.field_70177_z, tameable.field_70125_A);
		else
			tameable.func_70661_as().func_75497_a(owner, followSpeed);
	}
}
