// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Reads and writes a stack's enchantments (its tag's "Enchantments" list). */
public class EnchantmentHelper {
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
		// Only the Enchantments list is read, so an enchanted book's stored enchantments give an
		// empty map here, unlike the game.
		ListNBT list = stack.func_77986_q();
		for (int i = 0; i < list.size(); i++) {
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(list.func_150305_b(i).func_74779_i("id")));
			if (enchantment != null)
				enchantments.put(enchantment, list.func_150305_b(i).func_74762_e("lvl"));
		}
		return enchantments;
	}

	public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListNBT list = new ListNBT();
		enchantments.forEach((enchantment, level) -> {
			CompoundNBT entry = new CompoundNBT();
			entry.func_74778_a("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
			// Written as an int, while the game writes a short.
			entry.func_74768_a("lvl", level);
			list.add(entry);
		});
		if (!list.isEmpty())
			stack.func_196082_o().func_218657_a("Enchantments", list);
		else if (stack.func_77978_p() != null)
			stack.func_77978_p().func_82580_o("Enchantments");
	}
}
