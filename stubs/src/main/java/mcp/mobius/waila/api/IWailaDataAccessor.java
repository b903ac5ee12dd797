// Stand-in for WAILA's IWailaDataAccessor: what is looked at.
package mcp.mobius.waila.api;

import net.minecraft.tileentity.TileEntity;

public interface IWailaDataAccessor {
    TileEntity getTileEntity();
}
