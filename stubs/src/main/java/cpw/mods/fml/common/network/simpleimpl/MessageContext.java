// Stand-in for FML's MessageContext: the receiving connection end.
package cpw.mods.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    public final Object netHandler;
    public MessageContext(Object netHandler) { this.netHandler = netHandler; }
    public NetHandlerPlayServer getServerHandler() { return (NetHandlerPlayServer) netHandler; }
}
