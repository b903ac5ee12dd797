/*
 * Sends a short id from the server to one player, whose client plays SOUNDS[id] through its own
 * player with both float arguments 1.0. The id is the only data carried.
 */
package lornevio.automagy.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

import lornevio.automagy.Automagy;

/** Plays one of the mod's sounds to a single player; the id indexes SOUNDS. */
public class MessageSound implements IMessage {
	private static final String[] SOUNDS = {"thaumcraft:heartbeat"};
	private short id;

	public MessageSound() { }

	public MessageSound(short id) { this.id = id; }

	public static void sendToClient(EntityPlayer player, short id) {
		// The cast requires an EntityPlayerMP, so this can only be called with a server-side
		// player.
		Automagy.network.sendTo(new MessageSound(id), (EntityPlayerMP) player);
	}

	@Override
	public void fromBytes(ByteBuf buf) { id = buf.readShort(); }

	@Override
	public void toBytes(ByteBuf buf) { buf.writeShort(id); }

	public static class Handler implements IMessageHandler<MessageSound, IMessage> {
		@Override
		public IMessage onMessage(MessageSound message, MessageContext ctx) {
			Minecraft.func_71410_x().field_71439_g.func_85030_a(SOUNDS[message.id], 1.0F, 1.0F);
			return null;
		}
	}
}
