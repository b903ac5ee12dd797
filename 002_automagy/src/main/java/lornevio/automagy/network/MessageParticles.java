/*
 * Sent from the server to every client within 32 blocks of the first point, in that world's
 * dimension. It carries two block positions and a type, encoded as six ints and then a short in
 * matching order. The client handler draws at block centres through Thaumcraft's proxy.
 */
package lornevio.automagy.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

import thaumcraft.common.Thaumcraft;

import lornevio.automagy.Automagy;

/** Effects near a point: 3 bursts there, 4 and 5 send wisps from it to the second. */
public class MessageParticles implements IMessage {
	private int x, y, z, x2, y2, z2;
	private short type;

	public MessageParticles() { }

	public MessageParticles(int x, int y, int z, int x2, int y2, int z2, short type) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.x2 = x2;
		this.y2 = y2;
		this.z2 = z2;
		this.type = type;
	}

	public static void sendToClients(World world, int x, int y, int z, int x2, int y2, int z2, short type) {
		// Only the first point is used for range, so a client near the second point but more than
		// 32 from the first does not receive the message.
		Automagy.network.sendToAllAround(new MessageParticles(x, y, z, x2, y2, z2, type), new NetworkRegistry.TargetPoint(world.field_73011_w.field_76574_g, x, y, z, 32));
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		x2 = buf.readInt();
		y2 = buf.readInt();
		z2 = buf.readInt();
		type = buf.readShort();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(x2);
		buf.writeInt(y2);
		buf.writeInt(z2);
		buf.writeShort(type);
	}

	public static class Handler implements IMessageHandler<MessageParticles, IMessage> {
		@Override
		public IMessage onMessage(MessageParticles m, MessageContext ctx) {
			World world = Minecraft.func_71410_x().field_71441_e;
			// Every type other than 3 goes to wispFX3. Type minus 4 is passed as the int argument
			// after 0.3F, so type 4 gives 0 and type 5 gives 1.
			if (m.type == 3)
				Thaumcraft.proxy.burst(world, m.x + 0.5D, m.y + 0.5D, m.z + 0.5D, 1.0F);
			else
				Thaumcraft.proxy.wispFX3(world, m.x + 0.5D, m.y + 0.5D, m.z + 0.5D, m.x2 + 0.5D, m.y2 + 0.5D, m.z2 + 0.5D, 0.3F, m.type - 4, true, 0.0F);
			return null;
		}
	}
}
