// Stand-in for FML's IGuiHandler.
package cpw.mods.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler {
    Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
    Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
}
