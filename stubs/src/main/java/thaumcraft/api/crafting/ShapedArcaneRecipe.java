// Stand-in for Thaumcraft 4's ShapedArcaneRecipe.
package thaumcraft.api.crafting;

import net.minecraft.item.ItemStack;
import thaumcraft.api.aspects.AspectList;

/**
 * Stub keeps no result, aspects or pattern, unlike Thaumcraft.
 */
public class ShapedArcaneRecipe implements IArcaneRecipe {
    public ShapedArcaneRecipe(String research, ItemStack result, AspectList aspects, Object... recipe) { }
}
