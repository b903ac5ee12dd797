// Stand-in for Minecraft 1.7.10's InventoryBasic: a row of slots.
package net.minecraft.inventory;
import net.minecraft.item.ItemStack;
public class InventoryBasic implements IInventory {
	private final ItemStack[] stacks;
	/**
	 * Drops the title and flag, which Minecraft keeps for the inventory name.
	 */
	public InventoryBasic(String title, boolean custom, int size) { stacks = new ItemStack[size]; }
	public int func_70302_i_() { return stacks.length; }
	public ItemStack func_70301_a(int s) { return stacks[s]; }
	public void func_70299_a(int s, ItemStack st) { stacks[s] = st; }
}
