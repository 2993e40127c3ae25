// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.particles;

/** The game's own particles (the stand-in shows none). */
public class ParticleTypes {
	/** explosion */
	public static final BasicParticleType field_197627_t = new BasicParticleType(true);
}
