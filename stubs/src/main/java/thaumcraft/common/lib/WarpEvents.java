// Stand-in for Thaumcraft 4's WarpEvents: the random warp events are left out.
package thaumcraft.common.lib;

import net.minecraft.entity.player.EntityPlayer;

public class WarpEvents {
    public static void checkWarpEvent(EntityPlayer player) { }
}
