// Stand-in for Storage Drawers' IDrawer API: one drawer, an item and how many of it are stored.
package com.jaquadro.minecraft.storagedrawers.api.storage;

import net.minecraft.item.ItemStack;

public interface IDrawer {
    ItemStack getStoredItemPrototype();
    int getStoredItemCount();
}
