// Stand-in for Minecraft 1.7.10's ItemFood.
package net.minecraft.item;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
public class ItemFood extends Item {
	public ItemFood(int heal, boolean wolfFood) { }
	public ItemFood func_77848_i() { return this; }
	public ItemStack func_77654_b(ItemStack stack, World w, EntityPlayer p) {
		stack.field_77994_a--;
		// Fills no hunger and uses a fixed pitch, where Minecraft feeds the player and randomises
		// the pitch.
		w.func_72956_a(p, "random.burp", 0.5F, 1);
		func_77849_c(stack, w, p);
		return stack;
	}
	protected void func_77849_c(ItemStack stack, World w, EntityPlayer p) { }
}
