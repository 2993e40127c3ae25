// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;

/** 36 main slots (0-8 the hotbar), 4 armour slots and the off hand. */
public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	/** markDirty: the inventory changed (the stand-in sends the client no inventory contents). */
	public void func_70296_d() {
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** hasItemStack: some slot holds the same item with the same tag. */
	public boolean func_70431_c(ItemStack stack) {
		// Tags must match too; the game's check compares the item alone.
		for (List<ItemStack> list : List.of(field_70462_a, field_70460_b, field_184439_c))
			for (ItemStack held : list)
				if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b() && java.util.Objects.equals(held.func_77978_p(), stack.func_77978_p()))
					return true;
		return false;
	}

	/** tick: each stack held has its inventory tick, the one in the selected hotbar slot knowing it is selected. */
	public void func_70429_k() {
		// The game counts slot i of every list as selected, not just a main slot.
		for (List<ItemStack> list : List.of(field_70462_a, field_70460_b, field_184439_c))
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b())
					list.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i && list == field_70462_a);
	}

	/** Merges into equal stacks first, then the first empty slot; what does not fit stays in the stack. */
	public boolean func_70441_a(ItemStack stack) {
		// The game tries the selected slot, then the off hand, before these.
		for (ItemStack slot : field_70462_a) {
			if (stack.func_190926_b())
				break;
			if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && java.util.Objects.equals(slot.func_77978_p(), stack.func_77978_p())) {
				int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
				slot.func_190920_e(slot.func_190916_E() + moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				int moved = Math.min(stack.func_190916_E(), stack.func_77976_d());
				ItemStack placed = stack.func_77946_l();
				placed.func_190920_e(moved);
				field_70462_a.set(i, placed);
				stack.func_190918_g(moved);
			}
		}
		return stack.func_190926_b();
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	/** Slot index i runs through the main slots, then the armour, then the off hand. */
	@Override
	public ItemStack func_70301_a(int index) {
		for (List<ItemStack> list : List.of(field_70462_a, field_70460_b, field_184439_c)) {
			if (index < list.size())
				return list.get(index);
			index -= list.size();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		for (List<ItemStack> list : List.of(field_70462_a, field_70460_b, field_184439_c)) {
			if (index < list.size()) {
				list.set(index, stack);
				return;
			}
			index -= list.size();
		}
	}

	/** Takes up to count items that match, slot by slot: this inventory, then the crafting grid (count 0 only counts them all). */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftingGrid) {
		int removed = remove(this, matches, count, count == 0);
		// The game also takes from the stack held on the cursor.
		return removed + remove(craftingGrid, matches, count - removed, count == 0);
	}

	private static int remove(IInventory inventory, Predicate<ItemStack> matches, int count, boolean countOnly) {
		int removed = 0;
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (stack.func_190926_b() || !matches.test(stack))
				continue;
			int n = countOnly ? stack.func_190916_E() : Math.min(count - removed, stack.func_190916_E());
			if (!countOnly) {
				stack.func_190918_g(n);
				if (stack.func_190926_b())
					inventory.func_70299_a(i, ItemStack.field_190927_a);
			}
			removed += n;
		}
		return removed;
	}

	CompoundNBT write() {
		CompoundNBT nbt = new CompoundNBT();
		List<List<ItemStack>> all = List.of(field_70462_a, field_70460_b, field_184439_c);
		for (int l = 0; l < all.size(); l++)
			for (int i = 0; i < all.get(l).size(); i++)
				if (!all.get(l).get(i).func_190926_b())
					nbt.func_218657_a(l + ":" + i, all.get(l).get(i).func_77955_b(new CompoundNBT()));
		nbt.func_74768_a("Selected", field_70461_c);
		return nbt;
	}

	void read(CompoundNBT nbt) {
		List<List<ItemStack>> all = List.of(field_70462_a, field_70460_b, field_184439_c);
		for (int l = 0; l < all.size(); l++)
			for (int i = 0; i < all.get(l).size(); i++)
				all.get(l).set(i, nbt.func_74764_b(l + ":" + i) ? ItemStack.func_199557_a(nbt.func_74775_l(l + ":" + i)) : ItemStack.field_190927_a);
		field_70461_c = nbt.func_74762_e("Selected");
	}
}
