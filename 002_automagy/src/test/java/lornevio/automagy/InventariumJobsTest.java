/*
 * Runs the inventarium core, unseen scribe and golem taskmaster together in the world and client
 * set up by InventariumTestBase. openScribeGui builds a core, links a scribe beside a chest with a
 * wand click, places the core in the client world and opens the scribe GUI with an empty-handed
 * click. world.tick advances the server between steps so the core and the GUI catch up. The tests
 * cover core placement and teardown, scribe linking rules and display, golem fetching of GUI
 * requests and requeuing, and core save and load.
 */
package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.gen.ChunkProviderServer;

import org.junit.jupiter.api.Test;

import thaumcraft.common.entities.golems.EntityGolemBase;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.codechicken.lib.vec.BlockCoord;
import lornevio.automagy.entities.GolemTaskData;
import lornevio.automagy.gui.GUIScribe;
import lornevio.automagy.items.ModItems;
import lornevio.automagy.lib.inventory.HashableItemWithoutSize;
import lornevio.automagy.tiles.*;

class InventariumJobsTest extends InventariumTestBase {
	/**
	 * A size-free key for cobblestone, used to read request counts whatever the stack size.
	 */
	final HashableItemWithoutSize cobble = new HashableItemWithoutSize(new ItemStack(Blocks.field_150347_e));
	final Minecraft mc = Minecraft.func_71410_x();

	/** The core with a linked scribe beside a chest of 10 cobblestone and 3 apples, its GUI open on the client. */
	TileEntityInventarium openScribeGui() {
		TileEntityInventarium core = buildCore(0);
		// One tick registers the new core in coreLocations before anything links to it.
		world.tick(1);
		chest(4, 64, 0);
		place(ModBlocks.unseenScribe, 3, 64, 0);
		click(ModBlocks.unseenScribe, 3, 64, 0, WAND);
		// The core block also goes into the client world, as every test does before an
		// empty-handed scribe click.
		mc.field_71441_e.func_147465_d(0, 64, 0, ModBlocks.inventariumCore, 0, 3);
		click(ModBlocks.unseenScribe, 3, 64, 0, null);
		world.tick(1);
		return core;
	}

	void chest(int x, int y, int z) {
		world.func_147465_d(x, y, z, Blocks.field_150486_ae, 0, 3);
		TileEntityChest chest = (TileEntityChest)world.func_147438_o(x, y, z);
		chest.func_70299_a(0, new ItemStack(Blocks.field_150347_e, 10));
		chest.func_70299_a(1, new ItemStack(Items.field_151034_e, 3));
	}

	@Test
	void coreIsPlacedOnItsStructureAndTornDownWhenAShelfGoes() {
		// A core placed at x 20 without its structure yields no tile entity.
		assertNull(place(ModBlocks.inventariumCore, 20, 64, 0));
		TileEntityInventarium core = buildCore(0);
		assertTrue(world.func_147437_c(0, 63, 0));
		world.tick(1);
		assertTrue(TileEntityInventarium.coreLocations.get(0).contains(new BlockCoord(core)));
		// Limits read from the built structure: 648 slots read, one inventory node and a distance
		// of 10.
		assertEquals(648, core.maxSlotsRead);
		assertEquals(1, core.maxInvNodes);
		assertEquals(10, core.maxDistance);
		TileEntityUnseenScribe scribe = place(ModBlocks.unseenScribe, 3, 64, 0);
		click(ModBlocks.unseenScribe, 3, 64, 0, WAND);
		// Removing the block at (2, 63, 1) starts teardown. The core still stands after 80 ticks
		// and is gone after 41 more; then the scribe is unlinked and the location set emptied.
		world.func_147468_f(2, 63, 1);
		world.tick(80);
		assertSame(ModBlocks.inventariumCore, world.func_147439_a(0, 64, 0));
		world.tick(41);
		assertTrue(world.func_147437_c(0, 64, 0));
		assertEquals(-1, scribe.linkY);
		assertTrue(TileEntityInventarium.coreLocations.get(0).isEmpty());
	}

