// Stand-in for MineFactory Reloaded's IDeepStorageUnit API: storage of one item type in large amounts.
package powercrystals.minefactoryreloaded.api;

import net.minecraft.item.ItemStack;

public interface IDeepStorageUnit {
    ItemStack getStoredItemType();
}
