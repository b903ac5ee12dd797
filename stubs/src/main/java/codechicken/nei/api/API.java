// Stand-in for NEI's API: hidden items and listed stacks.
package codechicken.nei.api;

import java.util.*;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class API {
    public static final List<ItemStack> hiddenItems = new ArrayList<>();
    public static final Map<Item, Iterable<ItemStack>> itemOverrides = new HashMap<>();

    public static void hideItem(ItemStack item) { hiddenItems.add(item); }

    public static void setItemListEntries(Item item, Iterable<ItemStack> items) { itemOverrides.put(item, items); }
}
