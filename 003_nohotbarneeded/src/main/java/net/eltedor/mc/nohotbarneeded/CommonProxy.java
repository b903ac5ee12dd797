/*
 * On initialization, registers the use-slot message and its handler with the mod's network
 * channel, to be handled on the server side.
 */
package net.eltedor.mc.nohotbarneeded;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import net.eltedor.mc.nohotbarneeded.network.UseSlotItemMessage;

public class CommonProxy {
    public void init(FMLInitializationEvent event) {
        NoHotbarNeeded.NETWORK.registerMessage(UseSlotItemMessage.Handler.class, UseSlotItemMessage.class, Side.SERVER);
    }
}
