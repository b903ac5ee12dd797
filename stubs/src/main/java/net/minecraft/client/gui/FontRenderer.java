// Stand-in for Minecraft 1.7.10's FontRenderer (draws nothing here).
package net.minecraft.client.gui;
public class FontRenderer {
	public int func_78261_a(String s, int x, int y, int color) { return 0; }
}
