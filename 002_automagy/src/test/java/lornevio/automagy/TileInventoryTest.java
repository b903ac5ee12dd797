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
		assertSame(stone, te.func_70298_a(0, 8));
		assertNull(te.func_70301_a(0));
		assertNull(te.func_70298_a(0, 1));
	}

	@Test
	void keepsTheFirstOfTwoEntriesForOneSlot() {
		NBTTagList items = new NBTTagList();
		for (ItemStack s : new ItemStack[] {new ItemStack(Blocks.field_150348_b, 2), new ItemStack(Blocks.field_150347_e, 5)}) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74774_a("Slot", (byte) 3);
			items.func_74742_a(s.func_77955_b(tag));
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Items", items);
		te.readCustomNBT(nbt);
		assertEquals(2, te.func_70301_a(3).field_77994_a);
		assertNull(te.func_70301_a(0));
	}
}
