// Stand-in for Minecraft 1.7.10's TileEntityChest: a chest's 27 slots.
package net.minecraft.tileentity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
/**
 * Items are not saved to NBT, unlike Minecraft's chest.
 */
public class TileEntityChest extends TileEntity implements IInventory {
	private final ItemStack[] stacks = new ItemStack[27];
	public int func_70302_i_() { return stacks.length; }
	public ItemStack func_70301_a(int s) { return stacks[s]; }
	public void func_70299_a(int s, ItemStack st) { stacks[s] = st; }
}
