/*
 * Stores experience taken from Thaumcraft brain jars. drainAllXPFromBrain moves a jar's whole xp
 * into this tile, zeroes the jar and calls func_70296_d on both. The total is saved under "XP".
 */
package lornevio.automagy.tiles;

import net.minecraft.nbt.NBTTagCompound;

import thaumcraft.common.tiles.TileJarBrain;

public class TileEntityAmnesiacStone extends ModTileEntity {

	public int xp = 0;

	public void drainAllXPFromBrain(TileJarBrain jar) {
		xp += jar.xp;
		jar.xp = 0;
		jar.func_70296_d();
		func_70296_d();
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) { xp = nbt.func_74762_e("XP"); }

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) { nbt.func_74768_a("XP", xp); }
}
