/*
 * Holds a one-slot eye inventory and reports its dimension, a 16-block maximum distance and its
 * own position through IContainsEyes. Any change to the eyes marks the tile changed, and the
 * inventory is saved and loaded through the custom NBT hooks.
 */
package lornevio.automagy.tiles;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import lornevio.automagy.codechicken.lib.vec.BlockCoord;

/** Holds one crystal eye, linked to a block in this dimension within 16 blocks. */
public class TileEntityRemoteComparator extends ModTileEntity implements IContainsEyes {
	/**
	 * One slot. EyeTest shows an eye linked 16 blocks away is accepted and one linked 17 blocks
	 * away is refused.
	 */
	public final InventoryObjectEyes eyes = new InventoryObjectEyes(this, "remoteComparator", 1, true);

	@Override
	public void onEyesInventoryChanged(int slot, ItemStack prevStack) { func_70296_d(); }

	@Override
	public int getDimensionID() { return field_145850_b.field_73011_w.field_76574_g; }

	@Override
	public int getMaxDistance() { return 16; }

	@Override
	public BlockCoord getPosition() { return new BlockCoord(this); }

	@Override
	public void readCustomNBT(NBTTagCompound nbt) { eyes.readFromNBT(nbt); }

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) { eyes.writeToNBT(nbt); }
}
