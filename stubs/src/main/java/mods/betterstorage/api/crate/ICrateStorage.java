// Stand-in for BetterStorage's ICrateStorage API: a crate and what it holds.
package mods.betterstorage.api.crate;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface ICrateStorage {
    List<ItemStack> getContents();
    int getCapacity();
}
