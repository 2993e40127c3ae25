/*
 * Breaks stone-like blocks in a 6×6×6 cube around an entity, keeping only blocks that lie above a
 * Y threshold taken from the entity's owner, or from the entity itself when it has no owner. A
 * block qualifies if it is in the base_stone_nether, base_stone_overworld or cobblestone tag, or
 * is one of four listed blocks. The owner's Super_Pickaxe_Drop_Blocks capability flag decides
 * whether drops are spawned before each removal. One further check after the loops repeats the tag
 * test at the position the offsets end on.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class SuperExtraPickaxeBlockBreakProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, a null value returns silently, and nothing is broken in
		// either case.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure SuperExtraPickaxeBlockBreak!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SuperExtraPickaxeBlockBreak!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double ownerYlevel = 0;
		// A tameable entity with a non-null func_70902_q result measures from that owner;
		// otherwise it measures from itself. The threshold is that entity's func_226278_cu_ value
		// minus 1.
		ownerYlevel = ((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : entity).func_226278_cu_() - 1);
		// Each offset runs from -3 to +2 in six steps, so 216 positions are tested, not centred on
		// the entity.
		sx = -3;
		found = false;
		for (int index0 = 0; index0 < (int) (6); index0++) {
			sy = -3;
			for (int index1 = 0; index1 < (int) (6); index1++) {
				sz = -3;
				for (int index2 = 0; index2 < (int) (6); index2++) {
					// The block at each position is fetched again for every tag or block
					// comparison, so a block replaced earlier in the same scan is read in its new
					// state.
					if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:base_stone_nether"))
							.func_230235_a_(world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))).func_177230_c()))
							|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:base_stone_overworld"))
									.func_230235_a_(
											world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))).func_177230_c())
							|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:cobblestone")).func_230235_a_(
									world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))).func_177230_c())
							|| (world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))).func_177230_c() == Blocks.field_150351_n
									|| world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))).func_177230_c() == Blocks.field_196814_hQ
									|| world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))).func_177230_c() == Blocks.field_150425_aM
									|| world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))).func_177230_c() == Blocks.field_235336_cN_)) {
						found = true;
						// Example: the owner and the entity are the same, at Y 64.0, so the
						// threshold is 63. Offsets sy -3..2 give Y 61..66, and only sy 0, 1 and 2
						// pass, since 63 > 63 is false.
						if ((entity.func_226278_cu_() + sy) > ownerYlevel) {
							// The double negation reduces to Super_Pickaxe_Drop_Blocks being true.
							// The flag is read from the owner's capability, falling back to a
							// fresh PlayerVariables when the capability is absent.
							if (!(!((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : entity)
									.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Super_Pickaxe_Drop_Blocks)) {
								// In this drop branch, a world that is not a World spawns no drops
								// and also leaves the block in place.
								if ((world instanceof World)) {
									Block.func_220075_c(
											world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))), ((World) world),
											new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz)));
									world.func_175655_b(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz)), false);
								}
							} else {
								// With the drop flag off, the block is removed via func_175655_b
								// with false and func_220075_c is not called.
								world.func_175655_b(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz)), false);
							}
						}
					}
					sz = (double) (sz + 1);
				}
				sy = (double) (sy + 1);
			}
			sx = (double) (sx + 1);
		}
		// After the loops, sx, sy and sz each end at 3, so this tests the single position offset
		// (3, 3, 3). It requires that at least one match was found in the scan, and checks only
		// the three tags, not the four listed blocks.
		if (found && ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:base_stone_nether"))
				.func_230235_a_(world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))).func_177230_c()))
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:base_stone_overworld"))
						.func_230235_a_(
								world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))).func_177230_c())
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("minecraft:cobblestone")).func_230235_a_(
						world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))).func_177230_c()))
				&& ((entity.func_226278_cu_() + sy) > ownerYlevel)) {
			if (!(!((entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() != null ? ((TameableEntity) entity).func_70902_q() : entity).getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Super_Pickaxe_Drop_Blocks)) {
				if ((world instanceof World)) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz))), ((World) world),
							new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz)));
					world.func_175655_b(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz)), false);
				}
			} else {
				world.func_175655_b(new BlockPos((entity.func_226277_ct_() + sx), (entity.func_226278_cu_() + sy), (entity.func_226281_cx_() + sz)), false);
			}
			// found is a local variable, so resetting it affects nothing after the method returns.
			found = false;
		}
	}
}
