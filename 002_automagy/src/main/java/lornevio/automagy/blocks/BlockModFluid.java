package lornevio.automagy.blocks;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/** The block of one of the mod's fluids; the fluid has the block's name and is registered with it. */
public class BlockModFluid extends BlockFluidClassic
{
    public BlockModFluid(String name)
    {
        super(fluid(name), Material.field_151586_h);
        getFluid().setBlock(this);
        ModBlocks.register(this, name);
    }

    private static Fluid fluid(String name)
    {
        FluidRegistry.registerFluid(new Fluid(name));
        return FluidRegistry.getFluid(name.toLowerCase());
    }
}
