/*
 * Exercises the remote comparator's right-click with crystal eyes. eyeLinkedTo links a fresh eye
 * by using it on a block at y 64, and rightClick puts a stack in slot 0 and activates the
 * comparator at the origin. Eyes linked 300 blocks away, in another dimension, or to the
 * comparator itself are refused. The slot accepts an eye 16 blocks away but not 17, and a nearby
 * eye moves in and comes back out into an empty hand.
 */
package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.items.ModItems;
import lornevio.automagy.tiles.TileEntityRemoteComparator;

class EyeTest {
	ItemStack eyeLinkedTo(World world, int x, int z) {
		ItemStack eye = new ItemStack(ModItems.crystalEye);
		// No player is needed to link; the eye records (x, 64, z) in the given world.
		ModItems.crystalEye.func_77648_a(eye, null, world, x, 64, z, 1, 0.5F, 0.5F, 0.5F);
		return eye;
	}

	boolean rightClick(World world, EntityPlayerMP player, ItemStack held) {
		player.field_71071_by.field_70462_a[0] = held;
		return ModBlocks.remoteComparator.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1, 0.5F);
	}

	@Test
	void rightClickPutsInOnlyEyesLinkedNearbyInItsDimensionAndTakesThemOut() {
		StartTest.start();
		World world = new World(0);
		world.func_147465_d(0, 64, 0, ModBlocks.remoteComparator, 0, 3);
		TileEntityRemoteComparator te = (TileEntityRemoteComparator) world.func_147438_o(0, 64, 0);
		EntityPlayerMP player = StartTest.connect(world);
		// A refused eye stays in hand and the click is taken, so the eye's own use doesn't re-link it.
		for (ItemStack refused : new ItemStack[] {eyeLinkedTo(world, 300, 0), eyeLinkedTo(new World(1), 3, 4), eyeLinkedTo(world, 0, 0)}) {
			assertTrue(rightClick(world, player, refused));
			assertSame(refused, player.func_71045_bC());
		}
		// The inventory's validity check draws the distance line, matching getMaxDistance of 16.
		assertTrue(te.eyes.func_94041_b(0, eyeLinkedTo(world, 16, 0)));
		assertFalse(te.eyes.func_94041_b(0, eyeLinkedTo(world, 17, 0)));
		ItemStack near = eyeLinkedTo(world, 5, 0);
		// The nearby eye leaves the hand and the stored eye keeps the same link location.
		rightClick(world, player, near);
		assertNull(player.func_71045_bC());
		assertEquals(ModItems.crystalEye.getLinkLocation(near), ModItems.crystalEye.getLinkLocation(te.eyes.func_70301_a(0)));
		// An empty-handed click takes the eye back out into the hand and empties the slot.
		rightClick(world, player, null);
		assertSame(ModItems.crystalEye, player.func_71045_bC().func_77973_b());
		assertNull(te.eyes.func_70301_a(0));
	}
}
