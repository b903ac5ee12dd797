// Stand-in for Minecraft 1.7.10's GuiContainer: container screen, hovered slot.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.*;

public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;
    public Slot field_147006_u;
    protected int field_147003_i, field_147009_r;
    public GuiContainer(Container container) { field_147002_h = container; }
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
    @Override
    public void func_73866_w_() {
        // Fixed at 176 by 166, where Minecraft uses the adjustable xSize and ySize.
        field_147003_i = (field_146294_l - 176) / 2;
        field_147009_r = (field_146295_m - 166) / 2;
    }
}
