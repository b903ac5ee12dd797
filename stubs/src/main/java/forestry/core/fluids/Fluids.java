// Stand-in for Forestry's Fluids: its fluids' blocks.
package forestry.core.fluids;

import net.minecraft.block.Block;
import powercrystals.minefactoryreloaded.setup.MFRThings;

public enum Fluids {
    MILK;

    private final Block block = MFRThings.fluidBlock(name());

    public Block getBlock() { return block; }
}
