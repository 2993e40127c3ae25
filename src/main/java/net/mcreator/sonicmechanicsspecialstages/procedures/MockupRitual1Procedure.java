/*
 * Builds a fixed eighteen-block layout around a given point, but only when every one of those
 * eighteen positions currently holds Blocks.field_150350_a. The single static method first pulls
 * the world and the coordinates from the dependency map. It then tests all positions in one
 * short-circuit condition, and only if all of them pass does it write each layout block in turn.
 * Every write follows the same pattern: take the new block's default state, carry over matching
 * property values from the state being replaced, then set it. Nothing is kept between calls, so
 * each call reads the world afresh.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutCryingObsidianBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutDiamondBlockBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutEmeraldBlockBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutGoldBlockBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutHyperActiveEmeraldBlockBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutInstableBlockBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutIronBlockBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutLapisBlockBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutMasterEmeraldBedWithEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutPowerlessSuperEmeraldBedBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutRedstoneBlockBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LayoutResistiumBlockBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Holds no state; all work happens in the static entry point, so repeated calls are independent of
 * each other.
 */
public class MockupRitual1Procedure {
	/**
	 * Expects the keys world, x, y and z, which give the anchor point. The layout reaches up to
	 * ten blocks toward lower x, four blocks either way in z, and two blocks above y.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and aborts, while a key that is present but mapped to null
		// aborts silently; either way no block is read or written.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure MockupRitual1!");
			return;
		}
		// Follows the same rule as world; the checks run in order, so only the first absent key is
		// reported.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure MockupRitual1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure MockupRitual1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure MockupRitual1!");
			return;
		}
		// The value is cast directly, so anything other than an IWorld makes the call throw a
		// ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double and anything else is cast to Double, so a Long or Float
		// coordinate throws a ClassCastException. Fractions are kept here and only floored when
		// each BlockPos is built: x = 5.7 gives column 5, x - 3 = 2.7 gives column 2, and x = -0.5
		// gives column -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// All eighteen positions must hold Blocks.field_150350_a before anything is placed, and
		// the && chain stops at the first one that fails, so a single occupied spot leaves the
		// world unchanged. The tested positions are exactly those written below, given as x/z
		// offsets. At height y there are nine: the anchor, seven spots at (0,+2), (-3,+4),
		// (-6,+2), (-3,0), (0,-2), (-3,-4) and (-6,-2), and (-10,0). At y + 1 there is one above
		// each of the seven spots, and (-10,0) is also checked at y + 1 and y + 2.
		if (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_150350_a) && ((world.func_180495_p(new BlockPos(x, y, (z + 2))))
				.func_177230_c() == Blocks.field_150350_a) && ((world.func_180495_p(new BlockPos(x, (y + 1), (z + 2)))).func_177230_c() == Blocks.field_150350_a)
				&& ((world.func_180495_p(new BlockPos((x - 3), y, (z + 4)))).func_177230_c() == Blocks.field_150350_a) && ((world
						.func_180495_p(new BlockPos((x - 3), (y + 1), (z + 4)))).func_177230_c() == Blocks.field_150350_a) && ((world
								.func_180495_p(new BlockPos((x - 6), y, (z + 2)))).func_177230_c() == Blocks.field_150350_a) && ((world
										.func_180495_p(new BlockPos((x - 6), (y + 1), (z + 2)))).func_177230_c() == Blocks.field_150350_a) && ((world
												.func_180495_p(new BlockPos((x - 3), y, z))).func_177230_c() == Blocks.field_150350_a) && ((world
														.func_180495_p(new BlockPos((x - 3), (y + 1), z))).func_177230_c() == Blocks.field_150350_a) && ((world
																.func_180495_p(new BlockPos(x, y, (z - 2)))).func_177230_c() == Blocks.field_150350_a) && ((world
																		.func_180495_p(new BlockPos(x, (y + 1), (z - 2)))).func_177230_c() == Blocks.field_150350_a)
				&& ((world.func_180495_p(new BlockPos((x - 3), y, (z - 4)))).func_177230_c() == Blocks.field_150350_a) && ((world
						.func_180495_p(new BlockPos((x - 3), (y + 1), (z - 4)))).func_177230_c() == Blocks.field_150350_a) && ((world
								.func_180495_p(new BlockPos((x - 6), y, (z - 2)))).func_177230_c() == Blocks.field_150350_a) && ((world
										.func_180495_p(new BlockPos((x - 6), (y + 1), (z - 2)))).func_177230_c() == Blocks.field_150350_a) && ((world
												.func_180495_p(new BlockPos((x - 10), y, z))).func_177230_c() == Blocks.field_150350_a) && ((world
														.func_180495_p(new BlockPos((x - 10), (y + 1), z))).func_177230_c() == Blocks.field_150350_a) && ((world
																.func_180495_p(new BlockPos((x - 10), (y + 2), z))).func_177230_c() == Blocks.field_150350_a)) {
			{
				// The anchor gets LayoutHyperActiveEmeraldBlockBlock, and unlike the seven spots
				// around it, nothing is placed above it.
				BlockPos _bp = new BlockPos(x, y, z);
				// Starts from the new block's default state; the loop below overrides only the
				// properties that the two blocks share.
				BlockState _bs = LayoutHyperActiveEmeraldBlockBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Walks every property/value pair of the state being replaced. For each pair, it
				// looks up a property under the same func_177701_a() key on the new block's state
				// container and, when one exists, copies the old value over. If nothing matches,
				// the default state is placed unchanged.
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// A property the new block lacks yields null and is skipped, so that property
					// keeps its default value.
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// func_206870_a returns a new state rather than changing _bs, so the
							// result must be reassigned. A value the new property does not accept
							// throws, and the empty catch keeps the default for that property and
							// moves on to the next pair.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// There is no rollback, so an exception during a later block leaves the earlier
				// blocks of the layout already placed.
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Each of the seven spots gets a base block at height y and a
				// LayoutPowerlessSuperEmeraldBedBlock directly above it; the base at (0,+2) is the
				// first of these.
				BlockPos _bp = new BlockPos(x, y, (z + 2));
				BlockState _bs = LayoutIronBlockBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x, (y + 1), (z + 2));
				// Only the position and the block differ between these scoped blocks. The braces
				// keep each _bp, _bs and _bso local to one placement, so the names can repeat
				// without clashing.
				BlockState _bs = LayoutPowerlessSuperEmeraldBedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos((x - 3), y, (z + 4));
				BlockState _bs = LayoutRedstoneBlockBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos((x - 3), (y + 1), (z + 4));
				BlockState _bs = LayoutPowerlessSuperEmeraldBedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// The spots at (0,+2), (-3,+4) and (-6,+2) form the z-plus half of a ring around
				// (-3,0); the z-minus half below repeats these offsets with the sign of z flipped.
				BlockPos _bp = new BlockPos((x - 6), y, (z + 2));
				BlockState _bs = LayoutLapisBlockBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos((x - 6), (y + 1), (z + 2));
				BlockState _bs = LayoutPowerlessSuperEmeraldBedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// This spot mirrors the one at (-6,+2) across the anchor's z, but takes a
				// different base block.
				BlockPos _bp = new BlockPos((x - 6), y, (z - 2));
				BlockState _bs = LayoutGoldBlockBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos((x - 6), (y + 1), (z - 2));
				BlockState _bs = LayoutPowerlessSuperEmeraldBedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// This spot mirrors the one at (-3,+4); the two are eight blocks apart in z.
				BlockPos _bp = new BlockPos((x - 3), y, (z - 4));
				BlockState _bs = LayoutEmeraldBlockBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos((x - 3), (y + 1), (z - 4));
				BlockState _bs = LayoutPowerlessSuperEmeraldBedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// This spot mirrors the one at (0,+2) and completes the ring of six around (-3,0).
				BlockPos _bp = new BlockPos(x, y, (z - 2));
				BlockState _bs = LayoutCryingObsidianBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x, (y + 1), (z - 2));
				BlockState _bs = LayoutPowerlessSuperEmeraldBedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// The centre of the ring of six also gets a bed above it, making seven
				// LayoutPowerlessSuperEmeraldBedBlock placements in total.
				BlockPos _bp = new BlockPos((x - 3), y, z);
				BlockState _bs = LayoutDiamondBlockBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos((x - 3), (y + 1), z);
				BlockState _bs = LayoutPowerlessSuperEmeraldBedBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// The separate column ten blocks toward lower x from the anchor stacks three
				// layout blocks at y, y + 1 and y + 2, matching the three checks made at (-10,0).
				BlockPos _bp = new BlockPos((x - 10), y, z);
				BlockState _bs = LayoutResistiumBlockBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos((x - 10), (y + 1), z);
				BlockState _bs = LayoutInstableBlockBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// This is the last write and the highest point of the layout, two blocks above the
				// anchor's height.
				BlockPos _bp = new BlockPos((x - 10), (y + 2), z);
				BlockState _bs = LayoutMasterEmeraldBedWithEmeraldBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
