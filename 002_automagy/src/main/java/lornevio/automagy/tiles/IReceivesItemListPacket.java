/*
 * Receiver for item lists that may arrive in several parts, as partial flags.
 */
package lornevio.automagy.tiles;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

public interface IReceivesItemListPacket {
	void receiveItemListPacket(ArrayList<ItemStack> list, boolean partial);
}
