// Stand-in for Thaumcraft 4's EntityPech: trades by pech type, as (value, ItemStack) lists.
package thaumcraft.common.entities.monster;

import java.util.*;

public class EntityPech {
    public static final HashMap<Integer, ArrayList<List>> tradeInventory = new HashMap<>();
}
