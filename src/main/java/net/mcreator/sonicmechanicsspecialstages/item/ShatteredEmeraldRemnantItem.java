/*
 * Registers a plain item with no behaviour beyond its properties: it goes in the mod's tab with 64
 * passed to the properties, is named shattered_emerald_remnant, and is reachable through the
 * static holder that Forge fills after registration.
 */
package net.mcreator.sonicmechanicsspecialstages.item;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStagesItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class ShatteredEmeraldRemnantItem extends SonicmechanicsSpecialStagesModElements.ModElement {
	@ObjectHolder("sonicmechanics_special_stages:shattered_emerald_remnant")
	public static final Item block = null;
	public ShatteredEmeraldRemnantItem(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 533);
	}

	@Override
	public void initElements() {
		// The supplier defers construction; each call makes a fresh ItemCustom.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(SonicMechanicsSpecialStagesItemGroup.tab).func_200917_a(64));
			setRegistryName("shattered_emerald_remnant");
		}
	}
}
