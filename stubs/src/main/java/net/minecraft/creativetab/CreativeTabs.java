// Stand-in for Minecraft 1.7.10's CreativeTabs.
package net.minecraft.creativetab;
public abstract class CreativeTabs {
	public CreativeTabs(String label) { }
	public abstract net.minecraft.item.Item func_78016_d();
}
