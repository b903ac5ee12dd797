package lornevio.automagy.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;

/** A block with a tile entity drawn by its own renderer rather than as a plain cube. */
public abstract class ModBlockSpecialRender extends BlockContainer
{
    public ModBlockSpecialRender(String name, Material material)
    {
        super(material);
        ModBlocks.register(this, name);
    }

    @Override
    public int func_149645_b() { return -1; }
}
