/*
 * Tests the inventarium core's rules: its cap on the number of slots it reads, which core a point
 * resolves to, how golem claims follow open requests, how items entering a mirror reach the tome
 * that asked for them, and how saved requests and golem tasks come back after loading. Each test
 * builds cores and neighbours with the base-class helpers and ticks the world once before acting.
 * It then drives the core through its public methods and asserts on counts, chat keys and written
 * NBT.
 */
package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import powercrystals.minefactoryreloaded.api.IDeepStorageUnit;
import thaumcraft.common.entities.golems.EntityGolemBase;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.entities.GolemTaskData;
import lornevio.automagy.gui.*;
import lornevio.automagy.lib.inventory.*;
import lornevio.automagy.tiles.*;

class InventariumRulesTest extends InventariumTestBase {
	/**
	 * A deep-storage tile that reports one stored type of 500 items, so the core sees a single
	 * provider holding a large count.
	 */
	static class DeepStorage extends TileEntity implements IDeepStorageUnit {
		public ItemStack getStoredItemType() { return new ItemStack(Items.field_151137_ax, 500); }
	}

	final ItemStack gold = new ItemStack(Items.field_151043_k);
	final HashableItemWithoutSize goldItem = new HashableItemWithoutSize(gold);

	/**
	 * Copies the gold template on every call, so a caller can change the size of the result
	 * without touching the shared template.
	 */
	ItemStack gold(int n) {
		ItemStack s = gold.func_77946_l();
		s.field_77994_a = n;
		return s;
	}

	@Test
	void slotCapSkipsAProviderTooLargeButTakesALaterSmallOne() {
		TileEntityInventarium core = buildCore(0);
		world.tick(1);
		// Gold sits in one inventory and the other block in another, with the deep-storage unit
		// placed at z=1 beside the scribe at (3,64,0).
		inventory(3, 64, -1, gold(5));
		inventory(3, 63, 0, new ItemStack(Blocks.field_150347_e, 7));
		BlockContainer dsu = new BlockContainer(Material.field_151576_e) {
			public TileEntity func_149915_a(World w, int meta) { return new DeepStorage(); }
		};
		world.func_147465_d(3, 64, 1, dsu, 0, 3);
		TileEntityUnseenScribe scribe = place(ModBlocks.unseenScribe, 3, 64, 0);
		click(ModBlocks.unseenScribe, 3, 64, 0, WAND);
		// With the read cap lowered to 12, the core is expected to use 10 slots and flag the
		// scribe as having omitted slots. The 7-item stack and the 500 deep-storage items are
		// counted while gold reads as 0, so the gold provider is skipped and a later, smaller one
		// is still taken.
		core.maxSlotsRead = 12;
		world.tick(1);
		FilteringItemList list = core.getItemList();
		assertEquals(10, core.usedSlots);
		assertTrue(scribe.someSlotsOmitted);
		assertEquals(7, list.get(new HashableItemWithoutSize(new ItemStack(Blocks.field_150347_e))));
		assertEquals(500, list.get(new HashableItemWithoutSize(new ItemStack(Items.field_151137_ax))));
		assertEquals(0, list.get(goldItem));
	}

	@Test
	void aPreferredCoreWinsOverANearerOneUntilTheMarkExpires() {
		TileEntityInventarium far = buildCore(0), near = buildCore(12);
		world.tick(1);
		// The query point x=7 is 5 blocks from the core at 12 and 7 blocks from the core at 0, so
		// the nearer core wins by default.
		assertSame(near, TileEntityInventarium.getCoreNear(world, 7, 64, 0));
		// A wand click on the far core marks it as preferred, and that mark outranks distance
		// until MAX_PREFERRED_TIME ticks have passed.
		assertTrue(click(ModBlocks.inventariumCore, 0, 64, 0, WAND));
		assertSame(far, TileEntityInventarium.getCoreNear(world, 7, 64, 0));
		world.tick(TileEntityInventarium.MAX_PREFERRED_TIME + 1);
		assertSame(near, TileEntityInventarium.getCoreNear(world, 7, 64, 0));
		// x=24 is 12 blocks from the nearer core, and no core is returned there.
		assertNull(TileEntityInventarium.getCoreNear(world, 24, 64, 0));
	}

