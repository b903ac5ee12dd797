// Stand-in for Minecraft 1.7.10's EntityItem.
package net.minecraft.entity.item;
import net.minecraft.item.ItemStack;
public class EntityItem extends net.minecraft.entity.Entity {
	private final ItemStack stack;
	/**
	 * Gives no random starting motion, unlike Minecraft.
	 */
	public EntityItem(net.minecraft.world.World w, double x, double y, double z, ItemStack stack) { super(w); func_70105_a(0.25F, 0.25F); func_70107_b(x, y, z); this.stack = stack; }
	public ItemStack func_92059_d() { return stack; }
}
