/*
 * Sets up a freshly spawned entity. It writes four starting counters into the entity's persistent
 * data, then hands the entity to a nearby player if it is tameable. The player is found by
 * querying every PlayerEntity in a 16-block cube centred on the spawn point and sorting them
 * ascending by func_70092_e to that point. The query and sort are run twice: once to test that a
 * player exists, and again to fetch the player passed to func_193101_c.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Comparator;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

public class ExtraSwordOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early. The log line is written only when the key is
		// absent, not when it maps to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure ExtraSwordOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure ExtraSwordOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure ExtraSwordOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure ExtraSwordOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure ExtraSwordOnInitialEntitySpawn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integers are unboxed and widened; anything else is cast to Double and would throw if it
		// were a Float or Long.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// A value that is not an Entity throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// the counters the tick procedure runs: life left, charge before the launch, expiry and the launch sound
		entity.getPersistentData().func_74780_a("ExtraSwordLifeTime", 100);
		// Stored in the entity's persistent compound, so these values stay with the entity rather
		// than in this procedure.
		entity.getPersistentData().func_74780_a("ExtraSwordLaunchTime", 0);
		entity.getPersistentData().func_74780_a("ExtraSwordExpire", 0);
		entity.getPersistentData().func_74757_a("SoundPlay", (false));
		// the sword belongs to the player who summoned it: the nearest one within the 8 blocks a player may use an item on a block from
		if ((entity instanceof TameableEntity) && (world
				.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (8d), y - (8d), z - (8d), x + (8d), y + (8d), z + (8d)), null).stream()
				.sorted(new Object() {
					// The anonymous class lets the comparator be built inline from the spawn
					// coordinates. The box spans 8 blocks each way, so a spawn at x = 10 covers 2
					// to 18. The ascending sort puts the smallest func_70092_e value first. With
					// no player in the box, orElse yields null, the instanceof test fails, and the
					// entity is left untamed.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof PlayerEntity)) {
			((TameableEntity) entity).func_70903_f(true);
			((TameableEntity) entity).func_193101_c(world
					.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (8d), y - (8d), z - (8d), x + (8d), y + (8d), z + (8d)), null).stream()
					.sorted(new Object() {
						// The same box and sort as the test above are used, so this lookup runs
						// only after that test found a player. It returns the first player in the
						// new sorted list.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null));
		}
	}
}
