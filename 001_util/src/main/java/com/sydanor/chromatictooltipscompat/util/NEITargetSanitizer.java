/*
 * Turns an item tooltip target into NEI's normalized form: fluid display items become fluid
 * targets, items holding a fluid gain that fluid, and other items are rebuilt from the normalized
 * stack.
 */
package com.sydanor.chromatictooltipscompat.util;

import codechicken.nei.recipe.StackInfo;

import com.sydanor.chromatictooltips.api.ITargetSanitizer;
import com.sydanor.chromatictooltips.api.TooltipTarget;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;

public class NEITargetSanitizer implements ITargetSanitizer {

    @Override
    public TooltipTarget sanitize(TooltipTarget target) {
        if (!target.isItem()) return target;
        // The item makes a round trip through StackInfo's NBT save and load first; if loading
        // gives null, the target is returned unchanged.
        ItemStack copy = StackInfo.loadFromNBT(StackInfo.itemStackToNBT(target.getItem()));
        if (copy == null) {
            return target;
        }
        ItemStack query = StackInfo.normalizeRecipeQueryStack(copy);
        if (query != null && StackInfo.isFluidDisplayItem(query)) {
            FluidStack fluid = StackInfo.getFluid(query);
            if (fluid != null) {
                // Prefer the display amount stored on the item, falling back to the fluid's own amount
                NBTTagCompound tag = query.func_77978_p();
                // When both keys are present, mFluidDisplayAmount wins over neiFluidDisplayAmount.
                long amount = tag != null
                        ? (tag.func_74764_b("mFluidDisplayAmount")
                                ? tag.func_74763_f("mFluidDisplayAmount")
                                : tag.func_74764_b("neiFluidDisplayAmount") ? tag.func_74763_f("neiFluidDisplayAmount") : fluid.amount)
                        : fluid.amount;
                return TooltipTarget.ofFluid(fluid, amount);
            }
        }
        // Here the fluid is attached to the original target instead of replacing it.
        FluidStack fluid = StackInfo.getFluid(query);
        if (fluid != null) {
            return target.withContainedFluid(fluid);
        }
        // The normalized item keeps the original target's stack amount.
        return TooltipTarget.ofItem(query, target.getStackAmount());
    }
}
