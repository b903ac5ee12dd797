/*
 * Tallies item amounts keyed by item, meta and NBT with size ignored, so counts of the same kind
 * are added together. The list can be filled from stacks or by each paired contents provider
 * adding its tile's contents under a passed identifier.
 */
package lornevio.automagy.lib.inventory;

import java.util.*;

import net.minecraft.item.ItemStack;

import lornevio.automagy.tiles.TileEntityInventarium.PairedContentsProvider;

public class FilteringItemList extends HashMap<HashableItemWithoutSize, Integer> {
	public FilteringItemList() { }

	public FilteringItemList(List<ItemStack> stacks, boolean countEachOnce) {
		for (ItemStack stack : stacks) add(stack);
	}

	/**
	 * An absent item reads as 0, never null.
	 */
	public int get(HashableItemWithoutSize item) { return getOrDefault(item, 0); }
	public void set(HashableItemWithoutSize item, int amount) { put(item, amount); }

	/**
	 * Null stacks are skipped.
	 */
	public void add(ItemStack stack) { if (stack != null) add(stack, stack.field_77994_a); }
	/**
	 * Integer::sum adds to an existing entry, so stacks of 3 and 5 of one kind give 8.
	 */
	public void add(ItemStack stack, int amount) { merge(new HashableItemWithoutSize(stack), amount, Integer::sum); }

	public FilteringItemList populateFromInventariumContentsProviders(List<PairedContentsProvider> invs, int identifier) {
		for (PairedContentsProvider pair : invs) pair.provider().addContents(pair.te(), this, identifier);
		return this;
	}
}
