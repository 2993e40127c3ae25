// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.block;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)));
	/** A crop: its age grows. */
	public static final Block field_150464_aj = register("wheat", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)) {
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(IntegerProperty.func_177719_a("age", 0, 7));
		}
	});

	public static final Block field_150348_b = register("stone", dropping(() -> Blocks.field_150347_e));
	public static final Block field_150347_e = register("cobblestone", dropping(() -> Blocks.field_150347_e));
	/**
	 * Gravel here always drops itself, unlike the game, where it sometimes drops flint.
	 */
	public static final Block field_150351_n = register("gravel", dropping(() -> Blocks.field_150351_n));
	public static final Block field_196814_hQ = register("magma_block", dropping(() -> Blocks.field_196814_hQ));
	public static final Block field_150425_aM = register("soul_sand", dropping(() -> Blocks.field_150425_aM));
	public static final Block field_235336_cN_ = register("soul_soil", dropping(() -> Blocks.field_235336_cN_));

	/** A block whose loot table drops one item of the given block (stone's drops cobblestone, the others their own). */
	private static Block dropping(Supplier<Block> drop) {
		return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)) {
			@Override
			public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
				return List.of(new ItemStack(drop.get()));
			}
		};
	}

	static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft:" + name));
		return block;
	}
}
