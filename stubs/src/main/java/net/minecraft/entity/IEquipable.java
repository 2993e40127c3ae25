// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity;

/** A mob that can wear a saddle. */
public interface IEquipable {
	boolean func_110257_ck();
}
