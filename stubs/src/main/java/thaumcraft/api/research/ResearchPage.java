// Stand-in for Thaumcraft 4's ResearchPage: a page of text or of a recipe.
package thaumcraft.api.research;

import java.util.List;

import net.minecraft.item.crafting.IRecipe;
import thaumcraft.api.crafting.*;

public class ResearchPage {
    public enum PageType { TEXT, TEXT_CONCEALED, NORMAL_CRAFTING, ARCANE_CRAFTING, CRUCIBLE_CRAFTING, INFUSION_CRAFTING, COMPOUND_CRAFTING, INFUSION_ENCHANTMENT }

    public PageType type = PageType.TEXT;
    public String text, research;
    public Object recipe;

    public ResearchPage(String text) { this.text = text; }
    public ResearchPage(String research, String text) { this(PageType.TEXT_CONCEALED, null); this.research = research; this.text = text; }
    public ResearchPage(IRecipe recipe) { this(PageType.NORMAL_CRAFTING, recipe); }
    public ResearchPage(IRecipe[] recipe) { this(PageType.NORMAL_CRAFTING, recipe); }
    public ResearchPage(IArcaneRecipe recipe) { this(PageType.ARCANE_CRAFTING, recipe); }
    public ResearchPage(IArcaneRecipe[] recipe) { this(PageType.ARCANE_CRAFTING, recipe); }
    public ResearchPage(CrucibleRecipe recipe) { this(PageType.CRUCIBLE_CRAFTING, recipe); }
    public ResearchPage(InfusionRecipe recipe) { this(PageType.INFUSION_CRAFTING, recipe); }
    public ResearchPage(InfusionRecipe[] recipe) { this(PageType.INFUSION_CRAFTING, recipe); }
    public ResearchPage(InfusionEnchantmentRecipe recipe) { this(PageType.INFUSION_ENCHANTMENT, recipe); }
    public ResearchPage(List recipe) { this(PageType.COMPOUND_CRAFTING, recipe); }
    /**
     * Recipe pages keep only the type and recipe, while Thaumcraft also records the recipe's
     * output for the page.
     */
    private ResearchPage(PageType type, Object recipe) { this.type = type; this.recipe = recipe; }
}
