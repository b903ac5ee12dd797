/*
 * Keeps a tile entity's items in a fixed array of stacks, where null marks an empty slot, and
 * serves them through the standard sided-inventory methods. Removing and setting stacks marks the
 * tile changed, and when notifyOnInventoryChanged is set, they also call onInventoryChanged with
 * the slot's earlier contents. By default every slot is open on every side and accepts any item.
 * Side insertion reuses the slot check. Stacks are saved to NBT as an "Items" list of compounds,
 * each tagged with a slot byte, and loading rebuilds the array from nothing.
 */
package lornevio.automagy.tiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.StatCollector;

public abstract class ModTileEntityWithInventory extends ModTileEntity implements ISidedInventory {

	/**
	 * Its length is numSlots, and readCustomNBT swaps in a new array, so outside references to it
	 * go stale.
	 */
	protected ItemStack[] inventorySlots;
	protected final int numSlots;
	private final String inventoryName;
	/**
	 * Stays null when the three-argument constructor is passed false, and the per-side slot query
	 * then returns null unless a subclass fills it.
	 */
	protected int[] accessibleSlots;
	/**
	 * Starts off; a subclass turns it on to get onInventoryChanged calls from the removal and set
	 * methods.
	 */
	protected boolean notifyOnInventoryChanged = false;

	public ModTileEntityWithInventory(String inventoryName, int numSlots) {
		this(inventoryName, numSlots, true);
	}

	public ModTileEntityWithInventory(String inventoryName, int numSlots, boolean createDefaultAccessibleSlots) {
		this.inventoryName = inventoryName;
		this.numSlots = numSlots;
		inventorySlots = new ItemStack[numSlots];
		if (createDefaultAccessibleSlots) {
			accessibleSlots = new int[numSlots];
			for (int i = 0; i < numSlots; ++i) accessibleSlots[i] = i;
		}
	}

	public void onInventoryChanged(int slot, ItemStack prevStack) { }

	@Override public int func_70302_i_() { return numSlots; }

	@Override
	public ItemStack func_70301_a(int slot) { return inventorySlots[slot]; }

	@Override
	public ItemStack func_70298_a(int slot, int num) {
		if (inventorySlots[slot] != null) {
			// If the slot holds num or fewer items, the whole stack is handed back and the slot is
			// cleared; for example, with 5 items and num 8, all 5 are returned.
			if (inventorySlots[slot].field_77994_a <= num) {
				ItemStack is = inventorySlots[slot];
				inventorySlots[slot] = null;
				func_70296_d();
				if (notifyOnInventoryChanged) onInventoryChanged(slot, is.func_77946_l());
				return is;
			}
			// The copy is taken before splitting, so the callback sees the stack as it was before
			// num items came off.
			ItemStack prev = notifyOnInventoryChanged ? inventorySlots[slot].func_77946_l() : null;
			ItemStack is = inventorySlots[slot].func_77979_a(num);
			if (inventorySlots[slot].field_77994_a == 0) inventorySlots[slot] = null;
			func_70296_d();
			if (notifyOnInventoryChanged) onInventoryChanged(slot, prev);
			return is;
		} else return null;
	}

	/**
	 * Returns the slot's stack without clearing the slot.
	 */
	@Override
	public ItemStack func_70304_b(int slot) { return func_70301_a(slot); }

	@Override
	public void func_70299_a(int slot, ItemStack is) {
		// Setting the same object again does nothing, so the tile is not marked and no callback is
		// made.
		if (is != inventorySlots[slot]) {
			ItemStack prev = notifyOnInventoryChanged ? inventorySlots[slot] : null;
			inventorySlots[slot] = is;
			// Trims the caller's own stack to the slot limit; for example, 64 items put into a
			// slot whose limit is 1 become 1.
			if (is != null && is.field_77994_a > func_70297_j_()) is.field_77994_a = func_70297_j_();
			func_70296_d();
			if (notifyOnInventoryChanged) onInventoryChanged(slot, prev);
		}
	}

	@Override
	public String func_145825_b() { return StatCollector.func_74838_a(getInventoryNameKey(inventoryName)); }

	@Override
	public boolean func_145818_k_() { return false; }

	@Override
	public int func_70297_j_() { return 64; }

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Use is allowed only while this tile is still the one at its position, with 64 taken as a
		// squared distance, which is 8 blocks from the block centre.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this &&
				player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override public void func_70295_k_() { }
	@Override public void func_70305_f() { }

	@Override
	public boolean func_94041_b(int slot, ItemStack is) { return true; }

	@Override
	public int[] func_94128_d(int side) { return accessibleSlots; }

	public boolean func_102007_a(int slot, ItemStack is, int side) { return func_94041_b(slot, is); }

	@Override
	public boolean func_102008_b(int slot, ItemStack is, int side) { return true; }

	@Override
	public void readCustomNBT(NBTTagCompound nbttagcompound) {
		NBTTagList nbttaglist = nbttagcompound.func_150295_c("Items", 10);
		inventorySlots = new ItemStack[numSlots];
		if (nbttaglist.func_74745_c() > 0) {
			for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
				NBTTagCompound nbt = nbttaglist.func_150305_b(i);
				byte slot = nbt.func_74771_c("Slot");

				// Entries whose slot byte falls outside 0 to numSlots-1 are skipped, and if two
				// entries name the same slot, only the first is kept.
				if (slot >= 0 && slot < numSlots) {
					if (inventorySlots[slot] == null) inventorySlots[slot] = ItemStack.func_77949_a(nbt);
				}
			}
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbttagcompound) {
		NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < numSlots; ++i) {
			if (inventorySlots[i] != null) {
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74774_a("Slot", (byte) i);
				inventorySlots[i].func_77955_b(nbt);
				nbttaglist.func_74742_a(nbt);
			}
		}

		nbttagcompound.func_74782_a("Items", nbttaglist);
	}

	private static String getInventoryNameKey(String name) {
		// For example, the name "foo" gives "tile.foo.name", which the display-name method then
		// translates.
		return "tile." + name + ".name";
	}
}
