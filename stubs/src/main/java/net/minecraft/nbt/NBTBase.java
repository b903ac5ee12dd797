// Stand-in for Minecraft 1.7.10's NBTBase: the common type of all NBT tags.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    // Stand-in for the numeric and string tags, holding one value of any kind.
    public static class Value extends NBTBase {
        public final Object value;
        private final byte id;

        public Value(byte id, Object value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public byte func_74732_a() { return id; }

        @Override
        public NBTBase func_74737_b() { return new Value(id, value instanceof int[] a ? a.clone() : value); }

        @Override
        public boolean equals(Object o) {
            return o instanceof Value v && v.id == id && (value instanceof int[] a ? v.value instanceof int[] b && java.util.Arrays.equals(a, b) : value.equals(v.value));
        }

        @Override
        public int hashCode() { return value instanceof int[] a ? java.util.Arrays.hashCode(a) : value.hashCode(); }
    }
}
