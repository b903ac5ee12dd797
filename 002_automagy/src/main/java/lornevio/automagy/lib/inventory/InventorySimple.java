/*
 * Holds a fixed array of slots, each either null or one stack. Only filled slots are saved, each
 * as a compound carrying its slot index. func_70299_a is the write path: it caps counts at
 * func_70297_j_ and then calls onInventoryChanged with the slot's previous stack, a hook
 * subclasses override.
 */
package lornevio.automagy.lib.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** A plain slot inventory kept by a tile; saved under its own tag name. */
public class InventorySimple {
	protected final int numSlots;
	protected ItemStack[] inventorySlots;
	private final String tagName;

	public InventorySimple(String name, int numSlots, String tagName) {
		this.numSlots = numSlots;
		this.tagName = tagName;
		inventorySlots = new ItemStack[numSlots];
	}

	public void onInventoryChanged(int slot, ItemStack prevStack) { }

	public int func_70302_i_() { return numSlots; }

	public ItemStack func_70301_a(int slot) { return inventorySlots[slot]; }

	public void func_70299_a(int slot, ItemStack is) {
		ItemStack prev = inventorySlots[slot];
		inventorySlots[slot] = is;
		// The cap applies to the stack already stored in the slot, so a caller's stack of 80 is
		// cut to 64 in place before the hook runs.
		if (is != null && is.field_77994_a > func_70297_j_()) is.field_77994_a = func_70297_j_();
		onInventoryChanged(slot, prev);
	}

	public int func_70297_j_() { return 64; }

	public boolean func_94041_b(int slot, ItemStack is) { return true; }

	public void readFromNBT(NBTTagCompound nbt) {
		NBTTagList list = nbt.func_150295_c(tagName, 10);
		// Resets every slot first, so a slot absent from the tag ends up empty.
		inventorySlots = new ItemStack[numSlots];
		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot");
			// Entries whose slot lies outside 0 to numSlots - 1 are dropped.
			if (slot >= 0 && slot < numSlots) inventorySlots[slot] = ItemStack.func_77949_a(tag);
		}
	}

	public void writeToNBT(NBTTagCompound nbt) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < numSlots; ++i) {
			if (inventorySlots[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				inventorySlots[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a(tagName, list);
	}
}
