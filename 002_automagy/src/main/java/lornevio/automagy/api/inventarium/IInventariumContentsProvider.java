package lornevio.automagy.api.inventarium;

import net.minecraft.tileentity.TileEntity;

import lornevio.automagy.lib.inventory.FilteringItemList;

/** Reads a kind of storage for a core. The identifier is new for each rebuild of a core's list. */
public interface IInventariumContentsProvider {
	boolean canHandleTile(TileEntity te);

	int getSlotCount(TileEntity te, int identifier);

	void addContents(TileEntity te, FilteringItemList list, int identifier);
}
