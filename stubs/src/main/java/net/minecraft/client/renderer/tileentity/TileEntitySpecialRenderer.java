// Stand-in for Minecraft 1.7.10's TileEntitySpecialRenderer.
package net.minecraft.client.renderer.tileentity;
public abstract class TileEntitySpecialRenderer {
	public abstract void func_147500_a(net.minecraft.tileentity.TileEntity te, double x, double y, double z, float f);
}
