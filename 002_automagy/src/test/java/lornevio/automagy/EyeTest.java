package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.items.ModItems;
import lornevio.automagy.tiles.TileEntityRemoteComparator;

class EyeTest {
	ItemStack eyeLinkedTo(World world, int x, int z) {
		ItemStack eye = new ItemStack(ModItems.crystalEye);
		ModItems.crystalEye.func_77648_a(eye, null, world, x, 64, z, 1, 0.5F, 0.5F, 0.5F);
		return eye;
	}

	@Test
	void comparatorTakesOnlyEyesLinkedNearbyInItsDimension() {
		StartTest.start();
		World world = new World(0);
		world.func_147465_d(0, 64, 0, ModBlocks.remoteComparator, 0, 3);
		TileEntityRemoteComparator te = (TileEntityRemoteComparator) world.func_147438_o(0, 64, 0);
		assertTrue(te.eyes.func_94041_b(0, eyeLinkedTo(world, 16, 0)));
		assertFalse(te.eyes.func_94041_b(0, eyeLinkedTo(world, 17, 0)));
		assertFalse(te.eyes.func_94041_b(0, eyeLinkedTo(new World(1), 3, 4)));
		assertFalse(te.eyes.func_94041_b(0, eyeLinkedTo(world, 0, 0)));
	}
}
