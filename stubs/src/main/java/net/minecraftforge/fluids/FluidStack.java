// Stand-in for Forge's FluidStack.
package net.minecraftforge.fluids;
import net.minecraft.nbt.NBTTagCompound;
public class FluidStack {
	public int amount;
	public NBTTagCompound tag;
	private final Fluid fluid;
	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}
	public Fluid getFluid() { return fluid; }
	public FluidStack copy() {
		FluidStack copy = new FluidStack(fluid, amount);
		if (tag != null) copy.tag = tag.func_74737_b();
		return copy;
	}
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		if (nbt == null) return null;
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		if (fluid == null) return null;
		FluidStack stack = new FluidStack(fluid, nbt.func_74762_e("Amount"));
		if (nbt.func_74764_b("Tag")) stack.tag = nbt.func_74775_l("Tag");
		return stack;
	}
	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		if (tag != null) nbt.func_74782_a("Tag", tag);
		return nbt;
	}
	public String toString() { return amount + "mB " + fluid.getName(); }
}
