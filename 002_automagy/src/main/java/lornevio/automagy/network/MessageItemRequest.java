/*
 * Sends one requested stack to the server. There the handler passes it to the core of the player's
 * open ContainerScribe, together with that container's book. readStack and writeStack, which
 * MessageItemList also uses, put the count as an int after the stack, so both ends must use them
 * as a pair.
 */
package lornevio.automagy.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.*;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;

import lornevio.automagy.gui.ContainerScribe;

public class MessageItemRequest implements IMessage {
	private ItemStack stack;

	public MessageItemRequest() { }
	public MessageItemRequest(ItemStack stack) { this.stack = stack; }

	static ItemStack readStack(ByteBuf buf) {
		ItemStack stack = ByteBufUtils.readItemStack(buf);
		// Replaces the count read by ByteBufUtils with the int written after it.
		stack.field_77994_a = buf.readInt();
		return stack;
	}

	static void writeStack(ByteBuf buf, ItemStack stack) {
		ByteBufUtils.writeItemStack(buf, stack);
		buf.writeInt(stack.field_77994_a);
	}

	@Override public void fromBytes(ByteBuf buf) { stack = readStack(buf); }
	@Override public void toBytes(ByteBuf buf) { writeStack(buf, stack); }

	public static class Handler implements IMessageHandler<MessageItemRequest, IMessage> {
		@Override
		public IMessage onMessage(MessageItemRequest m, MessageContext ctx) {
			// A request is dropped if the player's open container is not a ContainerScribe.
			if (ctx.getServerHandler().field_147369_b.field_71070_bA instanceof ContainerScribe c) c.core.receiveRequestFromClient(m.stack, false, c.book);
			return null;
		}
	}
}
