/*
 * An item that acts as a filter and registers a copy recipe for itself. The recipe is added in the
 * constructor, so each instance that is constructed adds another one. stackIsFilter is the test
 * the recipe and other code use to recognise filter stacks.
 */
package lornevio.automagy.items;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ItemEnchantedPaper extends ModItem
{
	public ItemEnchantedPaper(String name) {
		super(name);
		GameRegistry.addRecipe(new RecipeCopyFilter());
	}

	/**
	 * Null-safe, and true for any subclass as well.
	 */
	public static boolean stackIsFilter(ItemStack stack) {
		return stack != null && stack.func_77973_b() instanceof ItemEnchantedPaper;
	}

	// Exactly two filters and nothing else give a copy of the first; the crafting event hands the first back.
	public static class RecipeCopyFilter implements IRecipe
	{
		@Override
		public boolean func_77569_a(InventoryCrafting grid, World world) { return func_77572_b(grid) != null; }

		@Override
		public ItemStack func_77572_b(InventoryCrafting grid) {
			ItemStack source = null;
			int filters = 0;
			// Slots are scanned in index order, so the stack in the lowest non-empty slot becomes
			// the source.
			for (int i = 0; i < grid.func_70302_i_(); i++) {
				ItemStack stack = grid.func_70301_a(i);
				if (stack != null) {
					// Any non-filter stack in the grid rejects the recipe.
					if (!stackIsFilter(stack)) return null;
					if (source == null) source = stack;
					filters++;
				}
			}
			// One filter, or three, gives null.
			if (filters != 2) return null;
			// The copy keeps the source's NBT, including its item list, with the size forced to 1.
			ItemStack copy = source.func_77946_l();
			copy.field_77994_a = 1;
			return copy;
		}

		@Override
		public int func_77570_a() { return 2; }

		@Override
		public ItemStack func_77571_b() { return null; }
	}
}
