// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer: server end of a connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;
    public NetHandlerPlayServer(EntityPlayerMP player) { field_147369_b = player; }
}
