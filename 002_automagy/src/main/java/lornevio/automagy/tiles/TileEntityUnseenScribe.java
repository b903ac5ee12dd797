/*
 * Keeps a link to an inventarium core as three coordinates, with linkY of -1 meaning unlinked, and
 * collects the positions of the inventories it reads. getInventarium resolves the link through
 * IInventariumMemoryUser.getCoreAt. getInventoryCoords scans the six neighbours of the scribe and
 * of each pointer block stacked directly above it. The custom NBT holds only the link, so
 * someSlotsOmitted is not written there.
 */
package lornevio.automagy.tiles;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.codechicken.lib.vec.BlockCoord;
import lornevio.automagy.lib.ThaumcraftExtension;

public class TileEntityUnseenScribe extends ModTileEntity {
	/**
	 * A linkY of -1 is the unlinked marker that the checks read. breakLink and a missing Link tag
	 * both restore it.
	 */
	public int linkX = -1, linkY = -1, linkZ = -1;
	public boolean someSlotsOmitted = false;

	/** Linked, within 8 blocks, and no wand in hand, so a wand click reaches the linking. */
	public boolean isUseableByPlayer(EntityPlayer player) {
		// 64 is 8 squared, compared against the squared distance to the block's centre.
		return linkY != -1 && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D
				&& !ThaumcraftExtension.playerHasWandEquipped(player);
	}

	public TileEntityInventarium getInventarium() {
		return linkY == -1 ? null : IInventariumMemoryUser.getCoreAt(this, new BlockCoord(linkX, linkY, linkZ));
	}

	public boolean isInventariumLoaded() { return getInventarium() != null; }

	public void breakLink() {
		linkX = linkY = linkZ = -1;
		markDirty(true);
	}

	public void flagSlotsOmitted(boolean omitted) {
		someSlotsOmitted = omitted;
		markDirty(true);
	}

	public ArrayList<BlockCoord> getInventoryCoords() {
		ArrayList<BlockCoord> list = new ArrayList<BlockCoord>();
		int y = field_145848_d;
		// The scribe's own level is always scanned, and each pointer block directly above adds one
		// more level. Example: pointers at y+1 and y+2 give three levels.
		do {
			for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
				TileEntity te = field_145850_b.func_147438_o(field_145851_c + d.offsetX, y + d.offsetY, field_145849_e + d.offsetZ);
				// Other scribes are skipped, so one scribe never lists another as an inventory.
				if (te != null && !(te instanceof TileEntityUnseenScribe)) list.add(new BlockCoord(te));
			}
		} while (field_145850_b.func_147439_a(field_145851_c, ++y, field_145849_e) == ModBlocks.unseenScribePointer);
		// Returns null rather than an empty list when nothing is found, so callers must check for
		// null.
		return list.isEmpty() ? null : list;
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		int[] link = getIntArrayFromNbtOrDefault(nbt, "Link", -1, 3);
		linkX = link[0];
		linkY = link[1];
		linkZ = link[2];
	}

	@Override public void writeCustomNBT(NBTTagCompound nbt) { nbt.func_74783_a("Link", new int[] {linkX, linkY, linkZ}); }
}