	@Test
	void golemContinueClaimGrowsToWhatIsUnclaimedAndShrinksToWhatIsRequested() {
		TileEntityInventarium core = buildCore(0);
		world.tick(1);
		core.receiveRequestFromClient(gold(20), false, null);
		EntityGolemBase other = new EntityGolemBase(world), golem = new EntityGolemBase(world);
		golem.carryLimit = 16;
		// Of the 20 requested, the other golem claims 4, which leaves 16 unclaimed, equal to this
		// golem's carry limit of 16.
		core.markRequestEnRoute(other, gold(4));
		core.markRequestEnRoute(golem, gold(8));
		int id = GolemTaskData.get(golem).getTaskID();
		// Continuing the claim grows it from 8 to 16, the smaller of the carry limit and the
		// unclaimed 16, so 4 + 16 = 20 are en route.
		core.golemContinueClaim(golem, id);
		assertEquals(20, core.getRequestedAmountEnRoute(goldItem));
		assertEquals(16, golem.inventory[0].field_77994_a);
		world.tick(1);
		// Lowering the request by 10 leaves 10 requested, and the golem's claim shrinks to 10, so
		// 4 + 10 = 14 are en route.
		core.receiveRequestFromClient(gold(-10), false, null);
		core.golemContinueClaim(golem, id);
		assertEquals(14, core.getRequestedAmountEnRoute(goldItem));
		assertEquals(10, golem.inventory[0].field_77994_a);
	}

	@Test
	void itemsPutInAMirrorGoToTheTomeThatRequestedThem() {
		world.func_147465_d(1, 62, 0, ModBlocks.metalGlow, 0, 3);
		world.func_147465_d(-1, 62, 0, ModBlocks.metalGlow, 0, 3);
		TileEntityInventarium core = buildCore(0);
		world.tick(1);
		TileEntityMirrorMultiDest in = place(ModBlocks.mirrorMultiDest, 3, 64, 3), out = place(ModBlocks.mirrorMultiDest, -3, 64, 3);
		click(ModBlocks.mirrorMultiDest, 3, 64, 3, WAND);
		click(ModBlocks.mirrorMultiDest, -3, 64, 3, WAND);
		TileEntityRequisitionTome tome = place(ModBlocks.requisitionTome, -3, 65, 3);
		click(ModBlocks.requisitionTome, -3, 65, 3, WAND);
		assertEquals("Automagy.chat.inventarium.noMemoryLeft", lastChat());
		// The tome is passed as the request's destination, so matching items are routed to the
		// mirror under it at (-3,64,3).
		core.receiveRequestFromClient(gold(6), false, tome);
		// Of the 10 gold put into the input mirror, the 6 requested move to the output mirror and
		// 4 stay behind.
		in.func_70299_a(0, gold(10));
		assertEquals(4, in.func_70301_a(0).field_77994_a);
		assertEquals(6, out.func_70301_a(0).field_77994_a);
		core.receiveRequestFromClient(gold(2), false, tome);
		// The tome is removed while 2 more gold are still requested for it.
		world.func_147468_f(-3, 65, 3);
		assertEquals(2, core.deliverToRequestedDestination(gold(2)));
		NBTTagCompound nbt = new NBTTagCompound();
		core.writeCustomNBT(nbt);
		// Type 10 is the NBT compound tag id. The saved destination list is empty once the tome is
		// gone and the call has returned 2.
		assertEquals(0, nbt.func_150295_c(TileEntityInventarium.TAG_ITEMS_DESTINATIONS, 10).func_74745_c());
	}

	@Test
	void loadingDropsTasksWhoseRequestsAreGone() {
		TileEntityInventarium core = buildCore(0);
		// No tick happens here, and the request and golem claim are made directly on the freshly
		// built core.
		core.receiveRequestFromClient(gold(5), false, null);
		EntityGolemBase golem = new EntityGolemBase(world);
		core.markRequestEnRoute(golem, gold(5));
		TileEntityInventarium kept = new TileEntityInventarium(), dropped = new TileEntityInventarium();
		NBTTagCompound nbt = new NBTTagCompound();
		core.writeCustomNBT(nbt);
		kept.readCustomNBT(nbt);
		// A core loaded from the saved NBT restores the 5 en route for the claimed request.
		assertEquals(5, kept.getRequestedAmountEnRoute(goldItem));
		// Cancelling the request before saving again means the loaded core has no request for the
		// golem's task.
		core.receiveRequestFromClient(gold(-5), false, null);
		core.writeCustomNBT(nbt);
		dropped.readCustomNBT(nbt);
		assertEquals(0, dropped.getRequestedAmountEnRoute(goldItem));
		dropped.golemContinueClaim(golem, GolemTaskData.get(golem).getTaskID());
		// Continuing a claim whose task no longer exists resets the golem's task id to 0.
		assertEquals(0, GolemTaskData.get(golem).getTaskID());
	}
}
