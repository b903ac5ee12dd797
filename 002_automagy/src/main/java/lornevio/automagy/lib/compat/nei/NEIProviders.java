/*
 * Gives NEI a single list entry for ModItems.foodstuff: one stack of meta 0 with size 1.
 */
package lornevio.automagy.lib.compat.nei;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

import codechicken.nei.api.API;

import lornevio.automagy.items.ModItems;

public class NEIProviders
{
	public static void register()
	{
		API.setItemListEntries(ModItems.foodstuff, Arrays.asList(new ItemStack(ModItems.foodstuff, 1, 0)));
	}
}
