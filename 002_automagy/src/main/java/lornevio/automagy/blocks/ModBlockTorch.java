package lornevio.automagy.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.world.World;

import lornevio.automagy.items.ModItems;

/** A torch whose lit form has a tile entity; only the lit form is on the mod's tab. */
public abstract class ModBlockTorch extends BlockTorch implements ITileEntityProvider
{
    public ModBlockTorch(String name, boolean lit)
    {
        func_149663_c(name);
        if (lit)
            func_149647_a(ModItems.tab);
        GameRegistry.registerBlock(this, name);
    }

    /** The strongest power going into the block the torch is attached to, which its metadata names. */
    public int getPowerIntoAttachedBlock(World world, int x, int y, int z)
    {
        int meta = world.func_72805_g(x, y, z);
        return world.func_94577_B(x - (meta == 1 ? 1 : 0) + (meta == 2 ? 1 : 0), y - (meta == 5 ? 1 : 0), z - (meta == 3 ? 1 : 0) + (meta == 4 ? 1 : 0));
    }
}
