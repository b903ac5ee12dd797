/*
 * Carries two config flags to the receiving side. The field initialisers capture AutomagyConfig's
 * values when a message is built. toBytes and fromBytes keep the same order, and the handler
 * copies the values into AutomagyConfig. sendToClient targets one player.
 */
package lornevio.automagy.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import lornevio.automagy.Automagy;
import lornevio.automagy.lib.AutomagyConfig;

/** Sends the server's config flags that the client reads to a player who logs in. */
public class MessageClientSync implements IMessage {
	/**
	 * Values are taken at construction, so a message reflects the config when it was created. On
	 * the receiving side, fromBytes overwrites them.
	 */
	private boolean listCreativeJar = AutomagyConfig.listCreativeJar, listThinkingCap = AutomagyConfig.listThinkingCap;

	public static void sendToClient(EntityPlayerMP player) {
		Automagy.network.sendTo(new MessageClientSync(), player);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		listCreativeJar = buf.readBoolean();
		listThinkingCap = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(listCreativeJar);
		buf.writeBoolean(listThinkingCap);
	}

	public static class Handler implements IMessageHandler<MessageClientSync, IMessage> {
		@Override
		public IMessage onMessage(MessageClientSync message, MessageContext ctx) {
			AutomagyConfig.listCreativeJar = message.listCreativeJar;
			AutomagyConfig.listThinkingCap = message.listThinkingCap;
			return null;
		}
	}
}
