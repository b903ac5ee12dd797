/*
 * Provider for drawer groups: one slot per drawer, and each non-empty drawer adds its prototype
 * item together with the drawer's stored count.
 */
package lornevio.automagy.api.example.storagedrawers;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import com.jaquadro.minecraft.storagedrawers.api.storage.*;

import lornevio.automagy.api.inventarium.IInventariumContentsProvider;
import lornevio.automagy.lib.inventory.FilteringItemList;

public class ProviderForStorageDrawers implements IInventariumContentsProvider {
	@Override public boolean canHandleTile(TileEntity te) { return te instanceof IDrawerGroup; }
	@Override public int getSlotCount(TileEntity te, int identifier) { return ((IDrawerGroup)te).getDrawerCount(); }

	@Override
	public void addContents(TileEntity te, FilteringItemList list, int identifier) {
		IDrawerGroup group = (IDrawerGroup)te;
		for (int i = 0; i < group.getDrawerCount(); i++) {
			IDrawer drawer = group.getDrawer(i);
			// The prototype only names the item; the amount comes from getStoredItemCount, so a
			// drawer holding 3000 adds 3000 even though a stack caps far lower.
			ItemStack stack = drawer.getStoredItemPrototype();
			// Empty drawers give a null prototype and are skipped, but they still count toward
			// getSlotCount.
			if (stack != null) list.add(stack, drawer.getStoredItemCount());
		}
	}
}
