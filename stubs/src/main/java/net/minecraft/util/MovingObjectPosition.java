// Stand-in for Minecraft 1.7.10's MovingObjectPosition: a block hit.
package net.minecraft.util;
public class MovingObjectPosition {
	public MovingObjectType field_72313_a = MovingObjectType.BLOCK;
	public int field_72311_b, field_72312_c, field_72309_d;
	public MovingObjectPosition(int x, int y, int z, int side) { field_72311_b = x; field_72312_c = y; field_72309_d = z; }
	public enum MovingObjectType { BLOCK }
}
