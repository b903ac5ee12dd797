/*
 * Keeps item kinds with positive totals in insertion order and saves one stack compound per kind,
 * with an int count, under its tag name. An amount of zero or less removes the kind, so
 * subtracting all of it, or more, deletes the entry.
 */
package lornevio.automagy.lib.inventory;

import java.util.*;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;

import lornevio.automagy.lib.TjUtil;

public class MappedItemsOrderedByTimeAdded extends LinkedHashMap<HashableItemWithoutSize, Integer> {
	private final String tagName;

	public MappedItemsOrderedByTimeAdded(String tagName) { this.tagName = tagName; }
	public int get(HashableItemWithoutSize item) { return getOrDefault(item, 0); }

	public void set(HashableItemWithoutSize item, int amount) {
		if (amount > 0) put(item, amount);
		else remove(item);
	}

	public void add(ItemStack stack) { add(stack, false); }

	public void add(ItemStack stack, boolean rearrange) {
		HashableItemWithoutSize item = new HashableItemWithoutSize(stack);
		int amount = get(item) + stack.field_77994_a;
		// Removing first makes the put re-insert the key at the end of the order. Without
		// rearrange an existing key keeps its place. For example, with A then B, adding more A
		// with rearrange gives B then A.
		if (rearrange) remove(item);
		set(item, amount);
	}

	public void subtract(ItemStack stack) {
		HashableItemWithoutSize item = new HashableItemWithoutSize(stack);
		set(item, get(item) - stack.field_77994_a);
	}

	public void setAll(List<ItemStack> stacks) {
		clear();
		for (ItemStack stack : stacks) add(stack);
	}

	public void writeToNBT(NBTTagCompound nbt) {
		NBTTagList list = new NBTTagList();
		forEach((item, n) -> list.func_74742_a(TjUtil.writeLargeItemStackToNBT(item.toStack(n))));
		nbt.func_74782_a(tagName, list);
	}

	public void readFromNBT(NBTTagCompound nbt) {
		clear();
		NBTTagList list = nbt.func_150295_c(tagName, 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			ItemStack stack = TjUtil.readLargeItemStackFromNBT(list.func_150305_b(i));
			// Reading goes through add, so two saved entries of the same kind merge into one
			// total.
			if (stack != null) add(stack);
		}
	}
}
