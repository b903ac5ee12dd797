// Stand-in for FML's NetworkRegistry: channels, GUI handlers.
package cpw.mods.fml.common.network;

import java.util.*;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();
    /**
     * A repeated channel name is accepted here, whereas FML throws.
     */
    public SimpleNetworkWrapper newSimpleChannel(String name) { return new SimpleNetworkWrapper(name); }
    public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }
    // host side
    public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(mod); }
    public record TargetPoint(int dimension, double x, double y, double z, double range) {}
}
