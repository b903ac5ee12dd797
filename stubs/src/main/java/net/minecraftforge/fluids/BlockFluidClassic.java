// Stand-in for Forge's BlockFluidClassic.
package net.minecraftforge.fluids;
/**
 * Adds none of Forge's flow behaviour.
 */
public class BlockFluidClassic extends BlockFluidBase {
	public BlockFluidClassic(Fluid fluid, net.minecraft.block.material.Material m) { super(fluid, m); }
}
