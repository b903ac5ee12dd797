// Stand-in for Thaumcraft 4's ResearchCategories: each category's entries by key.
package thaumcraft.api.research;

import java.util.LinkedHashMap;

import net.minecraft.util.ResourceLocation;

public class ResearchCategories {
    public static final LinkedHashMap<String, LinkedHashMap<String, ResearchItem>> researchCategories = new LinkedHashMap<>();

    public static ResearchItem getResearch(String key) {
        for (LinkedHashMap<String, ResearchItem> list : researchCategories.values()) if (list.containsKey(key)) return list.get(key);
        return null;
    }

    /**
     * Icon and background are ignored in this stub, while Thaumcraft's category list keeps them.
     */
    public static void registerCategory(String key, ResourceLocation icon, ResourceLocation background) { researchCategories.putIfAbsent(key, new LinkedHashMap<>()); }

    public static void addResearch(ResearchItem ri) { if (researchCategories.containsKey(ri.category)) researchCategories.get(ri.category).put(ri.key, ri); }
}
