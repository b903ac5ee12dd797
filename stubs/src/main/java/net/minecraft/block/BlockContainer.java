// Stand-in for Minecraft 1.7.10's BlockContainer.
package net.minecraft.block;
public abstract class BlockContainer extends Block implements ITileEntityProvider {
	protected BlockContainer(net.minecraft.block.material.Material m) { super(m); }
}
