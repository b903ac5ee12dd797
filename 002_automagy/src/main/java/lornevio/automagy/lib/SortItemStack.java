package lornevio.automagy.lib;

import java.util.Comparator;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**Class with comparators for {@code ItemStack}s.*/
public class SortItemStack
{
	/**Compares two {@code ItemStack}s' names. If the names are equal, compares their raw item IDs. If their raw item IDs are equal, compares their metadata.*/
	public static class CompareByName implements Comparator<ItemStack>
	{
		/**
		 * Ties resolve through the item ID and then the metadata, so two different stacks compare
		 * as 0 only when all three keys match.
		 */
		@Override
		public int compare(ItemStack p0, ItemStack p1)
		{
			return byName(p0, p1);
		}
	}
	
	/**Compares the <em>reverse</em> of two {@code ItemStack}s' names (i.e., by Z-A).*/
	public static class CompareByNameReverse implements Comparator<ItemStack>
	{
		@Override
		public int compare(ItemStack p0, ItemStack p1)
		{
			String itemName0 = p0.func_82833_r();
			String itemName1 = p1.func_82833_r();
			// Negating flips the result's sign to reverse the order. Unlike byName, there is no ID
			// or metadata tie-break, so equal strings compare as 0.
			return itemName0.compareTo(itemName1)*-1;
		}
	}
	
	/**Compares the stack sizes of two {@code ItemStack}s.*/
	public static class CompareBySize implements Comparator<ItemStack>
	{
		@Override
		public int compare(ItemStack p0, ItemStack p1)
		{
			// Smaller stacks sort first, and equal sizes compare as 0 with no tie-break.
			return Integer.compare(p0.field_77994_a, p1.field_77994_a);
		}
	}
	
	/**Compares the <em>reverse</em> of the stack sizes of two {@code ItemStack}s. If their sizes are the same, compares their names.*/
	public static class CompareBySizeReverse implements Comparator<ItemStack>
	{
		@Override
		public int compare(ItemStack o0, ItemStack o1)
		{
			return bySizeReverse(o0, o1);
		}
	}
	
	/**Compares two {@code ItemStack}s' names. If the names are equal, compares their raw item IDs. If their raw item IDs are equal, compares their metadata.*/
	public static int byName(ItemStack o0, ItemStack o1)
	{
		String n0 = o0.func_82833_r();
		String n1 = o1.func_82833_r();
		
		// String.compareTo orders by UTF-16 code unit and is case-sensitive, so "Z" sorts before
		// "a".
		int r = n0.compareTo(n1);
		if(r == 0)
		{
			r = Integer.compare(Item.func_150891_b(o0.func_77973_b()), Item.func_150891_b(o1.func_77973_b()));
			if(r == 0)
			{
				r = Integer.compare(o0.func_77960_j(), o1.func_77960_j());
			}
		}
		return r;
	}
	
	/**Compares the <em>reverse</em> of the stack sizes of two {@code ItemStack}s. If their sizes are the same, compares their names.*/
	public static int bySizeReverse(ItemStack o0, ItemStack o1)
	{
		// Integer.compare returns only -1, 0 or 1, so negating it is safe. Sizes 64 and 1 give -1,
		// which puts the larger stack first.
		int r = Integer.compare(o0.field_77994_a, o1.field_77994_a)*-1;
		if(r == 0)
		{
			r = byName(o0, o1);
		}
		return r;
	}
}
