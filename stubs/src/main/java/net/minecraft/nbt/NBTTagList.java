// Stand-in for Minecraft 1.7.10's NBTTagList.
package net.minecraft.nbt;
import java.util.*;
public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();
	public byte func_74732_a() { return 9; }
	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		tags.forEach(t -> copy.tags.add(t.func_74737_b()));
		return copy;
	}
	/**
	 * Accepts any tag type, where Minecraft rejects one unlike the list's first.
	 */
	public void func_74742_a(NBTBase tag) { tags.add(tag); }
	public int func_74745_c() { return tags.size(); }
	public NBTTagCompound func_150305_b(int i) { return i < tags.size() && tags.get(i) instanceof NBTTagCompound c ? c : new NBTTagCompound(); }
	public boolean equals(Object o) { return o instanceof NBTTagList l && l.tags.equals(tags); }
	public int hashCode() { return tags.hashCode(); }
}
