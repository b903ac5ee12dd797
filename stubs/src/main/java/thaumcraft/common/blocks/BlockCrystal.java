// Stand-in for Thaumcraft 4's BlockCrystal: crystal clusters.
package thaumcraft.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockCrystal extends Block {
    public BlockCrystal() { super(Material.field_151576_e); }
}
