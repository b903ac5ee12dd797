/*
 * Registers the AUTOMAGY research category with Thaumcraft and then every research entry in it.
 * Each entry is built and registered through entry, and then chained calls on the result set its
 * parents, flags and pages. init registers the category before any entry. It places nine entries
 * by hand and then lays out the rows of a device table on a grid. cluesOnKill is a shared map from
 * entity name to research key, but nothing in this file writes to it.
 */
package lornevio.automagy.config;

import static thaumcraft.api.aspects.Aspect.*;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.research.ResearchCategories;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.items.ModItems;

public class ModResearchItems {

    /** Entity name to the hidden research whose clue a kill of it (once scanned) gives. */
    public static final Map<String, String> cluesOnKill = new HashMap<>();

    /**
     * Gives every listed aspect a weight of 3. The icon must be a Block or an Item; any other type
     * makes the Item cast throw ClassCastException.
     */
    private static ModResearchItem entry(String key, Object icon, int col, int row, Aspect... aspects) {
        AspectList tags = new AspectList();
        for (Aspect aspect : aspects) {
            tags.add(aspect, 3);
        }
        // The cast assumes that registerResearchItem returns the same ModResearchItem, so the
        // chained setup calls in init act on the registered entry.
        return (ModResearchItem) new ModResearchItem(key, tags, col, row, 2, icon instanceof Block ? new ItemStack((Block) icon) : new ItemStack((Item) icon)).registerResearchItem();
    }

    public static void init() {
        // The category must exist before the entries that are placed in it.
        ResearchCategories.registerCategory("AUTOMAGY", new ResourceLocation("automagy", "textures/misc/r_automagy.png"), new ResourceLocation("thaumcraft", "textures/gui/gui_researchback.png"));
        entry("CRYSTALEYE", ModItems.crystalEye, 0, 0, MIND, TRAVEL).createPages("1", ModItems.crystalEye);
        entry("INVERSIONTORCH", ModBlocks.torchInversion_on, -2, 0, ORDER, ENTROPY).createPages("1", ModBlocks.torchInversion_on);
        // This is the only entry marked secondary. Its page icon is damage value 0 of the
        // multi-item foodstuff.
        entry("VISHROOMSTEW", ModItems.foodstuff, -2, 2, HUNGER, MAGIC).setSecondary().createPages("1", new ItemStack(ModItems.foodstuff, 1, 0));
        entry("ENCHANTEDPAPER", ModItems.enchantedPaper, 0, 2, MIND, ORDER).createPages("1", ModItems.enchantedPaper, "2");
        // INVENTARIUM has two parents, so both CRYSTALEYE and ENCHANTEDPAPER come before it.
        entry("INVENTARIUM", ModBlocks.inventariumCore, 0, 4, ORDER, MIND).setParents("CRYSTALEYE", "ENCHANTEDPAPER").createPages("1", ModBlocks.inventariumCore, "2");
        entry("DIMENSIONLURE", ModBlocks.mobLure, -4, 0, ELDRITCH, TRAVEL).createPages("1", ModBlocks.mobLure);
        // The key passed here is an entity name, the same kind of key that cluesOnKill uses.
        entry("ENDERDISJUNCTION", ModItems.ringEnderDisjunction, -6, -1, ELDRITCH, ENTROPY).setHiddenUntilScanAndKillEntity("Enderman").createPages("1");
        entry("AMNESIACSTONE", ModBlocks.amnesiacStone, -6, 1, MIND, ENTROPY).setHiddenUntilScanAndKillEntity("Zombie").createPages("1");
        // This entry depends on DIMENSIONLURE being known, but it is not made a parent of it.
        entry("HORIZONTALINGREDIENT", ModItems.ingredientHorizontal, -4, 2, ELDRITCH, TRAVEL).setConcealedUnless("DIMENSIONLURE").createPages("1");
        // Each row is {key, icon, parent key or null}. A row's position in the table sets its grid
        // cell, so reordering rows moves entries.
        Object[][] devices = {{"UNSEENSCRIBE", ModBlocks.unseenScribe, "INVENTARIUM"}, {"MIRRORMULTIDEST", ModBlocks.mirrorMultiDest, "INVENTARIUM"},
                {"REQUISITIONTOME", ModBlocks.requisitionTome, "MIRRORMULTIDEST"}, {"GOLEMTASKMASTER", ModBlocks.golemTaskmaster, "INVENTARIUM"},
                {"GOLEMLINKER", ModItems.golemLinker, "GOLEMTASKMASTER"}, {"REMOTECOMPARATOR", ModBlocks.remoteComparator, "CRYSTALEYE"},
                {"ENTITYEYE", ModItems.entityEye, "CRYSTALEYE"}, {"AUTOHANDMIRROR", ModItems.autoHandMirror, "ENCHANTEDPAPER"},
                {"THIRSTYTANK", ModBlocks.thirstyTank, null}, {"NETHERHEART", ModItems.netherHeart, null},
                {"MUSHROOMFLUID", ModItems.bucketMushroom, null}, {"VISHROOMFLUID", ModItems.bucketVishroom, "VISHROOMSTEW"}};
        for (int i = 0; i < devices.length; i++) {
            // Three columns at 2, 4 and 6, with a new row every three entries. For example, i=4
            // gives column 2+1*2=4 and row 2, and i=11 gives column 6 and row 6. Every device gets
            // ORDER and MIND.
            ModResearchItem item = entry((String) devices[i][0], devices[i][1], 2 + i % 3 * 2, i / 3 * 2, ORDER, MIND);
            // A null parent leaves the entry with no parents.
            if (devices[i][2] != null) item.setParents((String) devices[i][2]);
            item.createPages("1");
        }
    }
}
