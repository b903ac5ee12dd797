/*
 * Inventarium provider for connectable containers that reuses the plain inventory reading for the
 * main tile.
 */
package lornevio.automagy.api.example.betterstorage;

import net.minecraft.tileentity.TileEntity;

import mods.betterstorage.api.IConnectableContainer;

import lornevio.automagy.api.inventarium.DefaultInventariumContentsProvider;

/** Connected containers are read once, through their main tile. */
public class ProviderForConnectable extends DefaultInventariumContentsProvider {
	@Override public boolean canHandleTile(TileEntity te) { return te instanceof IConnectableContainer; }

	@Override
	public int getSlotCount(TileEntity te, int identifier) {
		TileEntity main = ((IConnectableContainer)te).getMainTileEntity();
		// A tile that is not the main one reports zero slots, so a joined container is not counted
		// once per tile.
		return main == te ? super.getSlotCount(te, identifier) : 0;
	}
}
