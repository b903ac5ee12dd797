// Stand-in for Minecraft 1.7.10's GuiScreen: a client screen.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.entity.RenderItem;

public class GuiScreen {
    protected static RenderItem field_146296_j = new RenderItem();
    public int field_146294_l, field_146295_m;
    protected FontRenderer field_146289_q = new FontRenderer();
    public void func_73866_w_() {}
    protected void func_73864_a(int mouseX, int mouseY, int button) {}
    public void func_146281_b() {}
    /**
     * Draws nothing, unlike Minecraft.
     */
    public void func_73729_b(int x, int y, int u, int v, int w, int h) {}
}
