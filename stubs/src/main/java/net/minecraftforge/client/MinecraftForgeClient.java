// Stand-in for Forge's MinecraftForgeClient: item renderers by item.
package net.minecraftforge.client;
import java.util.*;
import net.minecraft.item.*;
public class MinecraftForgeClient {
	private static final Map<Item, IItemRenderer> renderers = new HashMap<>();
	public static void registerItemRenderer(Item item, IItemRenderer r) { renderers.put(item, r); }
	public static IItemRenderer getItemRenderer(ItemStack stack, IItemRenderer.ItemRenderType type) {
		IItemRenderer r = renderers.get(stack.func_77973_b());
		return r != null && r.handleRenderType(stack, type) ? r : null;
	}
}
