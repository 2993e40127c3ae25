/*
 * Registers one stackable item and runs BlueSphereStageStarterRightclickedProcedure from its
 * func_77659_a override. The ModElement wrapper queues a supplier that builds ItemCustom. Forge
 * then fills the static holder with the registered instance.
 */
package net.mcreator.sonicmechanicsspecialstages.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStagesItemGroup;
import net.mcreator.sonicmechanicsspecialstages.procedures.BlueSphereStageStarterRightclickedProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class BlueSphereStageStarterItem extends SonicmechanicsSpecialStagesModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as blue_sphere_stage_starter, so reading it
	 * before registration yields null.
	 */
	@ObjectHolder("sonicmechanics_special_stages:blue_sphere_stage_starter")
	public static final Item block = null;
	public BlueSphereStageStarterItem(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// The lambda defers construction: no item exists until the supplier is called, and each
		// call makes a new one.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(SonicMechanicsSpecialStagesItemGroup.tab).func_200917_a(64));
			setRegistryName("blue_sphere_stage_starter");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The superclass result is returned unchanged, so the procedure adds side effects
			// without changing the outcome or the stack.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// Keys match the names the procedure looks up; x, y and z are read before the call
				// and go in as boxed Doubles.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				$_dependencies.put("itemstack", itemstack);
				BlueSphereStageStarterRightclickedProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
