// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A tag list (of compounds, as this mod's data uses), written in the game's binary tag form. */
public class ListNBT extends java.util.AbstractList<INBT> implements INBT {
	private final List<INBT> entries = new ArrayList<>();

	@Override
	public INBT get(int index) {
		return entries.get(index);
	}

	@Override
	public void add(int index, INBT value) {
		entries.add(index, value);
	}

	@Override
	public int size() {
		return entries.size();
	}

	public CompoundNBT func_150305_b(int index) {
		return entries.get(index) instanceof CompoundNBT ? (CompoundNBT) entries.get(index) : new CompoundNBT();
	}

	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		entries.forEach(e -> copy.add(e.func_74737_b()));
		return copy;
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeInt(entries.size());
		for (INBT e : entries)
			((CompoundNBT) e).write(out);
	}

	static ListNBT read(DataInput in) throws IOException {
		in.readByte();
		ListNBT list = new ListNBT();
		for (int i = in.readInt(); i > 0; i--)
			list.add(CompoundNBT.read(in));
		return list;
	}
}
