/*
 * Queues a plain block and its block item for the blocks tab; the block overrides nothing, so all
 * its behaviour comes from Block and the properties given to it.
 */
package net.mcreator.sonicmechanicsspecialstages.block;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStageBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class EmeraldPowerVinePlantSolidBlock extends SonicmechanicsSpecialStagesModElements.ModElement {
	@ObjectHolder("sonicmechanics_special_stages:emerald_power_vine_plant_solid")
	public static final Block block = null;
	public EmeraldPowerVinePlantSolidBlock(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 695);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers. The item one reads block and calls getRegistryName() on it,
		// so it must run after ObjectHolder has filled the field.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(SonicMechanicsSpecialStageBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * The same properties object also sets material, sound and the two strength values 0.2 and
		 * 0.2.
		 */
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 0.2f).func_226896_b_());
			setRegistryName("emerald_power_vine_plant_solid");
		}
	}
}
