// Stand-in for Minecraft 1.7.10's ItemEnderPearl: using one throws it.
package net.minecraft.item;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
public class ItemEnderPearl extends Item {
	public ItemEnderPearl() { field_77777_bU = 16; }
	public ItemStack func_77659_a(ItemStack stack, World w, EntityPlayer p) {
		stack.field_77994_a--;
		// Pitch is fixed at 0.4, where Minecraft randomises it.
		w.func_72956_a(p, "random.bow", 0.5F, 0.4F);
		if (!w.field_72995_K) w.func_72838_d(new EntityEnderPearl(w, p));
		return stack;
	}
}
