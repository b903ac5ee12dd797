/*
 * Glass block for TileEntityThirstyTank that draws nothing in the normal world pass, leaving
 * drawing to RenderTileThirstyTank.
 */
package lornevio.automagy.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import lornevio.automagy.tiles.TileEntityThirstyTank;

public class BlockThirstyTank extends ModBlockSpecialRender
{
    public BlockThirstyTank(String name)
    {
        super(name, Material.field_151592_s);
    }

    @Override
    public int func_149645_b() { return -1; }

    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityThirstyTank();
    }
}
