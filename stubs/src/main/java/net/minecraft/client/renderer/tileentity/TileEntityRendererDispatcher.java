// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher (draws nothing).
package net.minecraft.client.renderer.tileentity;
public class TileEntityRendererDispatcher {
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public void func_147549_a(net.minecraft.tileentity.TileEntity te, double x, double y, double z, float partialTicks) { }
}
