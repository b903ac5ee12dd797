package lornevio.automagy.lib;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class NeighborNotifier {
	private static final int[][] OFFSETS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

	/** Tells the six neighbours of the block, and the neighbours of each of those, that the block changed. */
	public static void notifyBlocksOfExtendedNeighborChange(World world, int x, int y, int z, Block block) {
		world.func_147459_d(x, y, z, block);
		for (int[] o : OFFSETS) world.func_147459_d(x + o[0], y + o[1], z + o[2], block);
	}
}
