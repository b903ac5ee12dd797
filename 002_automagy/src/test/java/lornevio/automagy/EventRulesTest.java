/*
 * Checks numeric rules of the event handlers using the EventJobsTest helpers. It covers how rings
 * of ender disjunction scale damage to a teleporting enderman, and that a lethal origin hit stops
 * the teleport before any destination ring spends vis. It also covers the lure's refusal of long
 * drops and the crafting refund for filters.
 */
package lornevio.automagy;

import static lornevio.automagy.EventJobsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import org.junit.jupiter.api.Test;
import thaumcraft.api.aspects.Aspect;
import lornevio.automagy.items.ModItems;

class EventRulesTest {
	final World world = new World(0);

	EventRulesTest() { StartTest.start(); }

	@Test
	void strongestRingCountsFullyOthersHalfAndOnlyWithVis() {
		// Each row is vis, rings and expected health. 20 vis with 2 rings leaves 11, 10 vis with 2
		// rings leaves 14, and no vis leaves health at 20.
		for (int[] c : new int[][] {{20, 2, 11}, {10, 2, 14}, {0, 1, 20}}) {
			// A fresh world per row keeps the wearers from earlier rows out of range.
			World open = new World(0);
			ringWearer(open, "rings", 0, 0, c[0], c[1]);
			EntityEnderman e = spawn(new EntityEnderman(open), 1, 64, 0);
			teleport(e, 40, 40);
			assertEquals(c[2], e.func_110143_aJ());
		}
	}

	@Test
	void lethalOriginDamageLeavesDestinationRingsUnasked() {
		ringWearer(world, "origin", 0, 0, 30, 3);
		ItemStack destWand = ringWearer(world, "destination", 40, 40, 30, 1);
		EntityEnderman e = spawn(new EntityEnderman(world), 1, 64, 0);
		// 8 damage lands first, so the ring damage at the origin finishes the enderman.
		e.func_70097_a(new EntityDamageSource("hit", null), 8);
		e.field_70172_ad = 0;
		// The teleport is cancelled, health ends at 0, the enderman stays at x 1, and the
		// destination wand keeps all 30 vis.
		assertTrue(teleport(e, 40, 41).isCanceled());
		assertEquals(0, e.func_110143_aJ());
		assertEquals(1, e.field_70165_t);
		assertEquals(30, WAND.getVis(destWand, Aspect.ORDER));
	}

	@Test
	void lureTeleportStepsDownToGroundAndRefusesLongFalls() {
		// Ground 63 means a 6-block drop from 70, which is refused. Ground 64 means a 5-block
		// drop, which is allowed, so the limit is a drop of at most 5.
		for (int ground : new int[] {63, 64}) {
			World w = new World(0);
			lure(w, 70, ground);
			EnderTeleportEvent e = post(new EnderTeleportEvent(spawn(new EntityEnderman(w), 10, 70, 0), 30, 70, 30, 0));
			// The spot beside the lure at 70 lands on the ground block's top, ground + 1.
			assertEquals(70 - (ground + 1) > 5, e.isCanceled(), "ground " + ground);
		}
	}

	@Test
	void filterRefundOnlyForExactlyTwoFilters() {
		// One, two and three papers go down the grid's left column. Only two leave slot 0 at 2,
		// one returned; otherwise it stays at 1.
		for (int filters = 1; filters <= 3; filters++) {
			InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
			for (int i = 0; i < filters; i++) grid.func_70299_a(i * 3, new ItemStack(ModItems.enchantedPaper));
			FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(null, new ItemStack(ModItems.enchantedPaper), grid));
			assertEquals(filters == 2 ? 2 : 1, grid.func_70301_a(0).field_77994_a);
		}
	}
}
