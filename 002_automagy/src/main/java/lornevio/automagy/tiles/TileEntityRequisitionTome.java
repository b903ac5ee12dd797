/*
 * Stores a link to an inventarium core and finds its output mirror as the tile entity directly
 * below. Linking first registers the tome's position with the core as a memory user, and only then
 * runs the interface's default linkTo. The link is saved under the Link tag as three ints and
 * reads back as null when the tag is absent.
 */
package lornevio.automagy.tiles;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import lornevio.automagy.codechicken.lib.vec.BlockCoord;
import lornevio.automagy.lib.struct.WorldSpecificCoordinates;

/** Requests made through the tome are delivered to the mirror it lies on. */
public class TileEntityRequisitionTome extends ModTileEntity implements IInventariumMemoryUser, IInventariumBookLinksMirror {
	protected BlockCoord link;

	@Override public BlockCoord getLink() { return link; }
	@Override public void setLink(BlockCoord link) { this.link = link; markDirty(false); }

	@Override
	public boolean linkTo(TileEntityInventarium core) {
		// Short-circuits: if the core refuses the memory user, the default linkTo never runs and
		// the result is false.
		return core.addMemoryUser(field_145851_c, field_145848_d, field_145849_e) && IInventariumMemoryUser.super.linkTo(core);
	}

	public IMirrorVariant getOutputMirror() {
		// One block down is the block the tome lies on. Anything that is not a mirror variant
		// yields null.
		TileEntity te = field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e);
		return te instanceof IMirrorVariant ? (IMirrorVariant)te : null;
	}

	@Override public WorldSpecificCoordinates getRequesterCoord() { return new WorldSpecificCoordinates(field_145850_b, field_145851_c, field_145848_d, field_145849_e); }
	@Override public void readCustomNBT(NBTTagCompound nbt) { link = nbt.func_74764_b("Link") ? new BlockCoord(nbt.func_74759_k("Link")) : null; }
	@Override public void writeCustomNBT(NBTTagCompound nbt) { if (link != null) nbt.func_74783_a("Link", new int[] {link.x, link.y, link.z}); }
}
