// Stand-in for Minecraft 1.7.10's BlockTorch: meta 1-4 on a wall at -x, +x, -z, +z, 5 on the floor.
package net.minecraft.block;
import net.minecraft.world.World;
public class BlockTorch extends Block {
	protected BlockTorch() { super(net.minecraft.block.material.Material.field_151594_q); }
	static boolean s(World w, int x, int y, int z) { return w.func_147439_a(x, y, z).func_149688_o().func_76230_c(); }
	/** The metadata that the blocks around allow, from 1 to 5, with the given one first; 0 for none. */
	static int support(World w, int x, int y, int z, int m) {
		boolean[] ok = {false, s(w, x - 1, y, z), s(w, x + 1, y, z), s(w, x, y, z - 1), s(w, x, y, z + 1), s(w, x, y - 1, z)};
		if (ok[m]) return m;
		for (m = 1; m < 6 && !ok[m]; m++);
		return m % 6;
	}
	public boolean func_149742_c(World w, int x, int y, int z) { return support(w, x, y, z, 0) > 0; }
	public int func_149660_a(World w, int x, int y, int z, int side, float hx, float hy, float hz, int meta) {
		int m = side == 1 ? 5 : side > 1 ? 6 - side : 0;
		return m > 0 && support(w, x, y, z, m) == m ? m : meta;
	}
	public void func_149726_b(World w, int x, int y, int z) {
		if (w.func_72805_g(x, y, z) == 0 && support(w, x, y, z, 0) > 0) w.func_72921_c(x, y, z, support(w, x, y, z, 0), 2);
		func_150108_b(w, x, y, z, this);
	}
	public void func_149695_a(World w, int x, int y, int z, Block b) { func_150108_b(w, x, y, z, b); }
	/** Drops the torch and returns true when the block it is attached to no longer holds it. */
	protected boolean func_150108_b(World w, int x, int y, int z, Block b) {
		int m = w.func_72805_g(x, y, z);
		if (w.func_147439_a(x, y, z) != this || m > 0 && support(w, x, y, z, m) == m) return false;
		func_149697_b(w, x, y, z, m, 0);
		w.func_147468_f(x, y, z);
		return true;
	}
}
