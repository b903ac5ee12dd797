// Stand-in for Minecraft 1.7.10's CraftingManager: the recipe list.
package net.minecraft.item.crafting;
import java.util.*;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
public class CraftingManager {
	private static final CraftingManager instance = new CraftingManager();
	private final List<IRecipe> recipes = new ArrayList<>();
	public static CraftingManager func_77594_a() { return instance; }
	public List<IRecipe> func_77592_b() { return recipes; }
	public ItemStack func_82787_a(InventoryCrafting grid, net.minecraft.world.World w) {
		for (IRecipe r : recipes) if (r.func_77569_a(grid, w)) return r.func_77572_b(grid);
		return null;
	}
}
