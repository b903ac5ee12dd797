// Stand-in for MineFactory Reloaded's MFRThings: its milk and mushroom soup blocks.
package powercrystals.minefactoryreloaded.setup;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fluids.*;

public class MFRThings {
    public static Block milkLiquid = fluidBlock("milk"), mushroomSoupLiquid = fluidBlock("mushroomsoup");

    /** Also makes the Forestry stand-in's blocks; shares a fluid registered before. */
    public static Block fluidBlock(String name) {
        FluidRegistry.registerFluid(new Fluid(name));
        Fluid fluid = FluidRegistry.getFluid(name.toLowerCase());
        Block block = new BlockFluidClassic(fluid, Material.field_151586_h);
        fluid.setBlock(block);
        new ItemBlock(block);
        return block;
    }
}
