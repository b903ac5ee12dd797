// Stand-in for FML's GameRegistry: blocks, items, tile entities, recipes.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.*;
import net.minecraft.item.crafting.*;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    /**
     * Names go in without the mod-id prefix that FML adds.
     */
    public static Block registerBlock(Block block, String name) {
        Block.field_149771_c.add(name, block);
        Item.field_150901_e.add(name, new ItemBlock(block));
        return block;
    }
    public static Item registerItem(Item item, String name) {
        Item.field_150901_e.add(name, item);
        return item;
    }
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        TileEntity.func_145826_a(tileEntityClass, id);
    }
    public static void addRecipe(IRecipe recipe) { CraftingManager.func_77594_a().func_77592_b().add(recipe); }
}
