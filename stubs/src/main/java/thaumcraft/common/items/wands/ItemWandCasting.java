// Stand-in for Thaumcraft 4's ItemWandCasting: a wand whose stack holds vis of each aspect.
package thaumcraft.common.items.wands;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import thaumcraft.api.aspects.*;

public class ItemWandCasting extends Item {
    public int getVis(ItemStack stack, Aspect aspect) { return stack.func_77942_o() ? stack.func_77978_p().func_74762_e(aspect.getTag()) : 0; }

    public void storeVis(ItemStack stack, Aspect aspect, int amount) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a(aspect.getTag(), amount);
    }

    /**
     * Charges the exact amounts, ignoring player and crafting, so no vis discount applies, unlike
     * Thaumcraft.
     */
    public boolean consumeAllVis(ItemStack stack, EntityPlayer player, AspectList aspects, boolean doit, boolean crafting) {
        for (Aspect a : aspects.aspects.keySet()) if (getVis(stack, a) < aspects.aspects.get(a)) return false;
        if (doit) aspects.aspects.forEach((a, amount) -> storeVis(stack, a, getVis(stack, a) - amount));
        return true;
    }
}
