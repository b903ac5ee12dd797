/*
 * Mod entry point: initialization builds the network message service under the mod id, then hands
 * off to the side-specific proxy.
 */
package net.eltedor.mc.nohotbarneeded;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.eltedor.mc.nohotbarneeded.network.NetworkMessageService;

@Mod(modid = NoHotbarNeeded.MODID, version = Tags.VERSION, name = "NoHotbarNeeded", dependencies = "required-after:NotEnoughItems@[2.8.93,);", acceptedMinecraftVersions = "[1.7.10]")
public class NoHotbarNeeded {
    public static final String MODID = "nohotbarneeded";

    public static NetworkMessageService NETWORK;

    /**
     * FML injects ClientProxy on clients and CommonProxy on dedicated servers.
     */
    @SidedProxy(
            clientSide = "net.eltedor.mc.nohotbarneeded.ClientProxy",
            serverSide = "net.eltedor.mc.nohotbarneeded.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Assigned before proxy.init, so NETWORK is already set when proxy setup runs.
        NETWORK = new NetworkMessageService(MODID);

        proxy.init(event);
    }
}
