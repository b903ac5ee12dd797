// Stand-in for Minecraft 1.7.10's RenderSnowball (draws nothing here).
package net.minecraft.client.renderer.entity;
public class RenderSnowball extends Render {
	private int field_94150_f;
	public RenderSnowball(net.minecraft.item.Item item) { }
	public void func_76986_a(net.minecraft.entity.Entity e, double x, double y, double z, float yaw, float partialTicks) { }
}
