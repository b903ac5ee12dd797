/*
 * Provider for deep storage units: it always reports one slot and adds the single stored-type
 * stack.
 */
package lornevio.automagy.api.example.minefactoryreloaded;

import net.minecraft.tileentity.TileEntity;

import powercrystals.minefactoryreloaded.api.IDeepStorageUnit;

import lornevio.automagy.api.inventarium.IInventariumContentsProvider;
import lornevio.automagy.lib.inventory.FilteringItemList;

public class ProviderForDeepStorage implements IInventariumContentsProvider {
	@Override public boolean canHandleTile(TileEntity te) { return te instanceof IDeepStorageUnit; }
	@Override public int getSlotCount(TileEntity te, int identifier) { return 1; }

	/**
	 * The stack from getStoredItemType goes to the list as it is, without a separate count, and
	 * the identifier is ignored.
	 */
	@Override public void addContents(TileEntity te, FilteringItemList list, int identifier) { list.add(((IDeepStorageUnit)te).getStoredItemType()); }
}
