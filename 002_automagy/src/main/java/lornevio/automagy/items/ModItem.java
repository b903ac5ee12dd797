/*
 * A base item that sets its name and creative tab, then registers itself under that name when
 * constructed.
 */
package lornevio.automagy.items;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public class ModItem extends Item {
	public ModItem(String name) {
		this.func_77655_b(name);
		this.func_77637_a(ModItems.tab);
		GameRegistry.registerItem(this, name);
	}
}
