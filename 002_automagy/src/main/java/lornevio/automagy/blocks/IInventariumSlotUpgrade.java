/*
 * Blocks implementing this report how many extra inventarium slots they add at a position.
 */
package lornevio.automagy.blocks;

import net.minecraft.world.IBlockAccess;

public interface IInventariumSlotUpgrade {
	int getInventariumSlotAllowance(IBlockAccess blockAccess, int x, int y, int z);
}
