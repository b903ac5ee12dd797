/*
 * Adds one Waila body line to inventarium cores showing used and maximum slots, formatted from a
 * translation key. The head, tail, stack and NBT hooks pass their input through unchanged.
 * wailaCallbackRegister binds the provider to TileEntityInventarium alone.
 */
package lornevio.automagy.lib.compat.waila;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import lornevio.automagy.tiles.TileEntityInventarium;

public class WailaProviders implements IWailaDataProvider
{
	public static void wailaCallbackRegister(IWailaRegistrar registrar)
	{
		// The provider is registered only as a body provider and only for the core class. The cast
		// in getWailaBody relies on this.
		registrar.registerBodyProvider(new WailaProviders(), TileEntityInventarium.class);
	}
	
	@Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		TileEntityInventarium core = (TileEntityInventarium)accessor.getTileEntity();
		// usedSlots and maxSlotsRead fill the key's two format arguments, in that order.
		currenttip.add(StatCollector.func_74837_a("Automagy.waila.inventariumSlots", core.usedSlots, core.maxSlotsRead));
		return currenttip;
	}

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config) { return null; }

	@Override
	public List<String> getWailaHead(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config) { return currenttip; }

	@Override
	public List<String> getWailaTail(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config) { return currenttip; }

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, int x, int y, int z) { return tag; }
}
