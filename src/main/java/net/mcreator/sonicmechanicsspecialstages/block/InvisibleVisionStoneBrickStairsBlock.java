/*
 * Stairs that start a repeating cycle once they are placed. func_220082_b queues this block at its
 * own position with delay 10. Each run of func_225534_a_ passes the coordinates and world to
 * InvisibleVisionStoneBrickStairsUpdateTickProcedure, then queues the next run with the same
 * delay. The stairs take their base state from a Block built inside the constructor's supplier.
 */
package net.mcreator.sonicmechanicsspecialstages.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStageBlocksItemGroup;
import net.mcreator.sonicmechanicsspecialstages.procedures.InvisibleVisionStoneBrickStairsUpdateTickProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class InvisibleVisionStoneBrickStairsBlock extends SonicmechanicsSpecialStagesModElements.ModElement {
	@ObjectHolder("sonicmechanics_special_stages:invisible_vision_stone_brick_stairs")
	public static final Block block = null;
	public InvisibleVisionStoneBrickStairsBlock(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 698);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(SonicMechanicsSpecialStageBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The supplier builds a new Block each time it is called. That Block has the same
			// material, sound and strength values (1.5 and 6) as the stairs, but without
			// func_226896_b_, and its default state serves as the stairs' base state.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e).func_200948_a(1.5f, 6f))
					.func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e).func_200948_a(1.5f, 6f).func_226896_b_());
			setRegistryName("invisible_vision_stone_brick_stairs");
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// The coordinates are unpacked and later rebuilt into a BlockPos equal to pos.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The cycle begins here, by queuing this block at its own position with delay 10.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, 10);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure finds its inputs by these string keys, so the names must match
				// what it reads. x, y and z go in as boxed Integers and world as the ServerWorld.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				InvisibleVisionStoneBrickStairsUpdateTickProcedure.executeProcedure($_dependencies);
			}
			// Re-queuing with the same delay after the procedure keeps the cycle going; without
			// this call the procedure would run once per placement.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, 10);
		}
	}
}
