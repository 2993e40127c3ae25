// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** A tag map; values are Byte, Integer, Long, Float, Double, String, ListNBT, int[] or CompoundNBT, written in the game's binary tag form. */
public class CompoundNBT implements INBT {
	/**
	 * Keys keep the order they were put in, so key sets, writing and toString follow it, while the
	 * game's compound is hash-ordered.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return values.get(key) instanceof Number ? ((Number) values.get(key)).doubleValue() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public void func_74774_a(String key, byte value) {
		values.put(key, value);
	}

	public byte func_74771_c(String key) {
		return values.get(key) instanceof Number ? ((Number) values.get(key)).byteValue() : 0;
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		return values.get(key) instanceof Number ? ((Number) values.get(key)).intValue() : 0;
	}

	public void func_74776_a(String key, float value) {
		values.put(key, value);
	}

	public float func_74760_g(String key) {
		return values.get(key) instanceof Number ? ((Number) values.get(key)).floatValue() : 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		return values.get(key) instanceof String ? (String) values.get(key) : "";
	}

	/**
	 * Gives back the value just put, while the game gives the tag it replaced, or null.
	 */
	public INBT func_218657_a(String key, INBT value) {
		values.put(key, value);
		return value;
	}

	public CompoundNBT func_74775_l(String key) {
		return values.get(key) instanceof CompoundNBT ? (CompoundNBT) values.get(key) : new CompoundNBT();
	}

	/** getList: the list under the key if its entries are of this tag type (10: compounds), else a new empty one. */
	public ListNBT func_150295_c(String key, int type) {
		// The tag type is ignored here, unlike the game, which gives a new empty list when the
		// stored list holds another type.
		return values.get(key) instanceof ListNBT ? (ListNBT) values.get(key) : new ListNBT();
	}

	/** putUniqueId: as four ints, as the game writes it. */
	public void func_186854_a(String key, UUID id) {
		long most = id.getMostSignificantBits(), least = id.getLeastSignificantBits();
		values.put(key, new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
	}

	public boolean func_186855_b(String key) {
		return values.get(key) instanceof int[] && ((int[]) values.get(key)).length == 4;
	}

	public UUID func_186857_a(String key) {
		int[] ints = (int[]) values.get(key);
		return new UUID((long) ints[0] << 32 | ints[1] & 0xFFFFFFFFL, (long) ints[2] << 32 | ints[3] & 0xFFFFFFFFL);
	}

	/** merge: the other's entries put over these, compounds merged into compounds. */
	public CompoundNBT func_197643_a(CompoundNBT other) {
		other.values.forEach((k, v) -> {
			if (v instanceof CompoundNBT && values.get(k) instanceof CompoundNBT)
				((CompoundNBT) values.get(k)).func_197643_a((CompoundNBT) v);
			else
				values.put(k, copy(v));
		});
		return this;
	}

	static Object copy(Object v) {
		return v instanceof INBT ? ((INBT) v).func_74737_b() : v instanceof int[] ? ((int[]) v).clone() : v;
	}

	public void func_82580_o(String key) {
		values.remove(key);
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public Set<String> func_150296_c() {
		return values.keySet();
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		values.forEach((k, v) -> copy.values.put(k, copy(v)));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}

	/**
	 * Positions are the game's tag ids, but shorts, byte arrays and long arrays have no class
	 * here.
	 */
	private static final Class<?>[] TYPES = {null, Byte.class, null, Integer.class, Long.class, Float.class, Double.class, null, String.class, ListNBT.class,
			CompoundNBT.class, int[].class};

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : values.entrySet()) {
			out.writeByte(java.util.Arrays.asList(TYPES).indexOf(e.getValue().getClass()));
			out.writeUTF(e.getKey());
			writeValue(out, e.getValue());
		}
		out.writeByte(0);
	}

	private static void writeValue(DataOutput out, Object v) throws IOException {
		switch (java.util.Arrays.asList(TYPES).indexOf(v.getClass())) {
			case 1 -> out.writeByte((Byte) v);
			case 3 -> out.writeInt((Integer) v);
			case 4 -> out.writeLong((Long) v);
			case 5 -> out.writeFloat((Float) v);
			case 6 -> out.writeDouble((Double) v);
			case 8 -> out.writeUTF((String) v);
			case 9 -> ((ListNBT) v).write(out);
			case 11 -> {
				out.writeInt(((int[]) v).length);
				for (int i : (int[]) v)
					out.writeInt(i);
			}
			default -> ((CompoundNBT) v).write(out);
		}
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int type = in.readByte(); type != 0; type = in.readByte())
			nbt.values.put(in.readUTF(), readValue(in, type));
		return nbt;
	}

	private static Object readValue(DataInput in, int type) throws IOException {
		return switch (type) {
			case 1 -> in.readByte();
			case 3 -> in.readInt();
			case 4 -> in.readLong();
			case 5 -> in.readFloat();
			case 6 -> in.readDouble();
			case 8 -> in.readUTF();
			case 9 -> ListNBT.read(in);
			case 10 -> read(in);
			case 11 -> {
				int[] ints = new int[in.readInt()];
				for (int i = 0; i < ints.length; i++)
					ints[i] = in.readInt();
				yield ints;
			}
			default -> throw new IOException("Unknown tag type " + type);
		};
	}
}
