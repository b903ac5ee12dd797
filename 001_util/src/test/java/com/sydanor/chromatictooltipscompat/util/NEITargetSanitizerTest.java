/*
 * Checks how NEITargetSanitizer rewrites tooltip targets. An item target comes back as a single
 * item that keeps its damage and the requested amount. A fluid display item becomes a fluid
 * target, and a registered filled container reports the fluid it holds. The static block registers
 * four test items, a fluid and a container mapping once, before any test runs, and every test
 * depends on that shared registry state. Targets the sanitizer cannot rewrite must come back as
 * the very same object.
 */
package com.sydanor.chromatictooltipscompat.util;

import static org.junit.jupiter.api.Assertions.*;

import com.sydanor.chromatictooltips.api.TooltipTarget;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

class NEITargetSanitizerTest {
    /**
     * Each item needs an item registry entry before it is used; the unregistered case at
     * keepsTargetsItCannotRewrite builds its own fresh Item for that reason.
     */
    static final Item stick = new Item(), display = new Item(), bucket = new Item(), emptyBucket = new Item();
    static final Fluid water = new Fluid("testwater");

    static {
        Item.field_150901_e.func_148754_a(9001, "test:stick", stick);
        Item.field_150901_e.func_148754_a(9002, "test:fluid_display", display);
        Item.field_150901_e.func_148754_a(9003, "test:water_bucket", bucket);
        Item.field_150901_e.func_148754_a(9004, "test:bucket", emptyBucket);
        FluidRegistry.registerFluid(water);
        // Maps a full bucket of 1000 units of the test fluid to the empty bucket item, so the
        // sanitizer can find the fluid inside a bucket stack.
        FluidContainerRegistry.registerFluidContainer(new FluidStack(water, 1000), new ItemStack(bucket), new ItemStack(emptyBucket));
    }

    final NEITargetSanitizer sanitizer = new NEITargetSanitizer();

    static ItemStack displayStack(String key, long amount) {
        // The damage value carries the fluid's registry id, and the sanitized target then names
        // testwater.
        ItemStack stack = new ItemStack(display, 1, water.getID());
        // A null key leaves the stack with no tag at all, which is the fallback case checked in
        // displayAmountComesFromTheTagOrTheFluid.
        if (key != null) {
            stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74772_a(key, amount);
        }
        return stack;
    }

    @Test
    void sanitizesItemsFluidDisplaysAndContainers() {
        TooltipTarget item = sanitizer.sanitize(TooltipTarget.ofItem(new ItemStack(stick, 5, 3), 5));
        assertTrue(item.isItem());
        assertEquals(1, item.getItem().field_77994_a);
        assertEquals(3, item.getItem().func_77960_j());
        assertEquals(5, item.getStackAmount());

        TooltipTarget fluid = sanitizer.sanitize(TooltipTarget.ofItem(displayStack("mFluidDisplayAmount", 144), 1));
        // The tagged 144 becomes the stack amount, while the fluid stack itself shows 1000mB.
        assertEquals("fluid 1000mB testwater x144", fluid.toString());

        TooltipTarget filled = sanitizer.sanitize(TooltipTarget.ofItem(new ItemStack(bucket), 1));
        // A filled bucket stays an item target of amount 1, and its text gains the held fluid.
        assertTrue(filled.toString().endsWith(" x1 holding 1000mB testwater"));
    }

    @Test
    void keepsTargetsItCannotRewrite() {
        TooltipTarget fluid = TooltipTarget.ofFluid(new FluidStack(water, 10), 10);
        // assertSame checks identity, so the sanitizer has to return its input untouched rather
        // than an equal copy.
        assertSame(fluid, sanitizer.sanitize(fluid));
        TooltipTarget unregistered = TooltipTarget.ofItem(new ItemStack(new Item(), 2), 2);
        assertSame(unregistered, sanitizer.sanitize(unregistered));
    }

    @Test
    void displayAmountComesFromTheTagOrTheFluid() {
        assertEquals(250, sanitizer.sanitize(TooltipTarget.ofItem(displayStack("neiFluidDisplayAmount", 250), 1)).getStackAmount());
        // With no tag, or only an unrecognised key, the amount falls back to 1000, the same 1000mB
        // the fluid shows in the first test.
        assertEquals(1000, sanitizer.sanitize(TooltipTarget.ofItem(displayStack(null, 0), 1)).getStackAmount());
        assertEquals(1000, sanitizer.sanitize(TooltipTarget.ofItem(displayStack("other", 5), 1)).getStackAmount());
        ItemStack both = displayStack("neiFluidDisplayAmount", 250);
        both.func_77978_p().func_74772_a("mFluidDisplayAmount", 7);
        // When both keys are present, mFluidDisplayAmount (7) wins over neiFluidDisplayAmount
        // (250).
        assertEquals(7, sanitizer.sanitize(TooltipTarget.ofItem(both, 1)).getStackAmount());
    }
}
