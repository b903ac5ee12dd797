// Stand-in for Thaumcraft 4's ConfigBlocks: its blocks, with item forms.
package thaumcraft.common.config;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import thaumcraft.common.blocks.BlockCrystal;

public class ConfigBlocks {
    public static final Block blockCosmeticOpaque = r(new Block(Material.field_151576_e), "blockCosmeticOpaque"), blockCrystal = r(new BlockCrystal(), "blockCrystal");

    /**
     * Only names the block and builds an ItemBlock that is then dropped; nothing is registered
     * with the game.
     */
    static Block r(Block block, String name) { new ItemBlock(block.func_149663_c(name)); return block; }
}
