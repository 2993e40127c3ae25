/*
 * Queues a plain block and its item. When the loot lookup for the block returns nothing, the block
 * drops one copy of itself.
 */
package net.mcreator.sonicmechanicsspecialstages.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStageBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class Sonic2SpecialStage1Block2Block extends SonicmechanicsSpecialStagesModElements.ModElement {
	@ObjectHolder("sonicmechanics_special_stages:sonic_2_special_stage_1_block_2")
	public static final Block block = null;
	public Sonic2SpecialStage1Block2Block(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 345);
	}

	@Override
	public void initElements() {
		// The item supplier dereferences the injected block field, so it has to run after the
		// block has been registered.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(SonicMechanicsSpecialStageBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e).func_200948_a(2f, 100f).func_226896_b_());
			setRegistryName("sonic_2_special_stage_1_block_2");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// For example, an empty superclass list gives an immutable singleton with one
			// ItemStack of this block. A list with any entries, even ones unrelated to this block,
			// is passed through unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
