/*
 * Opens the scribe GUI for id 13; every other id opens nothing. The server needs an inventarium
 * reachable from the clicked tile. The client gets an empty container and the server fills it in.
 * hideCrosshairs is a shared flag that GUIScribe sets while the screen is open.
 */
package lornevio.automagy.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import lornevio.automagy.tiles.*;

public class AutomagyGUIHandler implements IGuiHandler {
	public static boolean hideCrosshairs = false;

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity te = world.func_147438_o(x, y, z);
		// A scribe reaches the core directly and a requisition tome reaches it through its link.
		// Any other tile, or a missing link, gives null and the GUI does not open.
		TileEntityInventarium core = te instanceof TileEntityUnseenScribe s ? s.getInventarium() : te instanceof TileEntityRequisitionTome t ? t.getLinkedInventarium() : null;
		return id == 13 && core != null ? new ContainerScribe(player, core, te) : null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// The client container has no core or tile; its data comes from the server's item-list
		// messages.
		return id == 13 ? new GUIScribe(new ContainerScribe(player, null, null)) : null;
	}
}
