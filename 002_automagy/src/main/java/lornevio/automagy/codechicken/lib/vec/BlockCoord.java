/*
 * Immutable block position with value equality, so it works as a map or set key.
 */
package lornevio.automagy.codechicken.lib.vec;

import net.minecraft.tileentity.TileEntity;

public class BlockCoord {
	public final int x, y, z;

	public BlockCoord(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockCoord(TileEntity te) { this(te.field_145851_c, te.field_145848_d, te.field_145849_e); }
	/**
	 * The array must have at least three elements: x, y, z.
	 */
	public BlockCoord(int[] a) { this(a[0], a[1], a[2]); }

	@Override public boolean equals(Object o) { return o instanceof BlockCoord b && b.x == x && b.y == y && b.z == z; }
	/**
	 * For example, (1,2,3) hashes to (1*31+2)*31+3 = 1026.
	 */
	@Override public int hashCode() { return (x * 31 + y) * 31 + z; }
}
