/*
 * Exposes a tile's tallied item amounts as a FilteringItemList.
 */
package lornevio.automagy.tiles;

import lornevio.automagy.lib.inventory.FilteringItemList;

public interface IHasItemList {
	FilteringItemList getItemList();
}
