/*
 * Caches the accepted-item maps of filter stacks, keyed by their NBT compound, so that each
 * distinct tag is parsed only once until newCache clears the cache. Lookup uses tag equality. An
 * edited filter tag therefore makes a new entry, and the old entry stays until the next clear.
 * getPlayerInvMap counts what the player's main inventory would hold after a pickup.
 */
package lornevio.automagy.items;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import lornevio.automagy.lib.inventory.FilteringItemList;
import lornevio.automagy.lib.inventory.HashableItemWithoutSize;

public class CachedFilterData {

	/**
	 * A stored key is a copy of the tag, so later edits to the stack's tag cannot change it.
	 */
	private static final HashMap<NBTTagCompound, HashMap<HashableItemWithoutSize, ItemStack>> filters = new HashMap<NBTTagCompound, HashMap<HashableItemWithoutSize, ItemStack>>();

	public static void newCache() { filters.clear(); }

	/** The items a filter accepts (its "Items" list), each with a stack of that item. */
	public static HashMap<HashableItemWithoutSize, ItemStack> getFilter(ItemStack filter) {
		// A stack without a tag is looked up under an empty compound and caches an empty map.
		NBTTagCompound nbt = filter.func_77942_o() ? filter.func_77978_p() : new NBTTagCompound();
		HashMap<HashableItemWithoutSize, ItemStack> items = filters.get(nbt);
		if (items == null) {
			items = new HashMap<HashableItemWithoutSize, ItemStack>();
			// Type 10 reads the list as compound tags, one for each saved stack.
			NBTTagList list = nbt.func_150295_c("Items", 10);
			for (int i = 0; i < list.func_74745_c(); i++) {
				ItemStack stack = ItemStack.func_77949_a(list.func_150305_b(i));
				// Entries that cannot be read into a stack are skipped. A later entry for the same
				// item replaces an earlier one.
				if (stack != null) items.put(new HashableItemWithoutSize(stack), stack);
			}
			// The key stored is a copy, and the lookup above used the live tag.
			filters.put(nbt.func_74737_b(), items);
		}
		return items;
	}

	/** Counts of the player's main inventory, with amount more of item, as if already picked up. */
	public static FilteringItemList getPlayerInvMap(EntityPlayer player, HashableItemWithoutSize item, int amount) {
		FilteringItemList list = new FilteringItemList();
		// All main-inventory slots are passed to add, including empty ones.
		for (ItemStack stack : player.field_71071_by.field_70462_a) list.add(stack);
		// Example: with 5 of the item held and an amount of 3, the list shows 8.
		list.set(item, list.get(item) + amount);
		return list;
	}
}
