// Stand-in for Minecraft 1.7.10's BlockMobSpawner.
package net.minecraft.block;
import net.minecraft.tileentity.*;
public class BlockMobSpawner extends BlockContainer {
	protected BlockMobSpawner() { super(net.minecraft.block.material.Material.field_151576_e); }
	public TileEntity func_149915_a(net.minecraft.world.World w, int meta) { return new TileEntityMobSpawner(); }
}
