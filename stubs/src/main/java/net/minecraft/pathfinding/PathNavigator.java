// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/**
 * Walks a mob to an entity. The stand-in finds no paths (its worlds have no terrain to go round): the mob goes straight at
 * the entity, the speed times its movement speed each tick, and the path ends when it gets there.
 */
public class PathNavigator {
	protected final MobEntity field_75515_a;
	private Entity target;
	private double speed;

	public PathNavigator(MobEntity entity) {
		this.field_75515_a = entity;
	}

	/** tryMoveToEntityLiving */
	public boolean func_75497_a(Entity entity, double speed) {
		this.target = entity;
		this.speed = speed;
		return true;
	}

	public void func_75499_g() {
		target = null;
	}

	public boolean func_75500_f() {
		return target == null;
	}

	public void func_75501_e() {
		if (target == null)
			return;
		MobEntity mob = field_75515_a;
		double dx = target.func_226277_ct_() - mob.func_226277_ct_(), dy = target.func_226278_cu_() - mob.func_226278_cu_(),
				dz = target.func_226281_cx_() - mob.func_226281_cx_();
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz), step = speed * mob.func_233637_b_(Attributes.field_233821_d_);
		if (dist > 0)
			mob.field_70177_z = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90;
		if (dist <= step) {
			mob.func_70107_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
			target = null;
		} else {
			mob.func_70107_b(mob.func_226277_ct_() + dx * step / dist, mob.func_226278_cu_() + dy * step / dist, mob.func_226281_cx_() + dz * step / dist);
		}
	}
}
