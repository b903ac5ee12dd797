package lornevio.automagy.config;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.crafting.CrucibleRecipe;
import thaumcraft.api.crafting.IArcaneRecipe;
import thaumcraft.api.crafting.InfusionEnchantmentRecipe;
import thaumcraft.api.crafting.InfusionRecipe;
import thaumcraft.api.research.ResearchCategories;
import thaumcraft.api.research.ResearchItem;
import thaumcraft.api.research.ResearchPage;

import lornevio.automagy.Automagy;
import lornevio.automagy.lib.ThaumcraftExtension;

/**
 *   A ResearchItem in the "AUTOMAGY" category which simplifies instantiation and also includes methods for retrieving
 * localized text.
 */
public class ModResearchItem extends ResearchItem {

    private boolean isConcealedSameCategory;
    /**
     * An empty string means no research can unlock this while it is concealed.
     */
    private String concealedUnlessResearch = "";

    /**
     *  Same as ResearchItem, except uses @icon and uses "AUTOMAGY" for the category instead of requiring it here.
     */
    public ModResearchItem(String key, AspectList tags, int col, int row, int complex, ItemStack icon) {
        super(key, "AUTOMAGY", tags, col, row, complex, icon);
    }
    public ModResearchItem(String key, AspectList tags, int col, int row, int complex, ResourceLocation icon) {
        super(key, "AUTOMAGY", tags, col, row, complex, icon);
    }
    public ModResearchItem(String key) {
        super(key, "AUTOMAGY");
    }
    public String getName() {
        // The translation key is built from the research key, so "FOO" looks up
        // "Automagy.research_name.FOO".
        return StatCollector.func_74838_a("Automagy.research_name." + key);
    }
    public String getText() {
        return StatCollector.func_74838_a("Automagy.research_text." + key);
    }

    /**
     *  Reassigns the parents hidden for this ResearchItem.
     *  If the previous set parentsHidden contained INFUSION and it's not in @hiddenParents, then automatically adds it.
     */
    @Override
    public ModResearchItem setParentsHidden(String... hiddenParents) {
        // Keeps an INFUSION hidden parent that createPages added earlier, so calling this after
        // createPages does not drop it. The INFUSION entry goes at the end, so ["A"] becomes ["A",
        // "INFUSION"].
        if (parentsHidden != null && Arrays.asList(parentsHidden).contains("INFUSION") && !Arrays.asList(hiddenParents).contains("INFUSION")) {
            int length = hiddenParents.length + 1;
            String[] newParentsHidden = Arrays.copyOf(hiddenParents, length);
            newParentsHidden[length - 1] = "INFUSION";
            super.setParentsHidden(newParentsHidden);
        } else {
            super.setParentsHidden(hiddenParents);
        }
        return this;
    }

