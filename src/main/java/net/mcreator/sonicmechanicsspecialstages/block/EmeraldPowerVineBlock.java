/*
 * Queues a block that living entities can climb, along with the block item that places it; both
 * are suppliers added in initElements.
 */
package net.mcreator.sonicmechanicsspecialstages.block;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStageBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class EmeraldPowerVineBlock extends SonicmechanicsSpecialStagesModElements.ModElement {
	@ObjectHolder("sonicmechanics_special_stages:emerald_power_vine")
	public static final Block block = null;
	public EmeraldPowerVineBlock(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 692);
	}

	@Override
	public void initElements() {
		// The item supplier reads the injected block field only when it runs. That field is null
		// until the block has been registered, so the supplier must not run before then.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(SonicMechanicsSpecialStageBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 0.2f).func_200942_a()
					.func_226896_b_());
			setRegistryName("emerald_power_vine");
		}

		/**
		 * Answers true for every state, position and living entity, so Forge's climbing check
		 * treats any living entity at this block as being on a ladder.
		 */
		@Override
		public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity) {
			return true;
		}
	}
}
