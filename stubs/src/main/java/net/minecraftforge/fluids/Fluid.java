// Stand-in for Forge's Fluid.
package net.minecraftforge.fluids;
import net.minecraft.block.Block;
public class Fluid {
	protected final String fluidName;
	public Fluid(String fluidName) { this.fluidName = fluidName.toLowerCase(); }
	public String getName() { return fluidName; }
	public int getID() { return FluidRegistry.getFluidID(fluidName); }
	private Block block;
	public Fluid setBlock(Block block) { this.block = block; return this; }
	public Block getBlock() { return block; }
}
