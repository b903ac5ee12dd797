// Stand-in for FML's SimpleNetworkWrapper: messages through bytes to the other side's handler, one JVM.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.*;

import cpw.mods.fml.common.network.NetworkRegistry.TargetPoint;
import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {
    private final Map<List<Object>, IMessageHandler> handlers = new HashMap<>();
    public SimpleNetworkWrapper(String name) {}
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side) {
        // The discriminator id is ignored.
        handlers.put(List.of(side, message), FMLNetworkHandler.newInstance(handler));
    }
    public void sendToServer(IMessage message) {
        EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
        if (p != null) deliver(message, Side.SERVER, p.field_71174_a.server);
    }
    public void sendTo(IMessage message, EntityPlayerMP player) { toClient(message, FMLNetworkHandler.clientOf(player)); }
    public void sendToAllAround(IMessage message, TargetPoint t) {
        EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
        EntityPlayerMP s = p == null ? null : p.field_71174_a.server.field_147369_b;
        // Only the one local client is considered, not every player in range.
        if (s != null && s.field_70170_p.field_73011_w.field_76574_g == t.dimension() && s.func_70092_e(t.x(), t.y(), t.z()) < t.range() * t.range()) toClient(message, p);
    }
    private void toClient(IMessage message, EntityClientPlayerMP p) {
        if (p != null) deliver(message, Side.CLIENT, p.field_71174_a);
    }
    private void deliver(IMessage message, Side side, Object netHandler) {
        IMessageHandler handler = handlers.get(List.of(side, message.getClass()));
        if (handler == null) return;
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage copy = FMLNetworkHandler.newInstance(message.getClass());
        copy.fromBytes(buf);
        // Unlike FML, a non-null reply from onMessage is dropped, not sent back.
        handler.onMessage(copy, new MessageContext(netHandler));
    }
}
