// Stand-in for Thaumcraft 4's ResearchItem: a research entry.
package thaumcraft.api.research;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import thaumcraft.api.aspects.AspectList;

public class ResearchItem {
    public final String key, category;
    public String[] parents, parentsHidden;
    private boolean isConcealed;
    private ResearchPage[] pages;

    public ResearchItem(String key, String category) { this.key = key; this.category = category; }
    /**
     * Aspects, grid position, complexity and icon are dropped in this stub, unlike Thaumcraft.
     */
    public ResearchItem(String key, String category, AspectList tags, int col, int row, int complex, ResourceLocation icon) { this(key, category); }
    public ResearchItem(String key, String category, AspectList tags, int col, int row, int complex, ItemStack icon) { this(key, category); }

    public ResearchItem setParents(String... par) { parents = par; return this; }
    public ResearchItem setParentsHidden(String... par) { parentsHidden = par; return this; }
    /**
     * Secondary and hidden flags are not recorded in this stub, unlike Thaumcraft.
     */
    public ResearchItem setSecondary() { return this; }
    public ResearchItem setHidden() { return this; }
    public ResearchItem setConcealed() { isConcealed = true; return this; }
    public boolean isConcealed() { return isConcealed; }
    public ResearchItem setPages(ResearchPage... par) { pages = par; return this; }
    public ResearchPage[] getPages() { return pages; }
    public ResearchItem registerResearchItem() { ResearchCategories.addResearch(this); return this; }
}