	@Test
	void scribeLinksWithAWandAndShowsTheCoreItemsSorted() {
		buildCore(0);
		world.tick(1);
		// Facing 90 makes the placed scribe's metadata 3.
		player.field_70177_z = 90;
		TileEntityUnseenScribe scribe = place(ModBlocks.unseenScribe, 3, 64, 0);
		assertEquals(3, world.func_72805_g(3, 64, 0));
		assertTrue(click(ModBlocks.unseenScribe, 3, 64, 0, WAND));
		assertEquals(64, scribe.linkY);
		assertTrue(world.sounds.contains("thaumcraft:wand"));
		assertTrue(mc.field_71441_e.particles.contains("wispFX3"));
		// A second wand click on the same scribe reports already linked. A second scribe finds no
		// connection left beyond the single node, and one at x 40 is beyond distance 10.
		click(ModBlocks.unseenScribe, 3, 64, 0, WAND);
		assertEquals("Automagy.chat.unseenScribe.alreadyLinked", lastChat());
		place(ModBlocks.unseenScribe, -3, 64, 0);
		click(ModBlocks.unseenScribe, -3, 64, 0, WAND);
		assertEquals("Automagy.chat.unseenScribe.noConnectionsLeft", lastChat());
		place(ModBlocks.unseenScribe, 40, 64, 0);
		click(ModBlocks.unseenScribe, 40, 64, 0, WAND);
		assertEquals("Automagy.chat.unseenScribe.outOfRange", lastChat());

		ItemStack pointer = new ItemStack(ModBlocks.unseenScribePointer);
		player.field_71071_by.field_70462_a[0] = pointer;
		// With a pointer in hand the scribe does not take the click, so the pointer item's own use
		// runs on the scribe.
		assertFalse(ModBlocks.unseenScribe.func_149727_a(world, 3, 64, 0, player, 1, 0.5F, 1, 0.5F));
		pointer.func_77973_b().func_77648_a(pointer, player, world, 3, 64, 0, 1, 0.5F, 1, 0.5F);
		// This chest is beside the level above the scribe, which getInventoryCoords reaches only
		// through the pointer.
		chest(4, 65, 0);

		((ChunkProviderServer)world.field_73020_y).unloadedChunks.add(List.of(0, 0));
		click(ModBlocks.unseenScribe, 3, 64, 0, null);
		assertEquals("Automagy.chat.inventarium.chunkUnloaded", lastChat());
		((ChunkProviderServer)world.field_73020_y).unloadedChunks.clear();

		mc.field_71441_e.func_147465_d(0, 64, 0, ModBlocks.inventariumCore, 0, 3);
		click(ModBlocks.unseenScribe, 3, 64, 0, null);
		world.tick(1);
		List<ItemStack> shown = ((GUIScribe)mc.field_71462_r).stacks;
		// Two entries come from the pointer-level chest: apples first at 3, then cobblestone at
		// 10.
		assertEquals(2, shown.size());
		assertSame(Items.field_151034_e, shown.get(0).func_77973_b());
		assertEquals(3, shown.get(0).field_77994_a);
		assertEquals(10, shown.get(1).field_77994_a);
	}

	@Test
	void golemOfALinkedTaskmasterFetchesARequestMadeInTheGui() {
		TileEntityInventarium core = openScribeGui();
		GUIScribe gui = (GUIScribe)mc.field_71462_r;
		// The click lands on the second slot of the first row, where cobblestone shows after
		// apples; each of the five clicks requests one.
		for (int i = 0; i < 5; i++) gui.func_73864_a(gui.field_146294_l / 2 - 88 + 8 + 18, gui.field_146295_m / 2 - 83 + 18, 0);
		assertEquals(5, core.getRequestedItems().get(cobble));
		world.tick(1);
		// One tick later the GUI shows the request.
		assertEquals(5, gui.getDisplayedRequestAmount(cobble));

		place(ModBlocks.golemTaskmaster, -3, 64, 0);
		click(ModBlocks.golemTaskmaster, -3, 64, 0, WAND);
		EntityGolemBase golem = new EntityGolemBase(world);
		// A carry limit of 16 covers the whole request of 5.
		golem.carryLimit = 16;
		ItemStack linker = new ItemStack(ModItems.golemLinker);
		ModItems.golemLinker.func_77648_a(linker, player, world, -3, 64, 0, 1, 0.5F, 1, 0.5F);
		ModItems.golemLinker.interactWithGolem(linker, player, golem);
		world.func_72838_d(golem);
		world.tick(1);
		// One tick after joining, the golem holds the 5 cobblestone and the core counts them as en
		// route.
		assertEquals(5, golem.inventory[0].field_77994_a);
		assertEquals(5, core.getRequestedAmountEnRoute(cobble));
		// Setting and then clearing itemCarried stands in for the delivery, after which the
		// request is gone. The GUI drops it one tick later.
		golem.itemCarried = new ItemStack(Blocks.field_150347_e, 5);
		world.tick(1);
		golem.itemCarried = null;
		world.tick(1);
		assertTrue(core.getRequestedItems().isEmpty());
		world.tick(1);
		assertEquals(0, gui.getDisplayedRequestAmount(cobble));

		core.receiveRequestFromClient(new ItemStack(Blocks.field_150347_e, 5), false, null);
		world.tick(1);
		// The golem is made inactive with a new request pending. After two ticks its task id is 0,
		// the 5 are requested again and none are en route.
		golem.inactive = true;
		world.tick(2);
		assertEquals(0, GolemTaskData.get(golem).getTaskID());
		assertEquals(5, core.getRequestedItems().get(cobble));
		assertEquals(0, core.getRequestedAmountEnRoute(cobble));
	}

	@Test
	void coreSavedAndLoadedKeepsItsScribeLimitsAndRequest() {
		TileEntityInventarium core = openScribeGui();
		core.receiveRequestFromClient(new ItemStack(Blocks.field_150347_e, 5), false, null);
		NBTTagCompound nbt = new NBTTagCompound();
		// Writes the core, then reads it into a fresh tile. The scribe count, slot and distance
		// limits and the pending request all survive.
		core.func_145841_b(nbt);
		TileEntityInventarium loaded = new TileEntityInventarium();
		loaded.func_145839_a(nbt);
		assertEquals(1, loaded.getNumScribes());
		assertEquals(648, loaded.maxSlotsRead);
		assertEquals(10, loaded.maxDistance);
		assertEquals(5, loaded.getRequestedItems().get(cobble));
	}
}
