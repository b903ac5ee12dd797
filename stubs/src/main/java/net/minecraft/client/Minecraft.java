// Stand-in for Minecraft 1.7.10's Minecraft: the client.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

public class Minecraft {
    public static Minecraft field_71432_P = new Minecraft();
    public EntityClientPlayerMP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public TextureManager field_71446_o = new TextureManager();
    public GameSettings field_71474_y = new GameSettings();
    public static Minecraft func_71410_x() { return field_71432_P; }
    public void func_147108_a(GuiScreen gui) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        // A null screen just closes here; Minecraft substitutes the main menu when no world is
        // loaded.
        if ((field_71462_r = gui) == null) return;
        gui.field_146294_l = 427; // the host's screen: 854x480 at GUI scale 2
        gui.field_146295_m = 240;
        gui.func_73866_w_();
    }
}
