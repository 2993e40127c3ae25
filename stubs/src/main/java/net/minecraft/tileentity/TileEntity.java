// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;

public abstract class TileEntity {
	private final CompoundNBT customTileData = new CompoundNBT();

	/** Forge's: data that mods keep on the tile entity. */
	public CompoundNBT getTileData() {
		return customTileData;
	}
}
