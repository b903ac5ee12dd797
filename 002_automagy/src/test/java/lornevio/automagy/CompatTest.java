package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;

import org.junit.jupiter.api.Test;

import codechicken.nei.api.API;
import mcp.mobius.waila.Waila;
import powercrystals.minefactoryreloaded.setup.MFRThings;
import thaumcraft.api.ThaumcraftApi;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.block.tile.TileAltar;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.items.ModItems;
import lornevio.automagy.lib.compat.CompatibilityManager;
import lornevio.automagy.tiles.TileEntityInventarium;

class CompatTest {
	@Test
	void loadedModsAreSetUpAndAnEmptyApothecaryIsFilled() {
		StartTest.start();
		assertTrue(BotaniaAPI.looniumBlacklist.contains(ModItems.phialXP));
		assertTrue(API.hiddenItems.stream().anyMatch(s -> s.func_77973_b() == Item.func_150898_a(ModBlocks.torchInversion_off)));
		assertSame(MFRThings.milkLiquid, CompatibilityManager.milkBlock);
		assertEquals(ThaumcraftApi.objectTags.get(Arrays.asList(Item.func_150898_a(ModBlocks.milk), 0)).aspects,
				ThaumcraftApi.objectTags.get(Arrays.asList(Item.func_150898_a(MFRThings.milkLiquid), 0)).aspects);

		TileEntityInventarium core = new TileEntityInventarium();
		core.maxSlotsRead = 648;
		assertEquals(List.of("Slots: 0 used of 648 readable"), Waila.bodyProviders.get(TileEntityInventarium.class).get(0).getWailaBody(null, new ArrayList<>(), () -> core, null));

		TileAltar altar = new TileAltar();
		assertTrue(CompatibilityManager.fillBotaniaPetalApothecary(altar, false));
		assertFalse(altar.hasWater);
		assertTrue(CompatibilityManager.fillBotaniaPetalApothecary(altar, true));
		assertTrue(altar.hasWater);
		assertFalse(CompatibilityManager.fillBotaniaPetalApothecary(altar, true));
	}
}
