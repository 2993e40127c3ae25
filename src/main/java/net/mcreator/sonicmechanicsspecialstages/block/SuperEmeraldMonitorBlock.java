/*
 * Queues a block and its item. The block hands each entity passed to func_176199_a, along with the
 * block's coordinates and world, to SuperEmeraldMonitorEntityWalksOnTheBlockProcedure. When the
 * loot lookup is empty, it drops one of itself.
 */
package net.mcreator.sonicmechanicsspecialstages.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStageBlocksItemGroup;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperEmeraldMonitorEntityWalksOnTheBlockProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class SuperEmeraldMonitorBlock extends SonicmechanicsSpecialStagesModElements.ModElement {
	@ObjectHolder("sonicmechanics_special_stages:super_emerald_monitor")
	public static final Block block = null;
	public SuperEmeraldMonitorBlock(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 699);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(SonicMechanicsSpecialStageBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Strength values 1 and 10; unlike most blocks in this package, these properties leave
			// out func_226896_b_.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f));
			setRegistryName("super_emerald_monitor");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass drops win whenever there are any; otherwise the result is a single
			// item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// The superclass handling runs first, then the procedure. The procedure gets the
			// entity reference itself, so any change it makes lands on the live entity.
			super.func_176199_a(world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A new map is built on every call. The procedure looks up entity, x, y, z and
				// world by key, with the coordinates as boxed Integers.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				SuperEmeraldMonitorEntityWalksOnTheBlockProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
