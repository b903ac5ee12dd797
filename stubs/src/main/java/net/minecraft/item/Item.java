// Stand-in for Minecraft 1.7.10's Item.
package net.minecraft.item;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.*;
import net.minecraft.world.World;
public class Item {
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	static final Map<Block, Item> blockItems = new HashMap<>();
	protected int field_77777_bU = 64;
	protected boolean field_77787_bX;
	private String field_77774_bZ;
	public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }
	public static Item func_150899_d(int id) { return (Item) field_150901_e.func_148754_a(id); }
	public static Item func_150898_a(Block block) { return blockItems.get(block); }
	public Item func_77655_b(String name) { field_77774_bZ = name; return this; }
	public String func_77658_a() { return "item." + field_77774_bZ; }
	public String func_77667_c(ItemStack stack) { return func_77658_a(); }
	public String func_77653_i(ItemStack stack) { return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim(); }
	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public int func_77639_j() { return field_77777_bU; }
	public Item func_77627_a(boolean subtypes) { field_77787_bX = subtypes; return this; }
	public boolean func_77614_k() { return field_77787_bX; }
	/**
	 * Ignores the texture name, which Minecraft keeps as the icon name.
	 */
	public Item func_111206_d(String texture) { return this; }
	/**
	 * Ignores the tab, which Minecraft keeps for the creative menu.
	 */
	public Item func_77637_a(CreativeTabs tab) { return this; }
	public void func_77624_a(ItemStack stack, EntityPlayer p, List<String> list, boolean adv) { }
	public ItemStack func_77659_a(ItemStack stack, World w, EntityPlayer p) { return stack; }
	public boolean func_77648_a(ItemStack stack, EntityPlayer p, World w, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
}
