// Stand-in for Thaumcraft 4's ThaumcraftApi: makes recipes, and keeps the aspects of objects.
package thaumcraft.api;

import java.util.*;

import net.minecraft.item.ItemStack;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.crafting.*;

public class ThaumcraftApi {
    /** Keyed by Arrays.asList(item, damage). */
    public static final HashMap<List<Object>, AspectList> objectTags = new HashMap<>();

    /**
     * The three recipe builders only construct the recipe, while Thaumcraft also adds it to its
     * crafting recipe list.
     */
    public static ShapedArcaneRecipe addArcaneCraftingRecipe(String research, ItemStack result, AspectList aspects, Object... recipe) { return new ShapedArcaneRecipe(research, result, aspects, recipe); }
    public static CrucibleRecipe addCrucibleRecipe(String key, ItemStack result, Object catalyst, AspectList tags) { return new CrucibleRecipe(key, result, catalyst, tags); }
    public static InfusionRecipe addInfusionCraftingRecipe(String research, Object result, int inst, AspectList aspects, ItemStack input, ItemStack[] recipe) { return new InfusionRecipe(research, result, inst, aspects, input, recipe); }
    public static void registerObjectTag(ItemStack item, AspectList aspects) { objectTags.put(Arrays.asList(item.func_77973_b(), item.func_77960_j()), aspects); }
}
