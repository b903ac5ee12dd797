/*
 * Checks how research entries turn arguments into pages: createPages maps each argument to a page
 * by its kind, and getRecipePage looks up recipes registered through ModRecipes by item and
 * metadata. Alternate recipes are paired only when they are of the same kind. The first infusion
 * page adds INFUSION as a hidden parent, and it survives later parent changes. Recipes are built
 * with null inputs and compared by identity.
 */
package lornevio.automagy.config;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import thaumcraft.api.crafting.*;
import thaumcraft.api.research.ResearchPage;
import thaumcraft.api.research.ResearchPage.PageType;

class ResearchPagesTest {
	static Item item(String name) { return new Item().func_77655_b(name); }
	static ShapedArcaneRecipe arcane() { return new ShapedArcaneRecipe("R", null, null); }
	static InfusionRecipe infusion() { return new InfusionRecipe("R", null, 0, null, null, null); }

	@Test
	void createPagesMakesOnePagePerArgumentByItsKind() {
		Item item = item("plain"), sub = item("sub").func_77627_a(true);
		Block block = new Block(Material.field_151576_e).func_149663_c("blk");
		new ItemBlock(block);
		ShapedArcaneRecipe forItem = arcane(), forBlock = arcane(), arcane = arcane();
		CrucibleRecipe forSub = new CrucibleRecipe("R", null, null, null), crucible = new CrucibleRecipe("R", null, null, null);
		ModRecipes.addRecipe(new ItemStack(item), forItem);
		ModRecipes.addRecipe(new ItemStack(sub, 1, 3), forSub);
		ModRecipes.addRecipe(new ItemStack(block), forBlock);
		ResearchPage given = new ResearchPage("given");
		List<Object> compound = List.of(new ItemStack(item));

		// The kinds map as follows. A page is kept. An item, a stack or a block becomes its
		// registered recipe page. A string becomes a text page keyed under KEY. A string array
		// becomes a titled text page. A list becomes a compound page. A recipe becomes its own
		// page type. The null, the 11th argument, becomes an error page numbered from 1.
		ResearchPage[] pages = new ModResearchItem("KEY").createPages(given, item, new ItemStack(sub, 1, 3), block, "intro", new String[] {"Title", "more"},
				compound, arcane, crucible, new InfusionEnchantmentRecipe("R", null, 0, null, null), null).getPages();
		assertEquals(11, pages.length);
		assertSame(given, pages[0]);
		assertSame(forItem, pages[1].recipe);
		assertEquals(PageType.ARCANE_CRAFTING, pages[1].type);
		assertSame(forSub, pages[2].recipe);
		assertEquals(PageType.CRUCIBLE_CRAFTING, pages[2].type);
		assertSame(forBlock, pages[3].recipe);
		assertEquals("Automagy.research_page.KEY.intro", pages[4].text);
		assertEquals("Title", pages[5].research);
		assertEquals("Automagy.research_page.KEY.more", pages[5].text);
		// The compound page holds the given list itself rather than a copy.
		assertSame(compound, pages[6].recipe);
		assertEquals(PageType.COMPOUND_CRAFTING, pages[6].type);
		assertSame(arcane, pages[7].recipe);
		assertSame(crucible, pages[8].recipe);
		assertEquals(PageType.INFUSION_ENCHANTMENT, pages[9].type);
		assertEquals("ERROR: FAILED TO GENERATE PAGE #11", pages[10].text);
	}

	@Test
	void recipePagePairsOnlyAnAlternateOfTheSameKind() {
		Item mixed = item("mixed"), twoArcane = item("two"), none = item("none");
		InfusionRecipe infusion = infusion();
		ShapedArcaneRecipe first = arcane(), second = arcane();
		ModRecipes.addRecipe(new ItemStack(mixed), infusion);
		ModRecipes.addRecipe(new ItemStack(mixed), arcane());
		ModRecipes.addRecipe(new ItemStack(twoArcane), first);
		ModRecipes.addRecipe(new ItemStack(twoArcane), second);

		// The infusion recipe registered first for the item is used alone, because the arcane
		// recipe after it is of another kind.
		ResearchPage single = ModResearchItem.getRecipePage(mixed, -1);
		assertEquals(PageType.INFUSION_CRAFTING, single.type);
		assertSame(infusion, single.recipe);
		// Two arcane recipes for one item are returned together as an array, in the order they
		// were registered.
		assertArrayEquals(new Object[] {first, second}, (Object[]) ModResearchItem.getRecipePage(twoArcane, -1).recipe);
		// A missing recipe gives an error page naming the item's unlocalized name and the metadata
		// asked for, and a plain string argument is named [UNKNOWN].
		assertEquals("ERROR: RECIPE NOT FOUND FOR \"item.none:3\"", ModResearchItem.getRecipePage(none, 3).text);
		assertEquals("ERROR: RECIPE NOT FOUND FOR \"[UNKNOWN]\"", ModResearchItem.getRecipePage("none", -1).text);
	}

	@Test
	void firstInfusionPageAddsInfusionAsHiddenParentWhichLaterParentsKeep() {
		Item a = item("a"), b = item("b");
		ModRecipes.addRecipe(new ItemStack(a), infusion());
		ModRecipes.addRecipe(new ItemStack(b), infusion());
		assertArrayEquals(new String[] {"INFUSION"}, new ModResearchItem("ONE").createPages(a).parentsHidden);

		ModResearchItem research = new ModResearchItem("TWO");
		research.setParentsHidden("A");
		// Only item a has an infusion recipe, so INFUSION is appended after the existing hidden
		// parent A.
		research.createPages(a, "text", b);
		assertArrayEquals(new String[] {"A", "INFUSION"}, research.parentsHidden);
		// Setting new hidden parents replaces A with B but keeps INFUSION at the end.
		research.setParentsHidden("B");
		assertArrayEquals(new String[] {"B", "INFUSION"}, research.parentsHidden);
	}
}
