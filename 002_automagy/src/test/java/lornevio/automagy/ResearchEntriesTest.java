/*
 * After start, checks that every AUTOMAGY research page with text has a translation that is not an
 * error marker. It also checks a few registrations: a recipe page, a hidden parent and a kill
 * clue. It then shows that a concealed entry stays hidden until DIMENSIONLURE is researched.
 */
package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import thaumcraft.api.crafting.ShapedArcaneRecipe;
import thaumcraft.api.research.ResearchCategories;
import thaumcraft.api.research.ResearchItem;
import thaumcraft.api.research.ResearchPage;
import thaumcraft.common.lib.research.ResearchManager;

import lornevio.automagy.config.ModResearchItems;

class ResearchEntriesTest {
	@Test
	void postInitRegistersTheEntriesAndAConcealedUnlessEntryShowsOnceResearched() {
		StartTest.start();
		Map<String, ResearchItem> entries = ResearchCategories.researchCategories.get("AUTOMAGY");
		for (ResearchItem entry : entries.values()) {
			// A page whose translation comes back unchanged from its key counts as untranslated,
			// and pages with null text are skipped.
			for (ResearchPage page : entry.getPages()) assertFalse(page.text != null && (page.text.startsWith("ERROR") || StatCollector.func_74838_a(page.text).equals(page.text)), page.text);
		}
		assertInstanceOf(ShapedArcaneRecipe.class, entries.get("DIMENSIONLURE").getPages()[1].recipe);
		assertArrayEquals(new String[] {"INFUSION"}, entries.get("INVENTARIUM").parentsHidden);
		assertEquals("AMNESIACSTONE", ModResearchItems.cluesOnKill.get("Zombie"));

		EntityClientPlayerMP player = new EntityClientPlayerMP(new World(0), "reader", null);
		// The client player is installed first because the concealment check reads research from
		// that player.
		Minecraft.func_71410_x().field_71439_g = player;
		ResearchItem ingredient = entries.get("HORIZONTALINGREDIENT");
		assertTrue(ingredient.isConcealed());
		ResearchManager.completeResearch(player, "DIMENSIONLURE");
		assertFalse(ingredient.isConcealed());
	}
}
