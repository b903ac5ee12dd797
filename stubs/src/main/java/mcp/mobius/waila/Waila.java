// Stand-in for WAILA's mod and registrar: after init, calls the callbacks named in "register" messages with itself.
package mcp.mobius.waila;

import java.util.*;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.*;
import mcp.mobius.waila.api.*;

@Mod(modid = "Waila")
public class Waila implements IWailaRegistrar {
    public static final Map<Class, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<>();

    public void registerBodyProvider(IWailaDataProvider dataProvider, Class block) { bodyProviders.computeIfAbsent(block, k -> new ArrayList<>()).add(dataProvider); }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) throws ReflectiveOperationException {
        for (FMLInterModComms.IMCMessage m : FMLInterModComms.fetchRuntimeMessages("Waila")) {
            String s = m.getStringValue();
            if (m.key.equals("register")) Class.forName(s.substring(0, s.lastIndexOf('.'))).getMethod(s.substring(s.lastIndexOf('.') + 1), IWailaRegistrar.class).invoke(null, this);
        }
    }
}
