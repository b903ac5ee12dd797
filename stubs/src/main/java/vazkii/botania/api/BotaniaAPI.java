// Stand-in for Botania's BotaniaAPI: the Loonium blacklist.
package vazkii.botania.api;

import java.util.*;

import net.minecraft.item.Item;

public class BotaniaAPI {
    public static final Set<Item> looniumBlacklist = new HashSet<>();

    public static void blackListItemFromLoonium(Item item) { looniumBlacklist.add(item); }
}
