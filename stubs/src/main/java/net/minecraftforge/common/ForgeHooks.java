// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraftforge.common;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class ForgeHooks {
	/** What the block at pos adds to an enchanting table's power (an enchanting table sums this over the blocks around it). */
	public static float getEnchantPower(IWorldReader world, BlockPos pos) {
		return world.func_180495_p(pos).getEnchantPowerBonus(world, pos);
	}
}
