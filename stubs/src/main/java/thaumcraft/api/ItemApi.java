// Stand-in for Thaumcraft 4's ItemApi: its blocks as stacks, by ConfigBlocks field name.
package thaumcraft.api;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import thaumcraft.common.config.ConfigBlocks;

public class ItemApi {
    public static ItemStack getBlock(String itemString, int meta) {
        try { return new ItemStack((Block) ConfigBlocks.class.getField(itemString).get(null), 1, meta); } catch (ReflectiveOperationException e) { return null; }
    }
}
