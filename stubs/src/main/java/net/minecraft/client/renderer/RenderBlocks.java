// Stand-in for Minecraft 1.7.10's RenderBlocks (draws nothing here).
package net.minecraft.client.renderer;
public class RenderBlocks {
	public boolean func_147784_q(net.minecraft.block.Block b, int x, int y, int z) { return true; }
	public void func_147800_a(net.minecraft.block.Block b, int meta, float brightness) { }
}
