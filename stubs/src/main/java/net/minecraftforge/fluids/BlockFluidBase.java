// Stand-in for Forge's BlockFluidBase: the block of a fluid.
package net.minecraftforge.fluids;
public abstract class BlockFluidBase extends net.minecraft.block.Block {
	protected final String fluidName;
	public BlockFluidBase(Fluid fluid, net.minecraft.block.material.Material m) { super(m); fluidName = fluid.getName(); }
	public Fluid getFluid() { return FluidRegistry.getFluid(fluidName); }
}
