/*
 * Mirror operations: link state, adding a stack to output, and marking the mirror changed.
 */
package lornevio.automagy.tiles;

import net.minecraft.item.ItemStack;

public interface IMirrorVariant {
	boolean isLinked();

	int addStackToOutput(ItemStack stack);

	void markMirrorDirty();
}
