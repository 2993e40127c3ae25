// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** The idle mob looks around at random: the stand-in's mobs do not idle, so it never starts. */
public class LookRandomlyGoal extends Goal {
	public LookRandomlyGoal(MobEntity entitylivingIn) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
