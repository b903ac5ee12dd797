// Stand-in for Minecraft 1.7.10's NBTBase: the common type of all NBT tags.
package net.minecraft.nbt;
import java.util.Arrays;
public abstract class NBTBase implements java.io.Serializable {
	public abstract byte func_74732_a();
	public abstract NBTBase func_74737_b();
	// Stand-in for the value tags: numbers, strings, int arrays.
	public static class Value extends NBTBase {
		public final Object value;
		private final byte id;
		public Value(byte id, Object value) { this.id = id; this.value = value; }
		public byte func_74732_a() { return id; }
		public NBTBase func_74737_b() { return new Value(id, value instanceof int[] a ? a.clone() : value); }
		public boolean equals(Object o) { return o instanceof Value v && v.id == id && (value instanceof int[] a ? v.value instanceof int[] b && Arrays.equals(a, b) : value.equals(v.value)); }
		public int hashCode() { return value instanceof int[] a ? Arrays.hashCode(a) : value.hashCode(); }
	}
}
