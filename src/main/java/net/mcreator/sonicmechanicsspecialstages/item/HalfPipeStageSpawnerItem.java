/*
 * Registers one stackable item whose func_77659_a override hands the user, its coordinates, the
 * world and the resulting stack to HalfPipeStageSpawnerRightclickedProcedure. A queued supplier
 * builds the item, and Forge fills the static holder after registration.
 */
package net.mcreator.sonicmechanicsspecialstages.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStagesItemGroup;
import net.mcreator.sonicmechanicsspecialstages.procedures.HalfPipeStageSpawnerRightclickedProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class HalfPipeStageSpawnerItem extends SonicmechanicsSpecialStagesModElements.ModElement {
	/**
	 * Forge sets this to the item registered as half_pipe_stage_spawner; it is null before then.
	 */
	@ObjectHolder("sonicmechanics_special_stages:half_pipe_stage_spawner")
	public static final Item block = null;
	public HalfPipeStageSpawnerItem(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued here; the item is built when the supplier is called.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(SonicMechanicsSpecialStagesItemGroup.tab).func_200917_a(64));
			setRegistryName("half_pipe_stage_spawner");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// The stack forwarded is the one inside the superclass result, not one read from the
			// hand.
			ItemStack itemstack = ar.func_188398_b();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				$_dependencies.put("itemstack", itemstack);
				HalfPipeStageSpawnerRightclickedProcedure.executeProcedure($_dependencies);
			}
			// Whatever the procedure does, the superclass result is what gets returned.
			return ar;
		}
	}
}
