/*
 * After StartTest.start, checks that the compat setup has registered with the other mods' APIs:
 * the XP phial is on Botania's Loonium blacklist, the off inversion torch is hidden in NEI, and
 * the milk block is MineFactory Reloaded's with the same Thaumcraft aspects. It then fills a fresh
 * petal apothecary and checks that it reports water.
 */
package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import net.minecraft.item.Item;

import org.junit.jupiter.api.Test;

import codechicken.nei.api.API;
import powercrystals.minefactoryreloaded.setup.MFRThings;
import thaumcraft.api.ThaumcraftApi;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.block.tile.TileAltar;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.items.ModItems;
import lornevio.automagy.lib.compat.CompatibilityManager;

class CompatTest {
	@Test
	void loadedModsAreSetUpAndAnEmptyApothecaryIsFilled() {
		StartTest.start();
		assertTrue(BotaniaAPI.looniumBlacklist.contains(ModItems.phialXP));
		assertTrue(API.hiddenItems.stream().anyMatch(s -> s.func_77973_b() == Item.func_150898_a(ModBlocks.torchInversion_off)));
		assertSame(MFRThings.milkLiquid, CompatibilityManager.milkBlock);
		assertEquals(ThaumcraftApi.objectTags.get(Arrays.asList(Item.func_150898_a(ModBlocks.milk), 0)).aspects,
				ThaumcraftApi.objectTags.get(Arrays.asList(Item.func_150898_a(MFRThings.milkLiquid), 0)).aspects);

		TileAltar altar = new TileAltar();
		assertTrue(CompatibilityManager.fillBotaniaPetalApothecary(altar, true));
		assertTrue(altar.hasWater);
	}
}
