// Stand-in for Minecraft 1.7.10's Slot: an inventory slot in a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory field_75224_c;
    private final int slotIndex;
    public Slot(IInventory inventory, int index, int x, int y) { field_75224_c = inventory; slotIndex = index; }
    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }
    public int getSlotIndex() { return slotIndex; }
}
