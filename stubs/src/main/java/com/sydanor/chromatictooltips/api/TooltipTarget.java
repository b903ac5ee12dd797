// Stand-in for the tooltip mod's API: what a tooltip is drawn for, an item stack or a fluid, with its amount.
package com.sydanor.chromatictooltips.api;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public final class TooltipTarget {
    private final ItemStack item;
    private final FluidStack fluid;
    private final FluidStack containedFluid;
    private final long amount;

    private TooltipTarget(ItemStack item, FluidStack fluid, FluidStack containedFluid, long amount) {
        this.item = item;
        this.fluid = fluid;
        this.containedFluid = containedFluid;
        this.amount = amount;
    }

    public static TooltipTarget ofItem(ItemStack item, long amount) { return new TooltipTarget(item, null, null, amount); }

    public static TooltipTarget ofFluid(FluidStack fluid, long amount) { return new TooltipTarget(null, fluid, null, amount); }

    public TooltipTarget withContainedFluid(FluidStack fluid) { return new TooltipTarget(item, this.fluid, fluid, amount); }

    public boolean isItem() { return item != null; }

    public ItemStack getItem() { return item; }

    public long getStackAmount() { return amount; }

    @Override
    public String toString() {
        return (isItem() ? "item " + item : "fluid " + fluid) + " x" + amount + (containedFluid != null ? " holding " + containedFluid : "");
    }
}
