package lornevio.automagy.lib;

import net.minecraft.item.ItemStack;

import lornevio.automagy.lib.struct.WorldSpecificCoordinates;

public interface IAutomagyLocationLink {
	/** The location the stack is linked to, or null when it has none. */
	WorldSpecificCoordinates getLinkLocation(ItemStack stack);
}
