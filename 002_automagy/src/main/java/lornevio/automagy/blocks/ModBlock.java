/*
 * Plain stone block that names and registers itself when constructed.
 */
package lornevio.automagy.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ModBlock extends Block
{
    public ModBlock(String name)
    {
        super(Material.field_151576_e);
        ModBlocks.register(this, name);
    }
}
