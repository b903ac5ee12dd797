// Stand-in for Minecraft 1.7.10's GuiScreen: a client screen.
package net.minecraft.client.gui;

public class GuiScreen {
    public int field_146294_l, field_146295_m;
    public void func_73866_w_() {}
    protected void func_73864_a(int mouseX, int mouseY, int button) {}
    public void func_146281_b() {}
}
