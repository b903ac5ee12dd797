package lornevio.automagy.lib.compat.waila;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import lornevio.automagy.tiles.TileEntityInventarium;

public class WailaProviders implements IWailaDataProvider
{
	public static void wailaCallbackRegister(IWailaRegistrar registrar)
	{
		registrar.registerBodyProvider(new WailaProviders(), TileEntityInventarium.class);
	}
	
	@Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		TileEntityInventarium core = (TileEntityInventarium)accessor.getTileEntity();
		currenttip.add(StatCollector.func_74837_a("Automagy.waila.inventariumSlots", core.usedSlots, core.maxSlotsRead));
		return currenttip;
	}
}
