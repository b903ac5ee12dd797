/*
 * A nine-slot mirror linked to an inventarium core. When a slot changes, its stack is offered to
 * the core, and the slot keeps only the amount the core returns. addStackToOutput fills slots up
 * to the smaller of func_70297_j_ and the stack's own limit, and returns what did not fit.
 */
package lornevio.automagy.tiles;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import lornevio.automagy.codechicken.lib.vec.BlockCoord;
import lornevio.automagy.lib.TjUtil;

/** Items put into it go on to where they were requested from; the rest, and what is sent here, stays. */
public class TileEntityMirrorMultiDest extends ModTileEntityWithInventory implements IInventariumMemoryUser, IMirrorVariant {
	protected BlockCoord link;

	public TileEntityMirrorMultiDest() {
		super("mirrorMultiDest", 9);
		notifyOnInventoryChanged = true;
	}

	@Override
	public void onInventoryChanged(int slot, ItemStack prevStack) {
		ItemStack stack = inventorySlots[slot];
		TileEntityInventarium core = getLinkedInventarium();
		if (stack != null && core != null) {
			stack.field_77994_a = core.deliverToAllRequestedDestinations(stack);
			// A returned amount below 1 empties the slot instead of leaving an empty stack in it.
			if (stack.field_77994_a < 1) inventorySlots[slot] = null;
		}
	}

	@Override
	public int addStackToOutput(ItemStack stack) {
		int left = stack.field_77994_a;
		for (int i = 0; i < numSlots && left > 0; i++) {
			// An empty slot gets a copy of size zero, so the merge step below fills it like any
			// other matching slot.
			if (inventorySlots[i] == null) {
				inventorySlots[i] = stack.func_77946_l();
				inventorySlots[i].field_77994_a = 0;
			}
			ItemStack s = inventorySlots[i];
			if (TjUtil.areItemsEqualIgnoringSize(s, stack)) {
				// With 50 left and a slot holding 40 of a kind capped at 64, 24 go in and 26 carry
				// on to later slots.
				int n = Math.min(left, Math.min(func_70297_j_(), s.func_77976_d()) - s.field_77994_a);
				s.field_77994_a += n;
				left -= n;
			}
		}
		return left;
	}

	@Override public void markMirrorDirty() { func_70296_d(); }
	@Override public boolean isLinked() { return link != null; }

	@Override public BlockCoord getLink() { return link; }
	@Override public void setLink(BlockCoord link) { this.link = link; markDirty(false); }

	@Override
	public boolean linkTo(TileEntityInventarium core) {
		// The && stops at a refused registration, so the stored link stays unchanged.
		return core.addMultiDestMirror(field_145851_c, field_145848_d, field_145849_e) && IInventariumMemoryUser.super.linkTo(core);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		link = nbt.func_74764_b("Link") ? new BlockCoord(nbt.func_74759_k("Link")) : null;
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		if (link != null) nbt.func_74783_a("Link", new int[] {link.x, link.y, link.z});
	}
}
