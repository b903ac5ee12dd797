/*
 * On the server, each tick matches the linked core's requests to idle golems linked to this tile.
 * For each requested kind it subtracts the amount already en route. If some remains, it takes one
 * idle golem, records the claim with the core, and sets the golem's filter and carry limit to
 * match.
 */
package lornevio.automagy.tiles;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import thaumcraft.common.entities.golems.EntityGolemBase;

import lornevio.automagy.codechicken.lib.vec.BlockCoord;
import lornevio.automagy.entities.GolemLink;
import lornevio.automagy.lib.ThaumcraftExtension;
import lornevio.automagy.lib.inventory.HashableItemWithoutSize;

public class TileEntityGolemTaskmaster extends ModTileEntity implements IGolemLinkableDevice, IInventariumMemoryUser {
	protected BlockCoord link;

	@Override
	public void func_145845_h() {
		// On a client world, or with no loaded linked core, the tick does nothing.
		TileEntityInventarium core = field_145850_b.field_72995_K ? null : getLinkedInventarium();
		if (core == null) return;
		for (Map.Entry<HashableItemWithoutSize, Integer> e : core.getRequestedItems().entrySet()) {
			int open = e.getValue() - core.getRequestedAmountEnRoute(e.getKey());
			EntityGolemBase golem = open > 0 ? getIdleGolem() : null;
			if (golem != null) {
				ItemStack claim = e.getKey().toStack(1);
				// The claim is the smaller of the open amount and what the golem can carry. With
				// 20 open and room for 8, it claims 8 and leaves 12 for a later tick.
				claim.field_77994_a = Math.min(open, ThaumcraftExtension.getMaxGolemCanCarry(golem, claim));
				core.markRequestEnRoute(golem, claim);
				ThaumcraftExtension.setGolemItemFilter(golem, claim);
				ThaumcraftExtension.limitGolemCarrying(golem, claim.field_77994_a);
			}
		}
	}

	private EntityGolemBase getIdleGolem() {
		for (Object o : field_145850_b.field_72996_f) {
			// A golem qualifies only if it is not inactive, not already en route, and linked to
			// this exact tile.
			if (o instanceof EntityGolemBase g && !g.inactive && !TileEntityInventarium.isGolemEnRoute(g) && GolemLink.getLinkedDevice(g) == this) return g;
		}
		return null;
	}

	@Override public BlockCoord getLink() { return link; }
	@Override public void setLink(BlockCoord link) { this.link = link; markDirty(false); }
	@Override public void readCustomNBT(NBTTagCompound nbt) { link = nbt.func_74764_b("Link") ? new BlockCoord(nbt.func_74759_k("Link")) : null; }
	@Override public void writeCustomNBT(NBTTagCompound nbt) { if (link != null) nbt.func_74783_a("Link", new int[] {link.x, link.y, link.z}); }
}
