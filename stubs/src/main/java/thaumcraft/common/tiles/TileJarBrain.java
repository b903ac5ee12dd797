// Stand-in for Thaumcraft 4's TileJarBrain: a brain jar's experience.
package thaumcraft.common.tiles;

import net.minecraft.tileentity.TileEntity;

public class TileJarBrain extends TileEntity {
    public int xp;
}
