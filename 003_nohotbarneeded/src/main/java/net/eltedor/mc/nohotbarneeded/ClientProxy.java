/*
 * Client-side proxy: after the shared setup, it hooks the keyboard handler into container-GUI
 * input and registers its use-item key binding.
 */
package net.eltedor.mc.nohotbarneeded;

import codechicken.nei.guihook.GuiContainerManager;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.eltedor.mc.nohotbarneeded.handlers.KeyboardEventHandler;

public class ClientProxy extends CommonProxy {
    @Override
    public void init(FMLInitializationEvent event) {
        // Shared setup runs before the client-only hooks.
        super.init(event);
        GuiContainerManager.addInputHandler(KeyboardEventHandler.INSTANCE);
        ClientRegistry.registerKeyBinding(KeyboardEventHandler.USE_ITEM);
	}
}
