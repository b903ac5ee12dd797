// Stand-in for Thaumcraft 4's CrucibleRecipe.
package thaumcraft.api.crafting;

import net.minecraft.item.ItemStack;
import thaumcraft.api.aspects.AspectList;

public class CrucibleRecipe {
    /**
     * Stores nothing, unlike Thaumcraft's.
     */
    public CrucibleRecipe(String researchKey, ItemStack result, Object catalyst, AspectList tags) { }
}