    /**
     *  Sets the pages of this research item, generating one page from each of the given objects:
     *   ResearchPage -> ResearchPage (directly)
     *   Item -> ResearchPage for its recipe
     *   ItemStack -> ResearchPage for its recipe
     *   Block -> ResearchPage for its recipe
     *   String -> ResearchPage with translated text
     *   String[] -> ResearchPage with title and translated text
     *       String[0] = title
     *       String[1] = (Translation key suffix for) text
     *   List -> ResearchPage
     *   IArcaneRecipe -> ResearchPage
     *   CrucibleRecipe -> ResearchPage
     *   InfusionEnchantmentRecipe -> ResearchPage
     *  Anything else gives an error page. The first infusion page adds INFUSION to the hidden parents.
     */
    public ModResearchItem createPages(Object... objects) {
        // There is exactly one page per argument, in argument order. With no arguments, the pages
        // are set to an empty array.
        ResearchPage[] pages = new ResearchPage[objects.length];
        boolean addedInfusionParent = false;
        int i = 0;
        for (Object obj : objects) {
            ResearchPage page;
            switch (obj) {
                case ResearchPage researchPage -> page = researchPage;
                case Item item -> page = getRecipePage(item, -1);
                // The stack's damage value picks a damage-specific recipe. Item and Block
                // arguments pass -1 instead.
                case ItemStack stack -> page = getRecipePage(stack.func_77973_b(), stack.func_77960_j());
                case Block block -> page = getRecipePage(block, -1);
                // The string is a key suffix, so "intro" becomes
                // "Automagy.research_page.<key>.intro".
                case String s -> page = new ResearchPage("Automagy.research_page." + key + "." + s);
                // The array needs at least two elements. The title is used as given, and only the
                // second element becomes a key suffix.
                case String[] arr -> page = new ResearchPage(arr[0], "Automagy.research_page." + key + "." + arr[1]);
                case List<?> list -> page = new ResearchPage(list);
                case IArcaneRecipe iArcaneRecipe -> page = new ResearchPage(iArcaneRecipe);
                case CrucibleRecipe crucibleRecipe -> page = new ResearchPage(crucibleRecipe);
                case InfusionEnchantmentRecipe infusionEnchantmentRecipe -> page = new ResearchPage(infusionEnchantmentRecipe);
                // A null or unsupported argument does not stop the build. It becomes an error
                // page, and the log shows its 1-based position, so the third argument is reported
                // as page #3.
                case null, default -> {
                    Automagy.LOG.error("Failed to generate page #{} for ResearchItem with key \"{}\"", i + 1, key);
                    page = new ResearchPage("ERROR: FAILED TO GENERATE PAGE #" + (i + 1));
                }
            }
            // Only the first infusion crafting page appends INFUSION. Later infusion pages in the
            // same call do not add it again.
            if (!addedInfusionParent && page.type == ResearchPage.PageType.INFUSION_CRAFTING) {
                // With no hidden parents yet, INFUSION becomes the only one. Otherwise it is added
                // after the existing ones.
                if (parentsHidden != null && parentsHidden.length != 0) {
                    int length = parentsHidden.length + 1;
                    String[] newParentsHidden = Arrays.copyOf(parentsHidden, length);
                    newParentsHidden[length - 1] = "INFUSION";
                    super.setParentsHidden(newParentsHidden);
                } else {
                    super.setParentsHidden("INFUSION");
                }
                addedInfusionParent = true;
            }
            pages[i] = page;
            i++;
        }
        setPages(pages);
        return this;
    }

    /**
     *  Generates the proper recipe page for the given item or block.
     */
    public static ResearchPage getRecipePage(Object item, int damage) {
        final boolean isBlock = item instanceof Block;
        if (isBlock || item instanceof Item) {
            Object recipe;
            // A damage of -1 looks up the recipe without a damage value.
            if (damage == -1) {
                recipe = ModRecipes.getRecipe(item);
            } else {
                recipe = isBlock ? ModRecipes.getRecipe((Block) item, damage) : ModRecipes.getRecipe((Item) item, damage);
            }
            if (recipe instanceof InfusionRecipe) {
                Object alternate;
                if (damage == -1) {
                    alternate = ModRecipes.getAlternateRecipe(item);
                } else {
                    alternate = isBlock ? ModRecipes.getAlternateRecipe((Block) item, damage) : ModRecipes.getAlternateRecipe((Item) item, damage);
                }
                // An alternate recipe is paired with the primary only when it is the same recipe
                // kind. Otherwise the page shows the primary alone.
                if (alternate instanceof InfusionRecipe) {
                    return new ResearchPage(new InfusionRecipe[]{(InfusionRecipe) recipe, (InfusionRecipe) alternate});
                } else {
                    return new ResearchPage((InfusionRecipe) recipe);
                }
            } else if (recipe instanceof CrucibleRecipe) {
                return new ResearchPage((CrucibleRecipe) recipe);
            } else if (recipe instanceof IArcaneRecipe) {
                Object alternate;
                if (damage == -1) {
                    alternate = ModRecipes.getAlternateRecipe(item);
                } else {
                    alternate = isBlock ? ModRecipes.getAlternateRecipe((Block) item, damage) : ModRecipes.getAlternateRecipe((Item) item, damage);
                }
                if (alternate instanceof IArcaneRecipe) {
                    return new ResearchPage(new IArcaneRecipe[]{(IArcaneRecipe) recipe, (IArcaneRecipe) alternate});
                } else {
                    return new ResearchPage((IArcaneRecipe) recipe);
                }
            } else if (recipe instanceof IRecipe) {
                Object alternate;
                if (damage == -1) {
                    alternate = ModRecipes.getAlternateRecipe(item);
                } else {
                    alternate = isBlock ? ModRecipes.getAlternateRecipe((Block) item, damage) : ModRecipes.getAlternateRecipe((Item) item, damage);
                }
                if (alternate instanceof IRecipe) {
                    return new ResearchPage(new IRecipe[]{(IRecipe) recipe, (IRecipe) alternate});
                } else {
                    return new ResearchPage((IRecipe) recipe);
                }
            } else if (recipe instanceof List) {
                return new ResearchPage((List) recipe);
            }
        }
        // This is reached when the argument is neither a Block nor an Item, or when no supported
        // recipe kind was found.
        String itemRef;
        if (isBlock) {
            itemRef = ((Block)item).func_149739_a();
        } else if (item instanceof Item) {
            itemRef = ((Item)item).func_77658_a();
        } else {
            itemRef = "[UNKNOWN]";
        }
        // A specific damage is appended to the reference, so an item name with damage 3 is logged
        // as "name:3".
        if (damage != -1) {
            itemRef += ":" + damage;
        }
        Automagy.LOG.error("Failed to find recipe page for item \"{}\"", itemRef);
        return new ResearchPage("ERROR: RECIPE NOT FOUND FOR \"" + itemRef + "\"");
    }

