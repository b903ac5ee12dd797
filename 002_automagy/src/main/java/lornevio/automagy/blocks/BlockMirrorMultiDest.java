/*
 * Taskmaster variant with its own tile entity; wand linking is inherited.
 */
package lornevio.automagy.blocks;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import lornevio.automagy.tiles.TileEntityMirrorMultiDest;

public class BlockMirrorMultiDest extends BlockGolemTaskmaster
{
    public BlockMirrorMultiDest(String name) { super(name); }
    @Override public TileEntity func_149915_a(World world, int meta) { return new TileEntityMirrorMultiDest(); }
}
