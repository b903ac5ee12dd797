// Stand-in for Minecraft 1.7.10's IRecipe.
package net.minecraft.item.crafting;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
public interface IRecipe {
	boolean func_77569_a(InventoryCrafting grid, net.minecraft.world.World w);
	ItemStack func_77572_b(InventoryCrafting grid);
	int func_77570_a();
	ItemStack func_77571_b();
}
