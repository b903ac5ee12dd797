/*
 * Tests the inversion torch standing on stone, with a powering block beside the stone. Each feed
 * sets the power, notifies neighbours and ticks. The torch's output on side 0 is 15 minus the
 * input and 0 on the other sides. Full input turns the torch off, and thirty toggles burn it out
 * until the toggles are sixty ticks old.
 */
package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.lib.NeighborNotifier;

class TorchTest {
	/** Strong power into the stone the torch stands on. */
	static class Power extends Block {
		/**
		 * Returned as strong power on every side, so the stone it touches is powered at this
		 * level.
		 */
		int level;
		Power() { super(Material.field_151594_q); }
		@Override
		public int func_149748_c(IBlockAccess w, int x, int y, int z, int side) { return level; }
	}

	World world = new World(0);
	Power power = new Power();

	@BeforeEach
	void place() {
		StartTest.start();
		world.func_147465_d(0, 0, 0, Blocks.field_150348_b, 0, 3);
		world.func_147465_d(1, 0, 0, power, 0, 3);
		world.func_147465_d(0, 1, 0, ModBlocks.torchInversion_on, 5, 3);
	}

	void feed(int level, int ticks) {
		power.level = level;
		// Neighbours of the power block are notified so the torch rereads its input, then the
		// ticks give the torch time to switch.
		NeighborNotifier.notifyBlocksOfExtendedNeighborChange(world, 1, 0, 0, power);
		world.tick(ticks);
	}

	Block torch() { return world.func_147439_a(0, 1, 0); }

	@Test
	void invertsThePowerIntoItsBlock() {
		feed(4, 2);
		// An input of 4 gives 15 − 4 = 11 on side 0.
		assertEquals(11, torch().func_149748_c(world, 0, 1, 0, 0));
		for (int side = 1; side < 6; side++) assertEquals(0, torch().func_149748_c(world, 0, 1, 0, side));
		feed(15, 2);
		assertSame(ModBlocks.torchInversion_off, torch());
		assertEquals(0, torch().func_149748_c(world, 0, 1, 0, 0));
		feed(0, 4);
		assertSame(ModBlocks.torchInversion_on, torch());
		assertEquals(15, torch().func_149748_c(world, 0, 1, 0, 0));
	}

	@Test
	void burnsOutAtThirtyTogglesUntilTheyAreSixtyTicksOld() {
		// Inputs alternate between 4 and 5 for 29 changes, and the torch stays lit with no smoke.
		for (int i = 1; i < 30; i++) feed(i % 2 == 0 ? 5 : 4, 2);
		assertSame(ModBlocks.torchInversion_on, torch());
		assertFalse(world.particles.contains("smoke"));
		// The 30th change burns the torch out: it turns off, smokes and fizzes.
		feed(5, 2);
		assertSame(ModBlocks.torchInversion_off, torch());
		assertTrue(world.particles.contains("smoke") && world.sounds.contains("random.fizz"));
		// Input 0 does not relight it yet. After 60 more ticks the old toggles no longer count,
		// and the same input does.
		feed(0, 4);
		assertSame(ModBlocks.torchInversion_off, torch());
		world.tick(60);
		feed(0, 4);
		assertSame(ModBlocks.torchInversion_on, torch());
	}
}
