// Stand-in for Forge's FluidStack.
package net.minecraftforge.fluids;
import net.minecraft.nbt.NBTTagCompound;
public class FluidStack {
	public int amount;
	private final Fluid fluid;
	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}
	public Fluid getFluid() { return fluid; }
	public FluidStack copy() { return new FluidStack(fluid, amount); }
	/**
	 * Keeps no Tag compound, which Forge reads and writes.
	 */
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		if (nbt == null) return null;
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("Amount"));
	}
	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		return nbt;
	}
	public String toString() { return amount + "mB " + fluid.getName(); }
}
