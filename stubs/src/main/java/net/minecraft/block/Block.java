// Stand-in for Minecraft 1.7.10's Block: the block type and the members the mods call.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Block {
    private String field_149770_b;

    public static Block func_149634_a(Item item) { return item instanceof ItemBlock ib ? ib.field_150939_a : null; }

    public Block func_149663_c(String name) {
        field_149770_b = name;
        return this;
    }

    public String func_149739_a() { return "tile." + field_149770_b; }
}
