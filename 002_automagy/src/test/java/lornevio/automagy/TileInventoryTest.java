/*
 * Exercises the mirror tile's inventory on its own, without a world: splitting a stack in a slot,
 * and reading slots back from NBT.
 */
package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import org.junit.jupiter.api.Test;

import lornevio.automagy.tiles.TileEntityMirrorMultiDest;

class TileInventoryTest {
	TileEntityMirrorMultiDest te = new TileEntityMirrorMultiDest();

	@Test
	void handsOutPartOfAStackThenTheWholeRest() {
		ItemStack stone = new ItemStack(Blocks.field_150348_b, 10);
		te.func_70299_a(0, stone);
		assertEquals(4, te.func_70298_a(0, 4).field_77994_a);
		assertEquals(6, te.func_70301_a(0).field_77994_a);
		// Asking for 8 when only 6 remain hands back the stored stack object itself and empties
		// the slot, and a further take from the empty slot returns null.
		assertSame(stone, te.func_70298_a(0, 8));
		assertNull(te.func_70301_a(0));
		assertNull(te.func_70298_a(0, 1));
	}

	@Test
	void readsEveryEntryKeepingTheFirstForASlotAndSkippingSlotsOutOfRange() {
		NBTTagList items = new NBTTagList();
		// Entry i has size i+1. Slot 12 is out of range and skipped. Slot 3 appears at i=1 (size
		// 2) and again at i=5, and the first is kept. Slot 8 comes last at i=10, which gives size
		// 11.
		int[] slots = {12, 3, 0, 1, 2, 3, 4, 5, 6, 7, 8};
		for (int i = 0; i < slots.length; i++) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74774_a("Slot", (byte) slots[i]);
			items.func_74742_a(new ItemStack(Blocks.field_150348_b, i + 1).func_77955_b(tag));
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Items", items);
		te.readCustomNBT(nbt);
		assertEquals(2, te.func_70301_a(3).field_77994_a);
		assertEquals(11, te.func_70301_a(8).field_77994_a);
	}
}
