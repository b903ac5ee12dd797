// Stand-in for Forge's FluidTank.
package net.minecraftforge.fluids;
import net.minecraft.nbt.NBTTagCompound;
/**
 * Forge's tank also fills, drains and reports its amount; this one only holds.
 */
public class FluidTank {
	protected FluidStack fluid;
	protected int capacity;
	public FluidTank(int capacity) { this.capacity = capacity; }
	public FluidStack getFluid() { return fluid; }
	public void setFluid(FluidStack f) { fluid = f; }
	public int getCapacity() { return capacity; }
	public void setCapacity(int c) { capacity = c; }
	public FluidTank readFromNBT(NBTTagCompound nbt) { fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt); return this; }
	public NBTTagCompound writeToNBT(NBTTagCompound nbt) { if (fluid != null) fluid.writeToNBT(nbt); else nbt.func_74778_a("Empty", ""); return nbt; }
}
