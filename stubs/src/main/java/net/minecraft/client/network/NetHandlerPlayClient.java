// Stand-in for Minecraft 1.7.10's NetHandlerPlayClient: client end, tied to the server end in one JVM.
package net.minecraft.client.network;

import net.minecraft.network.NetHandlerPlayServer;

public class NetHandlerPlayClient {
    public final NetHandlerPlayServer server;

    public NetHandlerPlayClient(NetHandlerPlayServer server) { this.server = server; }
}
