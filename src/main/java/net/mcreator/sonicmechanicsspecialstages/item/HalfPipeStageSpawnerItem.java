package net.mcreator.sonicmechanicsspecialstages.item;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStagesItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class HalfPipeStageSpawnerItem extends SonicmechanicsSpecialStagesModElements.ModElement {
	@ObjectHolder("sonicmechanics_special_stages:half_pipe_stage_spawner")
	public static final Item block = null;
	public HalfPipeStageSpawnerItem(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(SonicMechanicsSpecialStagesItemGroup.tab).func_200917_a(64));
			setRegistryName("half_pipe_stage_spawner");
		}
	}
}
