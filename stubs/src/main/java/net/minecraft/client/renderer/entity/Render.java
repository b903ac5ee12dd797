// Stand-in for Minecraft 1.7.10's Render (draws nothing here).
package net.minecraft.client.renderer.entity;
public abstract class Render {
	public abstract void func_76986_a(net.minecraft.entity.Entity e, double x, double y, double z, float yaw, float partialTicks);
}
