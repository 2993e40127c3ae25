/*
 * Turns a pattern of red and blue sphere blocks into ring blocks and credits the nearest player.
 * The single static entry point reads a world, coordinates and a block state from a dependency map
 * and returns early if any is missing. It then checks two things: that a player is within 32
 * blocks on each axis, and that twelve red spheres spaced two blocks apart enclose four blue
 * spheres on the same layer. If both hold, it writes a ring block to all sixteen positions, adds
 * four to that player's Blue_Sphere_Count and syncs it, then plays a sound at the origin.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Comparator;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.block.BlueSphereBlock;
import net.mcreator.sonicmechanicsspecialstages.block.RedSphereBlock;
import net.mcreator.sonicmechanicsspecialstages.block.RingBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state, so each call to the static method stands alone and nothing carries over between
 * invocations.
 */
public class BlueSphereToRings1Procedure {

	/**
	 * Expects the keys world, x, y, z and blockstate. The origin sits on the max-x edge of the
	 * pattern, one step in +z from the min-z corner. For example, an origin at x=10, z=20 puts red
	 * spheres on the border of x 4..10 and z 18..24, with blue spheres at x 6 and 8, z 20 and 22.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns when the value is null, but it warns only when the key is absent. A
		// key that is present and mapped to null therefore aborts silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure BlueSphereToRings1!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure BlueSphereToRings1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure BlueSphereToRings1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure BlueSphereToRings1!");
			return;
		}
		if (dependencies.get("blockstate") == null) {
			if (!dependencies.containsKey("blockstate"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency blockstate for procedure BlueSphereToRings1!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A boxed Integer is widened to double, and anything else is cast to Double, so a Long or
		// Float here throws ClassCastException. BlockPos built from doubles floors each
		// coordinate, so 10.7 addresses block 10.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The guard below first requires a nearest player, because the later lookups call
		// getCapability on findFirst().orElse(null) without their own null check. It then requires
		// the passed state to be a red sphere that matches the block actually at the origin.
		// Because && short-circuits, world reads stop at the first position that does not match.
		BlockState blockstate = (BlockState) dependencies.get("blockstate");
		// A red sphere ring around a 2x2 square of blue spheres turns into rings for the nearest player
		if (world
				.func_175647_a(PlayerEntity.class,
						new AxisAlignedBB((x - 32), (y - 32), (z - 32), (x + 32), (y + 32), (z + 32)), null)
				.stream().sorted(new Object() {
					// Orders players by squared distance to the origin, which keeps the same order
					// as true distance. The list stream is ordered, so sorted is stable: players
					// at equal distance keep their list order, and findFirst returns the closest
					// one.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((_entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) != null
				&& (blockstate.func_177230_c() == RedSphereBlock.block
						&& world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x, y, z + -2)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x + -2, y, z + -2)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x + -4, y, z + -2)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x + -6, y, z + -2)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x + -6, y, z + 0)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x + -6, y, z + 2)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x + -6, y, z + 4)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x + -4, y, z + 4)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x + -2, y, z + 4)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x + 0, y, z + 4)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x + 0, y, z + 2)).func_177230_c() == blockstate.func_177230_c()
						&& world.func_180495_p(new BlockPos(x + -2, y, z + 0)).func_177230_c() == BlueSphereBlock.block
						&& world.func_180495_p(new BlockPos(x + -4, y, z + 0)).func_177230_c() == BlueSphereBlock.block
						&& world.func_180495_p(new BlockPos(x + -4, y, z + 2)).func_177230_c() == BlueSphereBlock.block
						&& world.func_180495_p(new BlockPos(x + -2, y, z + 2)).func_177230_c() == BlueSphereBlock.block)) {
			{
				// Every block below repeats the same steps for one position. It takes RingBlock's
				// default state, reads the state currently there, copies over properties with
				// matching names and writes the result. The twelve red border positions come
				// first, walking around the loop from the origin.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Walks the old state's property-to-value map. An old block with no properties
				// leaves the ring at its default state.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Looks the property up by name in the ring block's state container, so an
					// equally named property on a different object still matches. The lookup
					// yields null when the ring block has no property of that name.
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							// Setting a value the ring's property does not allow throws. The empty
							// catch keeps _bs unchanged for that property and moves on to the next
							// entry.
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 is 1 (notify neighbours) plus 2 (send the change to clients). Positions
				// are written one at a time, so each neighbour update sees the blocks replaced so
				// far.
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Two blocks toward -z from the origin, which is the min-z corner of the max-x
				// edge.
				BlockPos _bp = new BlockPos(x, y, z + -2);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x + -2, y, z + -2);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x + -4, y, z + -2);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Min-x, min-z corner, reached after walking the -z edge in steps of two.
				BlockPos _bp = new BlockPos(x + -6, y, z + -2);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x + -6, y, z + 0);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x + -6, y, z + 2);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Min-x, max-z corner, six blocks along +z from the previous corner.
				BlockPos _bp = new BlockPos(x + -6, y, z + 4);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x + -4, y, z + 4);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x + -2, y, z + 4);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Max-x, max-z corner, which closes the +z edge.
				BlockPos _bp = new BlockPos(x + 0, y, z + 4);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Last red position; it sits between the max-z corner and the origin and completes
				// the twelve-block loop.
				BlockPos _bp = new BlockPos(x + 0, y, z + 2);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// From here the four blue interior positions are replaced, matching the four
				// BlueSphereBlock checks in the guard.
				BlockPos _bp = new BlockPos(x + -2, y, z + 0);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x + -4, y, z + 0);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x + -4, y, z + 2);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Fourth interior position, completing the 2x2 block of blue spheres.
				BlockPos _bp = new BlockPos(x + -2, y, z + 2);
				BlockState _bs = RingBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Reads the current count before writing; a count of 10 becomes 14. If the player
				// lacks the capability, a fresh PlayerVariables supplies the base value, and the
				// ifPresent below then stores nothing.
				double _setval = (((world.func_175647_a(PlayerEntity.class,
						new AxisAlignedBB((x - 32), (y - 32), (z - 32), (x + 32), (y + 32), (z + 32)), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((_entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Sphere_Count + 4);
				// Repeats the nearest-player search with the same box and comparator. ifPresent
				// runs its body only when the capability is attached.
				world.func_175647_a(PlayerEntity.class,
						new AxisAlignedBB((x - 32), (y - 32), (z - 32), (x + 32), (y + 32), (z + 32)), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((_entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)
						.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// The lambda can only capture effectively final locals, which is why
							// the new value is computed into _setval beforehand rather than inside
							// the lambda.
							capability.Blue_Sphere_Count = _setval;
							// Passes the nearest player, found yet again by the same search, as
							// the target of the sync call.
							capability.syncPlayerVariables(world.func_175647_a(PlayerEntity.class,
									new AxisAlignedBB((x - 32), (y - 32), (z - 32), (x + 32), (y + 32), (z + 32)), null)
									.stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((_entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z)).findFirst().orElse(null));
						});
			}
			// Both outer branches hold the same code, so the inner test decides what happens. On
			// the server side with a World, the sound is played with a null player, at volume 1
			// and pitch 1. Otherwise it uses the coordinate-based play call with distance delay
			// off.
			if (!world.func_201670_d()) {
				// The server-side call takes the origin as a BlockPos, so the sound comes from
				// that block's position rather than the raw double coordinates.
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_special_stages:ringloss")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				else
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_special_stages:ringloss")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			} else {
				// Same choice as the branch above, kept for the case where the outer test found
				// the world to be client side.
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_special_stages:ringloss")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				else
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_special_stages:ringloss")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
		}
	}
}
