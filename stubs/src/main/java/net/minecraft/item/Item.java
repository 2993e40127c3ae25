// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	/** The item form of each block (filled by BlockItem). */
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	private final int maxStackSize;
	protected final ItemGroup field_77701_a;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.field_77701_a = properties.group;
	}

	public ItemGroup func_77640_w() {
		return field_77701_a;
	}

	/** Adds this item to the creative tab's contents if it is in that tab. */
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		if (group != null && group == field_77701_a)
			items.add(new ItemStack(this));
	}

	/** Used on a block (after the block itself let it be). */
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	/** Used in the air (or on a block that let it be, when the use on the block passed). */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		return ActionResult.func_226250_c_(player.func_184586_b(hand));
	}

	/** inventoryTick: each tick the stack is in an entity's inventory (selected: in the hand). */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	/** isFood: no item of the stand-in is eaten. */
	public boolean func_219971_r() {
		return func_219967_s() != null;
	}

	public Food func_219967_s() {
		return null;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	public int getItemStackLimit(ItemStack stack) {
		return maxStackSize;
	}

	public static class Properties {
		int maxStackSize = 64;
		ItemGroup group;

		public Item.Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Item.Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
