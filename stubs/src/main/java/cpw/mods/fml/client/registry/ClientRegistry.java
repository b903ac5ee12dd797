// Stand-in for FML's ClientRegistry: key bindings, tile renderers.
package cpw.mods.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.*;
import net.minecraft.client.settings.*;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
        GameSettings s = Minecraft.func_71410_x().field_71474_y;
        s.field_74324_K = java.util.Arrays.copyOf(s.field_74324_K, s.field_74324_K.length + 1);
        s.field_74324_K[s.field_74324_K.length - 1] = key;
    }
    /**
     * Only stores r here; FML also passes it the dispatcher.
     */
    public static void bindTileEntitySpecialRenderer(Class c, TileEntitySpecialRenderer r) { TileEntityRendererDispatcher.field_147556_a.field_147559_m.put(c, r); }
}
