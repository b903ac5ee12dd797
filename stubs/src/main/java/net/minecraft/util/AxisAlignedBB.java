// Stand-in for Minecraft 1.7.10's AxisAlignedBB.
package net.minecraft.util;
public class AxisAlignedBB {
	public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;
	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2) { return new AxisAlignedBB().func_72324_b(x1, y1, z1, x2, y2, z2); }
	public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_72340_a = x1; field_72338_b = y1; field_72339_c = z1; field_72336_d = x2; field_72337_e = y2; field_72334_f = z2;
		return this;
	}
	public boolean func_72326_a(AxisAlignedBB b) {
		return b.field_72336_d > field_72340_a && b.field_72340_a < field_72336_d && b.field_72337_e > field_72338_b && b.field_72338_b < field_72337_e && b.field_72334_f > field_72339_c && b.field_72339_c < field_72334_f;
	}
}
