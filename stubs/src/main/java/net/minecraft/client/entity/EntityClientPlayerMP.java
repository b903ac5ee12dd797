// Stand-in for Minecraft 1.7.10's EntityClientPlayerMP: the client's player.
package net.minecraft.client.entity;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
    public final NetHandlerPlayClient field_71174_a;
    /**
     * Minecraft's constructor takes the game, a session and a stat writer, not a name.
     */
    public EntityClientPlayerMP(World world, String name, NetHandlerPlayClient connection) { super(world, name); field_71174_a = connection; }
}
