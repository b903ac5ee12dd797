// Stand-in for Thaumcraft 4's ScanManager: what each player scanned.
package thaumcraft.common.lib.research;

import java.util.*;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import thaumcraft.api.research.ScanResult;

public class ScanManager {
    public static final Map<String, Set<String>> scanned = new HashMap<>();

    private static String hash(ScanResult s) { return s.type + ":" + EntityList.func_75621_b(s.entity); }

    /**
     * Only the type and entity name form the key; item id, metadata and phenomena play no part.
     */
    public static boolean hasBeenScanned(EntityPlayer player, ScanResult scan) { return scanned.getOrDefault(player.func_70005_c_(), Set.of()).contains("@" + hash(scan)); }
}
