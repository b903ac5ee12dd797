// Stand-in for Thaumcraft 4's InfusionEnchantmentRecipe.
package thaumcraft.api.crafting;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;
import thaumcraft.api.aspects.AspectList;

public class InfusionEnchantmentRecipe {
    /**
     * Keeps none of its arguments, unlike Thaumcraft's.
     */
    public InfusionEnchantmentRecipe(String research, Enchantment input, int inst, AspectList aspects2, ItemStack[] recipe) { }
}
