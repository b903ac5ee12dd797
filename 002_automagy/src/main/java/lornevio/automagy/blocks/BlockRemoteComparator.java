package lornevio.automagy.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import lornevio.automagy.tiles.TileEntityRemoteComparator;

public class BlockRemoteComparator extends ModBlockSpecialRender
{
    public BlockRemoteComparator(String name)
    {
        super(name, Material.field_151576_e);
    }

    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityRemoteComparator();
    }
}
