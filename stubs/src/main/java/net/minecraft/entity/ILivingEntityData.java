// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity;

/** What the mobs of one spawn share (a group's data). */
public interface ILivingEntityData {
}
