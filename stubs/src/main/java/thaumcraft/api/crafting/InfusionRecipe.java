// Stand-in for Thaumcraft 4's InfusionRecipe.
package thaumcraft.api.crafting;

import net.minecraft.item.ItemStack;
import thaumcraft.api.aspects.AspectList;

/**
 * Stub keeps none of its arguments, unlike Thaumcraft's recipe.
 */
public class InfusionRecipe {
    public InfusionRecipe(String research, Object output, int inst, AspectList aspects2, ItemStack input, ItemStack[] recipe) { }
}
