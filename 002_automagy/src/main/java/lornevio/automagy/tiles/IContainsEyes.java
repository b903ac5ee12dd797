package lornevio.automagy.tiles;

import net.minecraft.item.ItemStack;

import lornevio.automagy.codechicken.lib.vec.BlockCoord;

/** Holder of an InventoryObjectEyes: where it is and how far its eyes may reach. */
public interface IContainsEyes {
	void onEyesInventoryChanged(int slot, ItemStack prevStack);

	int getDimensionID();

	/** Greatest distance of an eye's link from the holder; negative accepts none. */
	int getMaxDistance();

	BlockCoord getPosition();
}
