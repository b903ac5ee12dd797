// Stand-in for Forge's FluidContainerRegistry.
package net.minecraftforge.fluids;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
public abstract class FluidContainerRegistry {
	public static final int BUCKET_VOLUME = 1000;
	private record FluidContainerData(FluidStack fluid, ItemStack filledContainer) {}
	private static final List<FluidContainerData> containers = new ArrayList<>();
	public static boolean registerFluidContainer(FluidStack stack, ItemStack filledContainer, ItemStack emptyContainer) {
		// Replaces a registered filled container and gives true, while Forge keeps the old one and
		// returns false.
		containers.removeIf(data -> data.filledContainer.func_77969_a(filledContainer));
		containers.add(new FluidContainerData(stack.copy(), filledContainer));
		return true;
	}
	public static FluidStack getFluidForFilledItem(ItemStack container) {
		if (container == null) return null;
		for (FluidContainerData data : containers)
			if (data.filledContainer.func_77969_a(container)) return data.fluid.copy();
		return null;
	}
}
