// Stand-in for Thaumcraft 4's mod class: proxy; warp by player name.
package thaumcraft.common;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;

public class Thaumcraft {
    public static CommonProxy proxy = new CommonProxy();
    public static final HashMap<String, Integer> warp = new HashMap<>(), warpTemp = new HashMap<>();

    public static void addWarpToPlayer(EntityPlayer player, int amount, boolean temporary) { (temporary ? warpTemp : warp).merge(player.func_70005_c_(), amount, Integer::sum); }
}
