// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.projectile;

import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * An arrow in flight: each tick it moves by its motion (slowed by the air, pulled down by gravity); the nearest living
 * entity but its shooter whose box it passes through takes 2 damage times its speed, and the arrow is gone. With no
 * terrain to stick in, an arrow that falls out of the world is removed.
 */
public abstract class AbstractArrowEntity extends Entity {
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, world);
		this.shooter = shooter;
		func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_());
	}

	/** shoot: off in that direction at this speed, spread by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vector3d dir = new Vector3d(x, y, z);
		double length = Math.sqrt(dir.func_72436_e(Vector3d.field_186680_a));
		double spread = 0.0075 * inaccuracy;
		func_213293_j((x / length + field_70146_Z.nextGaussian() * spread) * velocity, (y / length + field_70146_Z.nextGaussian() * spread) * velocity,
				(z / length + field_70146_Z.nextGaussian() * spread) * velocity);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Vector3d motion = func_213322_ci();
		double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
		AxisAlignedBB path = new AxisAlignedBB(x, y, z, x + motion.field_72450_a, y + motion.field_72448_b, z + motion.field_72449_c).func_72314_b(0.3, 0.3, 0.3);
		List<LivingEntity> hit = field_70170_p.func_175647_a(LivingEntity.class, path, e -> e != shooter && e.func_70089_S());
		hit.sort(Comparator.comparingDouble(e -> e.func_70092_e(x, y, z)));
		if (!hit.isEmpty() && !field_70170_p.func_201670_d()) {
			double speed = Math.sqrt(motion.func_72436_e(Vector3d.field_186680_a));
			hit.get(0).func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), (float) Math.ceil(speed * 2.0D));
			func_70106_y();
			return;
		}
		func_70107_b(x + motion.field_72450_a, y + motion.field_72448_b, z + motion.field_72449_c);
		func_213293_j(motion.field_72450_a * 0.99, motion.field_72448_b * 0.99 - 0.05, motion.field_72449_c * 0.99);
		if (func_226278_cu_() < -64)
			func_70106_y();
	}
}
