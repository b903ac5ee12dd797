// Stand-in for FML's RenderingRegistry: entity renderers, render ids, block handlers.
package cpw.mods.fml.client.registry;

import java.util.*;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    public static final Map<Class<? extends Entity>, Render> entityRenderers = new HashMap<>();
    public static final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new HashMap<>();
    private static int nextRenderId = 42;
    public static int getNextAvailableRenderId() { return nextRenderId++; }
    /**
     * Only stored here; FML also hands it to the render manager.
     */
    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) { entityRenderers.put(entityClass, renderer); }
    public static void registerBlockHandler(int id, ISimpleBlockRenderingHandler h) { blockRenderers.put(id, h); }
}
