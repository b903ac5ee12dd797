/*
 * Base tile that sends NBT reads and writes on to readCustomNBT and writeCustomNBT after the
 * superclass has handled its own data. markDirty(true) also calls func_147471_g at the tile's
 * position.
 */
package lornevio.automagy.tiles;

import java.util.Arrays;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class ModTileEntity extends TileEntity {

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		readCustomNBT(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		writeCustomNBT(nbt);
	}

	public void readCustomNBT(NBTTagCompound nbt) { }
	public void writeCustomNBT(NBTTagCompound nbt) { }

	public void markDirty(boolean updateClients) {
		func_70296_d();
		if (updateClients) field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public static int[] getIntArrayFromNbtOrDefault(NBTTagCompound nbt, String key, int def, int length) {
		int[] a = nbt.func_74759_k(key);
		// An array of any other length is replaced by a new one filled with def. For example,
		// length 3 and def -1 give {-1, -1, -1}.
		if (a.length == length) return a;
		a = new int[length];
		Arrays.fill(a, def);
		return a;
	}
}
