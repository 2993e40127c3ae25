// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraftforge.common;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class ForgeHooks {
	/** What the block at pos adds to an enchanting table's power (an enchanting table sums this over the blocks around it). */
	public static float getEnchantPower(IWorldReader world, BlockPos pos) {
		return world.func_180495_p(pos).getEnchantPowerBonus(world, pos);
	}

	/** Fires the death event; true if a mod cancelled the death. */
	public static boolean onLivingDeath(LivingEntity entity, DamageSource source) {
		return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source));
	}
}
