/*
 * Item identity without a count, used as a map key by the item maps. toStack rebuilds a stack of
 * any size from item, meta and NBT.
 */
package lornevio.automagy.lib.inventory;

import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;

public record HashableItemWithoutSize(Item item, int meta, NBTTagCompound nbt) {
	public HashableItemWithoutSize(ItemStack stack) {
		this(stack.func_77973_b(), stack.func_77960_j(), stack.func_77978_p() == null ? null : stack.func_77978_p().func_74737_b());
	}

	public ItemStack toStack(int size) {
		ItemStack stack = new ItemStack(item, size, meta);
		if (nbt != null) stack.func_77982_d(nbt.func_74737_b());
		return stack;
	}
}
