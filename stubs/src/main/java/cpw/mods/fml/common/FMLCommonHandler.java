// Stand-in for FML's FMLCommonHandler: FML bus, host side.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();
    public static FMLCommonHandler instance() { return INSTANCE; }
    public EventBus bus() { return bus; }
    /**
     * Loader's side here; FML decides by thread.
     */
    public Side getEffectiveSide() { return Loader.side; }
}
