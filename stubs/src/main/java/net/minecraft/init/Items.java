// Stand-in for Minecraft 1.7.10's Items: the vanilla items used, registered.
package net.minecraft.init;
import net.minecraft.item.*;
public class Items {
	public static final Item field_151133_ar = r("bucket", new Item()), field_151117_aB = r("milk_bucket", new Item()), field_151054_z = r("bowl", new Item()),
		field_151079_bi = r("ender_pearl", new ItemEnderPearl()), field_151121_aF = r("paper", new Item()), field_151122_aG = r("book", new Item()),
		field_151043_k = r("gold_ingot", new Item()), field_151137_ax = r("redstone", new Item()), field_151034_e = r("apple", new Item());
	/**
	 * Ids follow registration order, not Minecraft's fixed item ids.
	 */
	static Item r(String name, Item i) {
		Item.field_150901_e.add("minecraft:" + name, i.func_77655_b(name));
		return i;
	}
}
