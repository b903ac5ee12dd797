// Stand-in for Minecraft 1.7.10's IInventory, with plain default bodies.
package net.minecraft.inventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
public interface IInventory {
	int func_70302_i_();
	ItemStack func_70301_a(int slot);
	void func_70299_a(int slot, ItemStack stack);
	default ItemStack func_70298_a(int slot, int n) {
		ItemStack s = func_70301_a(slot);
		if (s == null || s.field_77994_a > n) return s == null ? null : s.func_77979_a(n);
		func_70299_a(slot, null);
		return s;
	}
	/**
	 * Leaves the slot filled, where Minecraft's chest and player inventory clear it before
	 * returning the stack.
	 */
	default ItemStack func_70304_b(int slot) { return func_70301_a(slot); }
	default String func_145825_b() { return "container.inventory"; }
	default boolean func_145818_k_() { return false; }
	default int func_70297_j_() { return 64; }
	default boolean func_70300_a(EntityPlayer player) { return true; }
	default void func_70295_k_() { }
	default void func_70305_f() { }
	default boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
