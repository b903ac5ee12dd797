// Stand-in for Minecraft 1.7.10's ITileEntityProvider.
package net.minecraft.block;
public interface ITileEntityProvider {
	net.minecraft.tileentity.TileEntity func_149915_a(net.minecraft.world.World w, int meta);
}
