// Stand-in for Minecraft 1.7.10's InventoryPlayer: 36 main slots (0-8 the hotbar), then 4 armour slots.
package net.minecraft.entity.player;
import net.minecraft.item.ItemStack;
public class InventoryPlayer implements net.minecraft.inventory.IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36], field_70460_b = new ItemStack[4];
	public int field_70461_c;
	/**
	 * The player is not kept, unlike Minecraft, which stores it.
	 */
	public InventoryPlayer(EntityPlayer p) { }
	public ItemStack func_70448_g() { return field_70461_c < 9 ? field_70462_a[field_70461_c] : null; }
	public int func_70302_i_() { return 40; }
	public ItemStack func_70301_a(int s) { return s < 36 ? field_70462_a[s] : field_70460_b[s - 36]; }
	public void func_70299_a(int s, ItemStack st) { if (s < 36) field_70462_a[s] = st; else field_70460_b[s - 36] = st; }
}
