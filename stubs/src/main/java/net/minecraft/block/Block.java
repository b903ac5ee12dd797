// Stand-in for Minecraft 1.7.10's Block.
package net.minecraft.block;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.*;
public class Block {
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
	public static final SoundType field_149766_f = new SoundType();
	protected Material field_149764_J;
	private String field_149770_b;
	public Block(Material m) { field_149764_J = m; }
	public static Block func_149634_a(Item item) { return item instanceof ItemBlock ib ? ib.field_150939_a : null; }
	public Block func_149663_c(String name) { field_149770_b = name; return this; }
	public String func_149739_a() { return "tile." + field_149770_b; }
	public Material func_149688_o() { return field_149764_J; }
	/**
	 * These setters for hardness, sound, texture name, light level and creative tab store nothing,
	 * unlike Minecraft's.
	 */
	public Block func_149711_c(float hardness) { return this; }
	public Block func_149672_a(SoundType s) { return this; }
	public Block func_149658_d(String texture) { return this; }
	public Block func_149715_a(float light) { return this; }
	public Block func_149647_a(CreativeTabs tab) { return this; }
	public int func_149645_b() { return 0; }
	/** A plain icon over the whole texture, for every side. */
	public net.minecraft.util.IIcon func_149691_a(int side, int meta) {
		return new net.minecraft.util.IIcon() {
			public float func_94214_a(double u) { return (float) u / 16; }
			public float func_94207_b(double v) { return (float) v / 16; }
		};
	}
	public boolean func_149744_f() { return false; }
	public int func_149709_b(IBlockAccess w, int x, int y, int z, int side) { return 0; }
	public int func_149748_c(IBlockAccess w, int x, int y, int z, int side) { return 0; }
	/**
	 * Only air counts as free here, whereas Minecraft accepts any replaceable material.
	 */
	public boolean func_149742_c(World w, int x, int y, int z) { return w.func_147437_c(x, y, z); }
	public int func_149660_a(World w, int x, int y, int z, int side, float hx, float hy, float hz, int meta) { return meta; }
	public void func_149689_a(World w, int x, int y, int z, EntityLivingBase e, ItemStack stack) { }
	public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer p, int side, float hx, float hy, float hz) { return false; }
	public void func_149695_a(World w, int x, int y, int z, Block neighbour) { }
	public void func_149726_b(World w, int x, int y, int z) { }
	public void func_149749_a(World w, int x, int y, int z, Block b, int meta) { }
	public int func_149738_a(World w) { return 10; }
	public void func_149674_a(World w, int x, int y, int z, Random r) { }
	public void func_149734_b(World w, int x, int y, int z, Random r) { }
	public Item func_149694_d(World w, int x, int y, int z) { return Item.func_150898_a(this); }
	public boolean func_149667_c(Block b) { return this == b; }
	/** Drops the block's item (damage 0) as an item entity at the block. */
	public void func_149697_b(World w, int x, int y, int z, int meta, int fortune) {
		// Fortune and the drop chance are ignored, unlike Minecraft.
		Item item = Item.func_150898_a(this);
		if (!w.field_72995_K && item != null) w.func_72838_d(new EntityItem(w, x + 0.5, y + 0.5, z + 0.5, new ItemStack(item)));
	}
	public static class SoundType { }
}