    /**
     *  Returns this so method calls can be chained
     */
    @Override
    public ModResearchItem setParents(String... parents) {
        super.setParents(parents);
        return this;
    }
    /**
     *  Returns this so method calls can be chained
     */
    @Override
    public ModResearchItem setSecondary() {
        super.setSecondary();
        return this;
    }
    /**
     *  Returns this so method calls can be chained
     */
    @Override
    public ModResearchItem setHidden() {
        super.setHidden();
        return this;
    }

    /**
     * Sets the research to hidden and registers it as the clue for killing each of the given entities.
     */
    public ModResearchItem setHiddenUntilScanAndKillEntity(String... entityNames) {
        setHidden();
        for (String s : entityNames) {
            // Each given entity name is mapped to this research key.
            ModResearchItems.cluesOnKill.put(s, key);
        }
        return this;
    }

    /**
     * Equivalent to setConcealed but indicates that the research should be shown once all parents in the same
     * category are researched.
     */
    public ModResearchItem setConcealedSameCategory() {
        // This conceals the research. isConcealed then reveals it once all same-category parents
        // are complete.
        setConcealed();
        isConcealedSameCategory = true;
        return this;
    }

    /**
     * Indicates that the research should automatically appear if the player has already researched the passed-in
     * research.
     */
    public ModResearchItem setConcealedUnless(String key) {
        setConcealed();
        concealedUnlessResearch = key;
        return this;
    }

    public boolean isConcealedSameCategory() {
        return isConcealedSameCategory;
    }

    /**
     * If concealed, returns false if:
     *   1) concealedUnlessResearch is not empty and the player has researched it, or
     *   2) isConcealedSameCategory is true and all same-category parents (hidden or shown) have also been researched
     */
    @Override
    @SideOnly(Side.CLIENT)
    public boolean isConcealed() {
        boolean conceal = super.isConcealed();
        // The result is true only when the base class conceals this research and neither unlock
        // rule applies. For example, if the base says concealed but the concealedUnlessResearch
        // key is complete for the client player, the first clause is false and the research shows.
        // If the base says not concealed, the trailing "&& conceal" makes the result false.
        return (!conceal || (
                (concealedUnlessResearch.isEmpty() || !ThaumcraftExtension.isResearchComplete(FMLClientHandler.instance().getClient().field_71439_g, concealedUnlessResearch)) &&
                (!isConcealedSameCategory || !allSameCategoryParentsResearched())
        )) && conceal;
    }

    @SideOnly(Side.CLIENT)
    public boolean allSameCategoryParentsResearched() {
        // Research completion for the client player is checked by display name.
        String player = FMLClientHandler.instance().getClient().field_71439_g.getDisplayName();
        if (parents != null && parents.length > 0) {
            for (String pt : parents) {
                ResearchItem parent = ResearchCategories.getResearch(pt);
                // Parents that cannot be found, or that belong to another category, are ignored.
                // With no parents of either kind, the result is true.
                if (parent != null && parent.category.equals(category)) {
                    if (!ThaumcraftApiHelper.isResearchComplete(player, parent.key)) {
                        return false;
                    }
                }
            }
        }

        if (parentsHidden != null && parentsHidden.length > 0) {
            for (String pt : parentsHidden) {
                ResearchItem parent = ResearchCategories.getResearch(pt);
                if (parent != null && parent.category.equals(category)) {
                    if (!ThaumcraftApiHelper.isResearchComplete(player, parent.key)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     *  Replaces one of this research item's pages. @pageNum is 1-indexed.
     */
    public void replacePage(int pageNum, ResearchPage newPage) {
        ResearchPage[] pages = getPages();
        // pageNum must be from 1 to the page count. 0 or a larger value throws
        // ArrayIndexOutOfBoundsException.
        pages[pageNum - 1] = newPage;
    }
}
