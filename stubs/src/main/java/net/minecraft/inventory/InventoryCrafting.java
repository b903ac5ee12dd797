// Stand-in for Minecraft 1.7.10's InventoryCrafting.
package net.minecraft.inventory;
public class InventoryCrafting extends InventoryBasic {
	public InventoryCrafting(Container c, int w, int h) { super("container.crafting", false, w * h); }
}
