// Stand-in for Minecraft 1.7.10's IIcon.
package net.minecraft.util;
public interface IIcon {
	float func_94214_a(double u);
	float func_94207_b(double v);
}
