// Stand-in for Storage Drawers' IDrawerGroup API: a block of drawers.
package com.jaquadro.minecraft.storagedrawers.api.storage;

public interface IDrawerGroup {
    int getDrawerCount();
    IDrawer getDrawer(int slot);
}
