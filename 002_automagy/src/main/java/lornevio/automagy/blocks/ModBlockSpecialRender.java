package lornevio.automagy.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;

/** A block with a tile entity, drawn as a plain block unless it has a renderer of its own. */
public abstract class ModBlockSpecialRender extends BlockContainer
{
    public ModBlockSpecialRender(String name, Material material)
    {
        super(material);
        ModBlocks.register(this, name);
    }
}
