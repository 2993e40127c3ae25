/*
 * Defines a creative-inventory item group as a mod element. initElements builds an anonymous
 * ItemGroup with the label "tabsonic_mechanics_special_stage_blocks" and stores it in the static
 * tab field. Its client-only func_78016_d returns a new stack of BumperBlock.block, and its
 * hasSearchBar returns true.
 */
package net.mcreator.sonicmechanicsspecialstages.itemgroup;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.block.BumperBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class SonicMechanicsSpecialStageBlocksItemGroup extends SonicmechanicsSpecialStagesModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any code that reads it must run after that. It is
	 * reassigned each time initElements is called.
	 */
	public static ItemGroup tab;
	public SonicMechanicsSpecialStageBlocksItemGroup(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabsonic_mechanics_special_stage_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BumperBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
