// Stand-in for Minecraft 1.7.10's TextureManager (binds nothing here).
package net.minecraft.client.renderer.texture;
public class TextureManager {
	public void func_110577_a(net.minecraft.util.ResourceLocation r) { }
}
