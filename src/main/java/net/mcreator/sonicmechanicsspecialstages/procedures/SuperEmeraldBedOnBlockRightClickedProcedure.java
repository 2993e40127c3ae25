/*
 * Turns the block at a clicked position into one of eight emerald bed variants, chosen by the
 * emerald block item the entity holds in its main hand. A single static method reads the world,
 * coordinates and entity from a dependency map, then runs eight independent if-blocks, one per
 * emerald item, in fixed order. Each matching block takes one emerald item from a player's
 * inventory and builds the target bed's default state. It then copies over any same-named
 * properties from the state already at the position and writes the result back to the world. The
 * held item is read again before each check.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.block.BlueSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.GreenSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LightBlueSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.OrangeSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.PowerlessSuperEmeraldBedBlock;
import net.mcreator.sonicmechanicsspecialstages.block.PowerlessSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.PurpleSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.RedSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.SuperBlueEmeraldBedBlock;
import net.mcreator.sonicmechanicsspecialstages.block.SuperGreenEmeraldBedBlock;
import net.mcreator.sonicmechanicsspecialstages.block.SuperLightBlueEmeraldBedBlock;
import net.mcreator.sonicmechanicsspecialstages.block.SuperOrangeEmeraldBedBlock;
import net.mcreator.sonicmechanicsspecialstages.block.SuperPurpleEmeraldBedBlock;
import net.mcreator.sonicmechanicsspecialstages.block.SuperRedEmeraldBedBlock;
import net.mcreator.sonicmechanicsspecialstages.block.SuperWhiteEmeraldBedBlock;
import net.mcreator.sonicmechanicsspecialstages.block.WhiteSuperEmeraldBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Holds no state; all work happens in the one static method, which receives everything it needs
 * through its map argument.
 */
public class SuperEmeraldBedOnBlockRightClickedProcedure {

	/**
	 * Expects the keys "world", "x", "y", "z" and "entity"; the first one that is missing or null
	 * stops the method before anything in the world or inventory is changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning and returns, while a key present with a null value
		// returns silently; the same pattern repeats for each dependency below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure SuperEmeraldBedOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure SuperEmeraldBedOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure SuperEmeraldBedOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure SuperEmeraldBedOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SuperEmeraldBedOnBlockRightClicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; the ternary unboxes whichever it is into a
		// double, and any other boxed type would fail the Double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity need not be a player or even living; each check below treats those cases
		// separately.
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity counts as holding the empty stack, whose item matches none of the
		// emerald items, so nothing happens for it. Comparison is by item identity only, ignoring
		// count and tag.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == PowerlessSuperEmeraldBlock.block.func_199767_j()) {
			// Only players lose an item; a non-player living entity holding an emerald still
			// triggers the block change below without giving anything up.
			if (entity instanceof PlayerEntity) {
				// This stack only supplies the item the predicate compares against. The call that
				// follows removes at most one matching item from the player's inventory, also
				// passing the crafting inventory of the player's container.
				ItemStack _stktoremove = new ItemStack(PowerlessSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// BlockPos floors each double, so x = -0.5 gives block column -1, not 0.
			BlockPos _bp = new BlockPos(x, y, z);
			// Starts from the target bed's default state; properties from the old state are
			// layered on top of it one by one.
			BlockState _bs = PowerlessSuperEmeraldBedBlock.block.func_176223_P();
			// The state currently at the position, normally the bed that was clicked, supplies the
			// property values to carry over.
			BlockState _bso = world.func_180495_p(_bp);
			// Copies properties by name rather than by object, so a value survives the swap
			// whenever both blocks declare a property with that name. Example: an old state with
			// facing=north, replaced by a block that also has facing, yields a new state facing
			// north; properties only the old block has are dropped.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				// Looks up the new block's property by the old property's name; a null result
				// means the new block lacks it and the entry is skipped.
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						// A value the new property does not accept throws, and the empty catch
						// keeps the default value, so one mismatched property does not abort the
						// whole swap.
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 combines neighbor notification (1) with sending the change to clients (2).
			world.func_180501_a(_bp, _bs, 3);
		}
		// Same steps as the first block, with the blue emerald item producing the blue bed. The
		// held stack is read again here, after any removal above.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == BlueSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(BlueSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = SuperBlueEmeraldBedBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// The red emerald item yields the red bed; removal and property copying follow the same
		// rules as the first block.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == RedSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(RedSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = SuperRedEmeraldBedBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// The purple emerald item yields the purple bed, again paid for only by players.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == PurpleSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(PurpleSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = SuperPurpleEmeraldBedBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// The light blue emerald item yields the light blue bed, with properties carried over by
		// name as above.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == LightBlueSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(LightBlueSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = SuperLightBlueEmeraldBedBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// The green emerald item yields the green bed under the same rules.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == GreenSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(GreenSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = SuperGreenEmeraldBedBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// The orange emerald item yields the orange bed under the same rules.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == OrangeSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(OrangeSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = SuperOrangeEmeraldBedBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// White is the last variant checked; adding another emerald means adding another block of
		// this shape, with its own item and bed block, to this chain.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == WhiteSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(WhiteSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = SuperWhiteEmeraldBedBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// The write replaces whatever block is at the position; nothing checks that the old
			// block was a bed before swapping it.
			world.func_180501_a(_bp, _bs, 3);
		}
	}
}
