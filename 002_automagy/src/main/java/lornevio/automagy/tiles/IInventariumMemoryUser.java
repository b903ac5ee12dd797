/*
 * Stores a core's block position as the link and resolves it back to a TileEntityInventarium in
 * the implementer's own world. Implementers must be TileEntity subclasses, because
 * getLinkedInventarium casts this.
 */
package lornevio.automagy.tiles;

import net.minecraft.tileentity.TileEntity;

import lornevio.automagy.codechicken.lib.vec.BlockCoord;
import lornevio.automagy.lib.TjUtil;

/** Linked to a core with a wand. */
public interface IInventariumMemoryUser {
	BlockCoord getLink();

	void setLink(BlockCoord link);

	default void breakLink() { setLink(null); }

	default boolean linkTo(TileEntityInventarium core) {
		setLink(new BlockCoord(core));
		return true;
	}

	default boolean isLinkedTo(TileEntityInventarium core) { return new BlockCoord(core).equals(getLink()); }

	default TileEntityInventarium getLinkedInventarium() { return getCoreAt((TileEntity)this, getLink()); }

	static TileEntityInventarium getCoreAt(TileEntity te, BlockCoord link) {
		// A null link or an unloaded chunk gives null without reading the tile. A tile of any
		// other class also gives null.
		TileEntity core = link == null || !TjUtil.isChunkLoaded(te.field_145850_b, link.x, link.z) ? null : te.field_145850_b.func_147438_o(link.x, link.y, link.z);
		return core instanceof TileEntityInventarium ? (TileEntityInventarium)core : null;
	}
}
