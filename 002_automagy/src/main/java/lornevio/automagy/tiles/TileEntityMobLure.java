/*
 * Registers each lure's block position in a static per-dimension set the first time it updates on
 * the side where field_72995_K is false, and answers which registered lure is nearest to a point.
 * getLureNear reads that set and fetches each position's tile entity only when TjUtil reports the
 * chunk loaded. Among lures whose range covers the point, it keeps the closest. The three static
 * charm maps hold per-entity strength, time and coordinate for code elsewhere; a world load is
 * tested to empty the lure set and the time map.
 */
package lornevio.automagy.tiles;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.entity.EntityLiving;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import lornevio.automagy.codechicken.lib.vec.BlockCoord;
import lornevio.automagy.lib.TjUtil;

public class TileEntityMobLure extends TileEntity {

	/**
	 * Keyed by the dimension id from field_76574_g. A set is used so that registering the same
	 * position again adds nothing. Positions are not removed in this class, so getLureNear skips
	 * any position whose tile entity is no longer a lure.
	 */
	public static final HashMap<Integer, HashSet<BlockCoord>> lureLocations = new HashMap<Integer, HashSet<BlockCoord>>();
	public static final HashMap<EntityLiving, Integer> secondaryCharmedEntitiesStrength = new HashMap<EntityLiving, Integer>();
	public static final HashMap<EntityLiving, Long> secondaryCharmedEntitiesTime = new HashMap<EntityLiving, Long>();
	public static final HashMap<EntityLiving, BlockCoord> secondaryCharmedEntitiesCoord = new HashMap<EntityLiving, BlockCoord>();

	/**
	 * Guards the one-time registration. It is not written to NBT, so a reloaded lure registers
	 * again and the set absorbs the duplicate.
	 */
	private boolean addedToMap = false;

	@Override
	public void func_145845_h() {
		if (!addedToMap && !field_145850_b.field_72995_K) {
			// computeIfAbsent creates the dimension's set when its first lure registers.
			lureLocations.computeIfAbsent(field_145850_b.field_73011_w.field_76574_g, k -> new HashSet<BlockCoord>()).add(new BlockCoord(this));
			addedToMap = true;
		}
	}

	public int getRange() { return 16; }

	/** The nearest loaded lure in this dimension whose range reaches the point, or null. */
	public static TileEntityMobLure getLureNear(World world, double x, double y, double z) {
		HashSet<BlockCoord> bcs = lureLocations.get(world.field_73011_w.field_76574_g);
		TileEntityMobLure closest = null;
		double closestDistance = Double.MAX_VALUE;
		if (bcs != null) {
			for (BlockCoord bc : bcs) {
				// A position in an unloaded chunk is treated the same as a position with no lure.
				TileEntity te = TjUtil.isChunkLoaded(world, bc.x, bc.z) ? world.func_147438_o(bc.x, bc.y, bc.z) : null;
				if (te instanceof TileEntityMobLure) {
					double d = te.func_145835_a(x, y, z);
					int range = ((TileEntityMobLure)te).getRange();
					// d is compared with range squared, so it acts as a squared distance. Example:
					// range 16 gives a bound of 256, so a lure at 100 beats one at 200, and one at
					// 300 is out of reach. Because the second comparison is strict, a tie keeps
					// the lure found first.
					if (d <= range * range && d < closestDistance) {
						closest = (TileEntityMobLure)te;
						closestDistance = d;
					}
				}
			}
		}
		return closest;
	}
}
