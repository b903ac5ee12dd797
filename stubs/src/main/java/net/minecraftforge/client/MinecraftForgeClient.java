// Stand-in for Forge's MinecraftForgeClient: item renderers by item.
package net.minecraftforge.client;
import java.util.*;
import net.minecraft.item.Item;
public class MinecraftForgeClient {
	public static final Map<Item, IItemRenderer> renderers = new HashMap<>();
	public static void registerItemRenderer(Item item, IItemRenderer r) { renderers.put(item, r); }
}
