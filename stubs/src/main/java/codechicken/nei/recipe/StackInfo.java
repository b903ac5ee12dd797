// Stand-in for NEI's StackInfo: turns stacks into NBT and back, normalizes recipe queries and reads the fluid of a stack.
package codechicken.nei.recipe;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.*;

public class StackInfo {
    /** The registry name that marks a fluid display item: its damage is the fluid's id. */
    public static final String FLUID_DISPLAY_NAME = "fluid_display";

    public static NBTTagCompound itemStackToNBT(ItemStack stack) {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("strId", Item.field_150901_e.func_148750_c(stack.func_77973_b()));
        nbt.func_74768_a("Count", stack.field_77994_a);
        nbt.func_74777_a("Damage", (short) stack.func_77960_j());
        if (stack.func_77942_o()) nbt.func_74782_a("tag", stack.func_77978_p().func_74737_b());
        return nbt;
    }

    public static ItemStack loadFromNBT(NBTTagCompound nbt) {
        Object item = Item.field_150901_e.func_82594_a(nbt.func_74779_i("strId"));
        if (!(item instanceof Item)) return null;
        ItemStack stack = new ItemStack((Item) item, nbt.func_74762_e("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_74764_b("tag")) stack.func_77982_d(nbt.func_74775_l("tag"));
        return stack;
    }

    public static ItemStack normalizeRecipeQueryStack(ItemStack stack) {
        ItemStack copy = stack.func_77946_l();
        copy.field_77994_a = 1;
        return copy;
    }

    public static boolean isFluidDisplayItem(ItemStack stack) {
        String name = Item.field_150901_e.func_148750_c(stack.func_77973_b());
        return name != null && name.endsWith(FLUID_DISPLAY_NAME);
    }

    public static FluidStack getFluid(ItemStack stack) {
        if (isFluidDisplayItem(stack)) {
            Fluid fluid = FluidRegistry.getFluid(stack.func_77960_j());
            return fluid == null ? null : new FluidStack(fluid, FluidContainerRegistry.BUCKET_VOLUME);
        }
        return FluidContainerRegistry.getFluidForFilledItem(stack);
    }
}
