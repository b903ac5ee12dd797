// Stand-in for Botania's TileAltar: the petal apothecary.
package vazkii.botania.common.block.tile;

import net.minecraft.tileentity.TileEntity;

public class TileAltar extends TileEntity {
    public boolean hasWater = false;
}
