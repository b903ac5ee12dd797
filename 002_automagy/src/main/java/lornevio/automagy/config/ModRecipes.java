/*
 * Registers the mod's Thaumcraft aspects and recipes in init and records each recipe under its
 * output so other code can look it up. Keys are two-element lists compared by value, built the
 * same way by addRecipe and by the getters. The first recipe for an output is the main one, and a
 * later one becomes the alternate.
 */
package lornevio.automagy.config;

import static thaumcraft.api.aspects.Aspect.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.items.ModItems;

/**
 * Recipes by output (block, else item) and damage (-1 unless the item has subtypes); a second one is the alternate.
 */
public class ModRecipes {

    /**
     * A third recipe for the same key overwrites the earlier alternate.
     */
    private static final Map<List<Object>, Object> recipes = new HashMap<>(), alternateRecipes = new HashMap<>();

    public static Object getRecipe(Object item) {
        return getRecipe(item, -1);
    }
    public static Object getRecipe(Object item, int damage) {
        // The item argument must be the same object used as the key: the Block for block outputs,
        // otherwise the Item.
        return recipes.get(Arrays.asList(item, damage));
    }
    public static Object getAlternateRecipe(Object item) {
        return getAlternateRecipe(item, -1);
    }
    public static Object getAlternateRecipe(Object item, int damage) {
        return alternateRecipes.get(Arrays.asList(item, damage));
    }

    static void addRecipe(ItemStack output, Object recipe) {
        Item item = output.func_77973_b();
        // For example, the two enchantedPaper recipes in init share item and damage 0, so the
        // one-paper recipe is the main one and the eight-paper recipe becomes the alternate.
        List<Object> key = Arrays.asList(item instanceof ItemBlock ? Block.func_149634_a(item) : item, item.func_77614_k() ? output.func_77960_j() : -1);
        if (recipes.putIfAbsent(key, recipe) != null) {
            alternateRecipes.put(key, recipe);
        }
    }

    /** Gives @target the Thaumcraft aspects of @source. */
    public static void copyObjectAspects(Block source, Block target) {
        // Thaumcraft keys object tags by an [item, meta] list; only meta 0 of the source is read,
        // and a source with no tags changes nothing.
        AspectList tags = ThaumcraftApi.objectTags.get(Arrays.asList(Item.func_150898_a(source), 0));
        if (tags != null) {
            ThaumcraftApi.registerObjectTag(new ItemStack(target), tags.copy());
        }
    }

    private static void arcane(String research, ItemStack result, Aspect aspect, int vis, Object... recipe) {
        // The vis value is charged twice, once in the given aspect and once in ORDER; for example,
        // ENTROPY 5 costs 5 entropy and 5 order.
        addRecipe(result, ThaumcraftApi.addArcaneCraftingRecipe(research, result, new AspectList().add(aspect, vis).add(ORDER, vis), recipe));
    }

    public static void init() {
        // Aspects for the fluid blocks, given as stacks of those blocks.
        ThaumcraftApi.registerObjectTag(new ItemStack(ModBlocks.milk), new AspectList().add(WATER, 2).add(HUNGER, 1));
        ThaumcraftApi.registerObjectTag(new ItemStack(ModBlocks.mushroomFluid), new AspectList().add(WATER, 1).add(HUNGER, 2));

        ItemStack pearl = new ItemStack(Items.field_151079_bi), paper = new ItemStack(Items.field_151121_aF);
        arcane("INVERSIONTORCH", new ItemStack(ModBlocks.torchInversion_on), ENTROPY, 5, "R", "S", 'R', Items.field_151137_ax, 'S', Blocks.field_150348_b);
        arcane("CRYSTALEYE", new ItemStack(ModItems.crystalEye), AIR, 10, "GPG", 'G', Blocks.field_150359_w, 'P', pearl);
        arcane("ENCHANTEDPAPER", new ItemStack(ModItems.enchantedPaper), AIR, 2, "P", 'P', paper);
        arcane("ENCHANTEDPAPER", new ItemStack(ModItems.enchantedPaper, 8), AIR, 10, "PP", 'P', paper);
        arcane("DIMENSIONLURE", new ItemStack(ModBlocks.mobLure), ENTROPY, 25, "PPP", "PGP", 'P', pearl, 'G', Items.field_151043_k);
        // Crucible recipe: the result is damage 0 of foodstuff, so that damage is part of its key
        // if foodstuff has subtypes.
        addRecipe(new ItemStack(ModItems.foodstuff, 1, 0), ThaumcraftApi.addCrucibleRecipe("VISHROOMSTEW", new ItemStack(ModItems.foodstuff, 1, 0), Items.field_151054_z, new AspectList().add(MAGIC, 4).add(HUNGER, 2)));
        ItemStack core = new ItemStack(ModBlocks.inventariumCore);
        // Infusion with a book at the centre and pearl and paper twice each around it.
        addRecipe(core, ThaumcraftApi.addInfusionCraftingRecipe("INVENTARIUM", core, 3, new AspectList().add(ORDER, 16).add(MIND, 16), new ItemStack(Items.field_151122_aG), new ItemStack[]{pearl, paper, pearl, paper}));
    }
}
