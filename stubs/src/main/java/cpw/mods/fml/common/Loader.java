// Stand-in for FML's Loader: the host that loads @Mod classes.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.*;
import java.util.*;

import codechicken.nei.guihook.GuiContainerManager;
import cpw.mods.fml.common.event.*;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.util.StatCollector;

public class Loader {
    private static final Set<String> mods = new HashSet<>();
    static Side side = Side.CLIENT;
    public static boolean isModLoaded(String modid) { return mods.contains(modid); }
    // host side: a mod the host pretends to have
    public static void markModPresent(String modid) { mods.add(modid); }
    // host side, for tests
    public static void reset() {
        mods.clear();
        EventBus.clearAll();
        GuiContainerManager.inputHandlers.clear();
        Minecraft.field_71432_P = new Minecraft();
    }
    // host side: constructs the mods, fills @Mod.Instance and @SidedProxy, fires the lifecycle events phase by phase
    public static void load(Side side, Class<?>... modClasses) {
        Loader.side = side;
        List<Object> loaded = new ArrayList<>();
        try {
            for (Class<?> c : modClasses) {
                Object mod = c.getDeclaredConstructor().newInstance();
                for (Field f : c.getDeclaredFields()) {
                    SidedProxy p = f.getAnnotation(SidedProxy.class);
                    if (p != null) f.set(mod, Class.forName(side == Side.CLIENT ? p.clientSide() : p.serverSide()).getDeclaredConstructor().newInstance());
                    if (f.isAnnotationPresent(Mod.Instance.class)) f.set(mod, mod);
                }
                loaded.add(mod);
                mods.add(c.getAnnotation(Mod.class).modid());
                StatCollector.loadLanguage(c.getAnnotation(Mod.class).modid().toLowerCase());
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Fires only these four phases, each to every mod before the next phase starts; FML also
        // fires construction and IMC events.
        for (int phase = 0; phase < 4; phase++) {
            for (Object mod : loaded) {
                // The config file goes under the temp directory here, not under FML's config
                // directory.
                File config = new File(System.getProperty("java.io.tmpdir"), "modset-config/" + mod.getClass().getAnnotation(Mod.class).modid() + ".cfg");
                Object event = List.of(new FMLPreInitializationEvent(config), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLLoadCompleteEvent()).get(phase);
                for (Method m : mod.getClass().getDeclaredMethods()) {
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) EventBus.invoke(m, mod, event);
                }
            }
        }
    }
}
