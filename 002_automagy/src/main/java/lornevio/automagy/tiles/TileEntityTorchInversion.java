/*
 * Stores one redstone signal strength, marks itself changed on each set, and saves the value under
 * the Signal tag. A missing tag reads back as zero.
 */
package lornevio.automagy.tiles;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntityTorchInversion extends ModTileEntity {
	private int signalStrength;

	public int getRedstoneSignalStrength() { return signalStrength; }

	public void setRedstoneSignalStrength(int strength) {
		signalStrength = strength;
		func_70296_d();
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) { signalStrength = nbt.func_74762_e("Signal"); }

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) { nbt.func_74768_a("Signal", signalStrength); }
}
