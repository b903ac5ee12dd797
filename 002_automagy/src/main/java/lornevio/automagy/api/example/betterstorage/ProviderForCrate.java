/*
 * Provider for crate storage: the slot count is the crate's capacity, and the contents are every
 * stack the crate reports.
 */
package lornevio.automagy.api.example.betterstorage;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import mods.betterstorage.api.crate.ICrateStorage;

import lornevio.automagy.api.inventarium.IInventariumContentsProvider;
import lornevio.automagy.lib.inventory.FilteringItemList;

public class ProviderForCrate implements IInventariumContentsProvider {
	@Override public boolean canHandleTile(TileEntity te) { return te instanceof ICrateStorage; }
	@Override public int getSlotCount(TileEntity te, int identifier) { return ((ICrateStorage)te).getCapacity(); }

	@Override
	public void addContents(TileEntity te, FilteringItemList list, int identifier) {
		// Stacks are added one at a time with no separate count, unlike the drawer provider; the
		// identifier is not used.
		for (ItemStack stack : ((ICrateStorage)te).getContents()) list.add(stack);
	}
}
