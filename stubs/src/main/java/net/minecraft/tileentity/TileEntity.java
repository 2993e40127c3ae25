// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;

/** The data a block keeps at its position, made for it by the world when the block is set (see World). */
public abstract class TileEntity {
	private final TileEntityType<?> type;
	private CompoundNBT customTileData = new CompoundNBT();
	protected boolean field_145846_f;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	/** Forge's: data that mods keep on the tile entity. */
	public CompoundNBT getTileData() {
		return customTileData;
	}

	/** write: its type's name and the mods' data. */
	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		nbt.func_74778_a("id", String.valueOf(type.getRegistryName()));
		nbt.func_218657_a("ForgeData", customTileData.func_74737_b());
		return nbt;
	}

	/** read: back from what write gave. */
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		customTileData = nbt.func_74775_l("ForgeData").func_74737_b();
	}

	/** remove: the block has gone from under it. */
	public void func_145843_s() {
		field_145846_f = true;
	}
}
