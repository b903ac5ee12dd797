/*
 * Provider for sided inventories that reads only slots that at least one of the six faces exposes.
 */
package lornevio.automagy.api.inventarium;

import java.util.stream.IntStream;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.tileentity.TileEntity;

import lornevio.automagy.lib.inventory.FilteringItemList;

/** Reads the slots accessible from any side. */
public class SidedInventariumContentsProvider implements IInventariumContentsProvider {
	@Override public boolean canHandleTile(TileEntity te) { return te instanceof ISidedInventory; }
	/**
	 * The count is the size of the merged slot set, not the inventory size, so slots hidden from
	 * every side are left out.
	 */
	@Override public int getSlotCount(TileEntity te, int identifier) { return getSlots((ISidedInventory)te).length; }

	@Override
	public void addContents(TileEntity te, FilteringItemList list, int identifier) {
		for (int slot : getSlots((ISidedInventory)te)) list.add(((ISidedInventory)te).func_70301_a(slot));
	}

	/**
	 * Merges the slots each side exposes and drops repeats; for example, top [0,1] and bottom
	 * [1,2] give [0,1,2].
	 */
	private static int[] getSlots(ISidedInventory inv) { return IntStream.range(0, 6).flatMap(side -> IntStream.of(inv.func_94128_d(side))).distinct().toArray(); }
}
