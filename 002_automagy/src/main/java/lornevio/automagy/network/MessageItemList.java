/*
 * Sends the inventarium core at a block position either its item list or its requested-items list,
 * chosen by requests. The client handler looks up the tile in its world and gives the list to the
 * core. When partial is false, it also refreshes an open GUIScribe from the core's state. Partial
 * messages let a list arrive in pieces.
 */
package lornevio.automagy.network;

import java.util.ArrayList;

import cpw.mods.fml.common.network.simpleimpl.*;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import lornevio.automagy.gui.GUIScribe;
import lornevio.automagy.tiles.TileEntityInventarium;

public class MessageItemList implements IMessage {
	private int x, y, z;
	private boolean requests, partial;
	/**
	 * Starts empty so that a message made by the no-argument constructor, before fromBytes runs,
	 * has a list to append to.
	 */
	private ArrayList<ItemStack> list = new ArrayList<ItemStack>();

	public MessageItemList() { }

	public MessageItemList(TileEntity core, boolean requests, boolean partial, ArrayList<ItemStack> list) {
		x = core.field_145851_c;
		y = core.field_145848_d;
		z = core.field_145849_e;
		this.requests = requests;
		this.partial = partial;
		this.list = list;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		requests = buf.readBoolean();
		partial = buf.readBoolean();
		// Reads a count and then that many stacks, mirroring toBytes. A count of 0 leaves the list
		// empty.
		for (int n = buf.readInt(); n > 0; n--) list.add(MessageItemRequest.readStack(buf));
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeBoolean(requests);
		buf.writeBoolean(partial);
		buf.writeInt(list.size());
		for (ItemStack stack : list) MessageItemRequest.writeStack(buf, stack);
	}

	public static class Handler implements IMessageHandler<MessageItemList, IMessage> {
		@Override
		public IMessage onMessage(MessageItemList m, MessageContext ctx) {
			Minecraft mc = Minecraft.func_71410_x();
			// A message for a position whose tile is not a TileEntityInventarium is ignored.
			if (mc.field_71441_e.func_147438_o(m.x, m.y, m.z) instanceof TileEntityInventarium core) {
				if (m.requests) core.receiveItemsRequestedListPacket(m.list, m.partial);
				else core.receiveItemListPacket(m.list, m.partial);
				if (!m.partial && mc.field_71462_r instanceof GUIScribe gui) {
					if (m.requests) gui.updateRequestedItems(core.getRequestedItems());
					else gui.setStacks(core.getItemList(), true);
				}
			}
			return null;
		}
	}
}
