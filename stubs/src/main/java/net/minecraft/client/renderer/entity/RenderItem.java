// Stand-in for Minecraft 1.7.10's RenderItem (draws nothing here).
package net.minecraft.client.renderer.entity;
public class RenderItem {
	public void func_82406_b(net.minecraft.client.gui.FontRenderer f, net.minecraft.client.renderer.texture.TextureManager t, net.minecraft.item.ItemStack s, int x, int y) { }
}
