/*
 * Tracks, for each item kind, how many are owed to each destination, keeping destinations in
 * insertion order per item. Empty inner maps are removed, so an item key is present only while
 * some destination holds an amount. Saving writes one compound per item and destination pair, with
 * an int count and a four-int "Dest" of dimension, x, y and z. Reading rebuilds the map through
 * add.
 */
package lornevio.automagy.lib.inventory;

import java.util.*;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;

import lornevio.automagy.lib.TjUtil;
import lornevio.automagy.lib.struct.WorldSpecificCoordinates;

public class MappedItemsWithDestinations extends HashMap<HashableItemWithoutSize, Map<WorldSpecificCoordinates, Integer>> {
	private final String tagName;

	public MappedItemsWithDestinations(String tagName) { this.tagName = tagName; }

	public void add(WorldSpecificCoordinates dest, ItemStack stack) {
		computeIfAbsent(new HashableItemWithoutSize(stack), k -> new LinkedHashMap<WorldSpecificCoordinates, Integer>()).merge(dest, stack.field_77994_a, Integer::sum);
	}

	public int subtract(WorldSpecificCoordinates dest, ItemStack stack) { return subtract(dest, new HashableItemWithoutSize(stack), stack.field_77994_a); }

	/**
	 * Takes at most what the destination holds and returns the amount taken. Holding 5 and asking
	 * 8 takes 5 and drops the destination; asking 3 leaves 2. An unknown item or destination gives
	 * 0.
	 */
	public int subtract(WorldSpecificCoordinates dest, HashableItemWithoutSize item, int amount) {
		Map<WorldSpecificCoordinates, Integer> groups = get(item);
		Integer have = groups == null ? null : groups.get(dest);
		if (have == null) return 0;
		int taken = Math.min(have, amount);
		if (have > taken) groups.put(dest, have - taken);
		else groups.remove(dest);
		if (groups.isEmpty()) remove(item);
		return taken;
	}

	public void subtractFromAnyGroup(ItemStack stack) {
		HashableItemWithoutSize item = new HashableItemWithoutSize(stack);
		int left = stack.field_77994_a;
		// The keys are copied because subtract can remove entries during the loop. Destinations
		// are drained in order until the stack's count is used up, and any excess is ignored.
		for (WorldSpecificCoordinates dest : new ArrayList<WorldSpecificCoordinates>(getOrDefault(item, Map.of()).keySet())) left -= subtract(dest, item, left);
	}

	public Map<WorldSpecificCoordinates, Integer> getGroupsForItem(HashableItemWithoutSize item) { return get(item); }

	public void removeGroup(WorldSpecificCoordinates dest) {
		for (Map<WorldSpecificCoordinates, Integer> groups : values()) groups.remove(dest);
		// Drops items left with no destinations.
		values().removeIf(Map::isEmpty);
	}

	public void writeToNBT(NBTTagCompound nbt) {
		NBTTagList list = new NBTTagList();
		forEach((item, groups) -> groups.forEach((c, n) -> {
			NBTTagCompound tag = TjUtil.writeLargeItemStackToNBT(item.toStack(n));
			tag.func_74783_a("Dest", new int[] {c.dim(), c.x(), c.y(), c.z()});
			list.func_74742_a(tag);
		}));
		nbt.func_74782_a(tagName, list);
	}

	public void readFromNBT(NBTTagCompound nbt) {
		clear();
		NBTTagList list = nbt.func_150295_c(tagName, 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			ItemStack stack = TjUtil.readLargeItemStackFromNBT(list.func_150305_b(i));
			int[] c = list.func_150305_b(i).func_74759_k("Dest");
			// Entries without a four-int Dest are skipped.
			if (stack != null && c.length == 4) add(new WorldSpecificCoordinates(c[0], c[1], c[2], c[3]), stack);
		}
	}
}
