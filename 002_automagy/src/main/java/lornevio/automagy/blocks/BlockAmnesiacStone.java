/*
 * Stone block whose every placement gets a fresh TileEntityAmnesiacStone.
 */
package lornevio.automagy.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import lornevio.automagy.tiles.TileEntityAmnesiacStone;

public class BlockAmnesiacStone extends BlockContainer
{
    public BlockAmnesiacStone(String name)
    {
        super(Material.field_151576_e);
        ModBlocks.register(this, name);
    }

    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityAmnesiacStone();
    }
}
