// Stand-in for Minecraft 1.7.10's NBTTagCompound.
package net.minecraft.nbt;
import java.util.*;
public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();
	public byte func_74732_a() { return 10; }
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		tags.forEach((k, v) -> copy.tags.put(k, v.func_74737_b()));
		return copy;
	}
	public boolean func_74764_b(String key) { return tags.containsKey(key); }
	/**
	 * Type 99 does not match any number tag here, as it does in Minecraft.
	 */
	public boolean func_150297_b(String key, int type) { return tags.get(key) instanceof NBTBase t && t.func_74732_a() == type; }
	public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }
	private void put(String key, int id, Object value) { tags.put(key, new Value((byte) id, value)); }
	private Object get(String key, Object fallback) { return tags.get(key) instanceof Value v ? v.value : fallback; }
	public void func_74774_a(String key, byte value) { put(key, 1, value); }
	public void func_74777_a(String key, short value) { put(key, 2, value); }
	public void func_74768_a(String key, int value) { put(key, 3, value); }
	public void func_74772_a(String key, long value) { put(key, 4, value); }
	public void func_74778_a(String key, String value) { put(key, 8, value); }
	public void func_74783_a(String key, int[] value) { put(key, 11, value); }
	public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }
	/**
	 * A tag of another kind is cast as is, so reading a string as a number throws, where Minecraft
	 * returns 0.
	 */
	public byte func_74771_c(String key) { return ((Number) get(key, 0)).byteValue(); }
	public short func_74765_d(String key) { return ((Number) get(key, 0)).shortValue(); }
	public int func_74762_e(String key) { return ((Number) get(key, 0)).intValue(); }
	public long func_74763_f(String key) { return ((Number) get(key, 0)).longValue(); }
	public String func_74779_i(String key) { return (String) get(key, ""); }
	public int[] func_74759_k(String key) { return (int[]) get(key, new int[0]); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	public NBTTagCompound func_74775_l(String key) { return tags.get(key) instanceof NBTTagCompound c ? c : new NBTTagCompound(); }
	/**
	 * Ignores the type, where Minecraft returns an empty list for a non-empty list of another
	 * type.
	 */
	public NBTTagList func_150295_c(String key, int type) { return tags.get(key) instanceof NBTTagList l ? l : new NBTTagList(); }
	public boolean equals(Object o) { return o instanceof NBTTagCompound c && c.tags.equals(tags); }
	public int hashCode() { return tags.hashCode(); }
}
