// Stand-in for WAILA's IWailaDataProvider: tooltip lines.
package mcp.mobius.waila.api;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IWailaDataProvider {
    List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config);
}
