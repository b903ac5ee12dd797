// Stand-in for BetterStorage's connectable container API: a chest or locker that may join a neighbour into one inventory.
package mods.betterstorage.api;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

public interface IConnectableContainer extends IInventory {
    TileEntity getMainTileEntity();
}
