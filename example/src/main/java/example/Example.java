package example;

import java.util.ArrayList;
import java.util.List;

import com.sydanor.chromatictooltips.api.TooltipTarget;
import com.sydanor.chromatictooltipscompat.util.NEITargetSanitizer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import solrovik.mc1710.SolroVikRegistry;

/** Does the host's part for each mod of the set, on the stand-ins, and prints what comes back. */
public class Example {
    public static void main(String[] args) {
        tooltips();
        registry();
    }

    static void tooltips() {
        System.out.println("== 001_util: NEITargetSanitizer");
        Item stone = new Item().func_77655_b("stone"), display = new Item().func_77655_b("display");
        Item bucket = new Item().func_77655_b("bucketLava"), empty = new Item().func_77655_b("bucket");
        Item.field_150901_e.func_148754_a(8001, "example:stone", stone);
        Item.field_150901_e.func_148754_a(8002, "example:fluid_display", display);
        Item.field_150901_e.func_148754_a(8003, "example:lava_bucket", bucket);
        Item.field_150901_e.func_148754_a(8004, "example:bucket", empty);
        Fluid lava = new Fluid("lava");
        FluidRegistry.registerFluid(lava);
        FluidContainerRegistry.registerFluidContainer(new FluidStack(lava, 1000), new ItemStack(bucket), new ItemStack(empty));
        ItemStack shown = new ItemStack(display, 1, lava.getID());
        shown.func_77982_d(new NBTTagCompound());
        shown.func_77978_p().func_74772_a("mFluidDisplayAmount", 144);
        NEITargetSanitizer sanitizer = new NEITargetSanitizer();
        for (TooltipTarget target : new TooltipTarget[] {TooltipTarget.ofItem(new ItemStack(stone, 5, 2), 5), TooltipTarget.ofItem(shown, 1),
                TooltipTarget.ofItem(new ItemStack(bucket), 1), TooltipTarget.ofFluid(new FluidStack(lava, 250), 250)})
            System.out.println(target + "  ->  " + sanitizer.sanitize(target));
    }

    static void registry() {
        System.out.println("== 004_mc1710: SolroVikRegistry");
        List<Class<?>> classes = new ArrayList<>();
        SolroVikRegistry.getClasses(classes);
        System.out.println("getClasses appended " + classes.size() + " classes, first " + classes.get(0).getName() + ", last " + classes.get(classes.size() - 1).getName());
    }
}
