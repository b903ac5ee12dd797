package lornevio.automagy.tiles;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidTank;

/** A tank of 16 buckets, saved with its six glyphs in the same tags its item carries. */
public class TileEntityThirstyTank extends ModTileEntity {
	public final FluidTank tank = new FluidTank(16000);
	private int[] glyphs = new int[6];

	public void setGlyphs(int[] glyphs) { this.glyphs = glyphs; }

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		tank.readFromNBT(nbt);
		glyphs = getIntArrayFromNbtOrDefault(nbt, "Glyphs", 0, 6);
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		tank.writeToNBT(nbt);
		nbt.func_74783_a("Glyphs", glyphs);
	}
}
