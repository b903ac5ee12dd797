/*
 * Fallback provider for any plain inventory. The slot count is the inventory size, and every
 * slot's stack is passed to the list in slot order, with empty slots passed as null.
 */
package lornevio.automagy.api.inventarium;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

import lornevio.automagy.lib.inventory.FilteringItemList;

public class DefaultInventariumContentsProvider implements IInventariumContentsProvider {
	@Override public boolean canHandleTile(TileEntity te) { return te instanceof IInventory; }
	@Override public int getSlotCount(TileEntity te, int identifier) { return ((IInventory)te).func_70302_i_(); }

	@Override
	public void addContents(TileEntity te, FilteringItemList list, int identifier) {
		IInventory inv = (IInventory)te;
		for (int i = 0; i < inv.func_70302_i_(); i++) list.add(inv.func_70301_a(i));
	}
}
