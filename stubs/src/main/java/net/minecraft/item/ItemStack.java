// Stand-in for Minecraft 1.7.10's ItemStack.
package net.minecraft.item;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
public final class ItemStack {
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	int field_77991_e;
	private Item field_151002_e;
	public ItemStack(Block block) { this(block, 1); }
	public ItemStack(Block block, int size) { this(block, size, 0); }
	public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int size) { this(item, size, 0); }
	/**
	 * Negative damage is kept here, where Minecraft's constructor raises it to 0.
	 */
	public ItemStack(Item item, int size, int damage) { field_151002_e = item; field_77994_a = size; field_77991_e = damage; }
	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		Item item = Item.func_150899_d(nbt.func_74765_d("id"));
		if (item == null) return null;
		// Negative saved damage also stays negative, where Minecraft reads it as 0.
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10)) stack.field_77990_d = nbt.func_74775_l("tag");
		return stack;
	}
	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) field_77991_e);
		if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d);
		return nbt;
	}
	public Item func_77973_b() { return field_151002_e; }
	public int func_77960_j() { return field_77991_e; }
	public int func_77976_d() { return field_151002_e.func_77639_j(); }
	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		split.field_77994_a = amount;
		field_77994_a -= amount;
		return split;
	}
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		if (field_77990_d != null) copy.field_77990_d = field_77990_d.func_74737_b();
		return copy;
	}
	public boolean func_77942_o() { return field_77990_d != null; }
	public NBTTagCompound func_77978_p() { return field_77990_d; }
	public void func_77982_d(NBTTagCompound nbt) { field_77990_d = nbt; }
	public boolean func_77969_a(ItemStack other) { return other != null && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e; }
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a == null || b == null) return a == b;
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}
	public String func_82833_r() {
		if (field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name")) return field_77990_d.func_74775_l("display").func_74779_i("Name");
		return field_151002_e.func_77653_i(this);
	}
	public String toString() { return field_77994_a + "x" + field_151002_e.func_77667_c(this) + "@" + field_77991_e; }
}
