// Stand-in for Thaumcraft 4's ResearchManager: completed research by player ("@KEY": KEY's clue).
package thaumcraft.common.lib.research;

import java.util.*;

import net.minecraft.entity.player.EntityPlayer;

public class ResearchManager {
    private static final Map<String, Set<String>> completed = new HashMap<>();

    public static boolean isResearchComplete(String playername, String key) { return completed.getOrDefault(playername, Set.of()).contains(key); }

    public static void completeResearch(EntityPlayer player, String key) { completed.computeIfAbsent(player.func_70005_c_(), k -> new HashSet<>()).add(key); }
}
