// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** The mob swims up in water: the stand-in's worlds hold no water, so it never starts. */
public class SwimGoal extends Goal {
	public SwimGoal(MobEntity entityIn) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
