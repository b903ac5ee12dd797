// Stand-in for Baubles' BaublesApi: four bauble slots per player.
package baubles.api;

import java.util.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;

public class BaublesApi {
    private static final Map<String, IInventory> baubles = new HashMap<>();

    /**
     * Any item fits any slot; Baubles checks types.
     */
    public static IInventory getBaubles(EntityPlayer player) { return baubles.computeIfAbsent(player.func_70005_c_(), k -> new InventoryBasic("Baubles", false, 4)); }
}
