/*
 * Fixture shared by the inventarium tests: each instance starts the mod, clears the static list of
 * core locations and connects a server player standing at (3,64,2). Tests build whatever they need
 * with the helpers, which act as that player would by using items and clicking blocks. Because the
 * player acts in every helper, `place` and `click` depend on the constructor having run `connect`
 * first.
 */
package lornevio.automagy;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.*;

import thaumcraft.common.config.ConfigBlocks;
import thaumcraft.common.items.wands.ItemWandCasting;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.tiles.*;

/** A server world with a player near the origin, joined by the client, and the core structures built in it. */
abstract class InventariumTestBase {
	static final ItemStack WAND = new ItemStack(new ItemWandCasting());
	final World world = new WorldServer(0);
	final EntityPlayerMP player;

	InventariumTestBase() {
		StartTest.start();
		// coreLocations is static, so without clearing it, cores built by earlier tests would
		// still be found by getCoreNear.
		TileEntityInventarium.coreLocations.clear();
		player = StartTest.connect(world);
		player.func_70107_b(3, 64, 2);
	}

	/** Amber two below, the cluster under the core and the eight shelves, then the core placed on them by the player. */
	TileEntityInventarium buildCore(int x) {
		world.func_147465_d(x, 62, 0, ConfigBlocks.blockCosmeticOpaque, 0, 3);
		world.func_147465_d(x, 63, 0, ConfigBlocks.blockCrystal, 4, 3);
		// a takes -2 and 2 and b takes -1 and 1, giving 4 pairs with two shelves each. For x=0 the
		// shelves land at (±2,63,±1) and (±1,63,±2), eight in all around the cluster.
		for (int a = -2; a <= 2; a += 4) for (int b = -1; b <= 1; b += 2) {
			world.func_147465_d(x + a, 63, b, Blocks.field_150342_X, 0, 3);
			world.func_147465_d(x + b, 63, a, Blocks.field_150342_X, 0, 3);
		}
		place(ModBlocks.inventariumCore, x, 64, 0);
		return (TileEntityInventarium)world.func_147438_o(x, 64, 0);
	}

	<T> T place(Block block, int x, int y, int z) {
		ItemStack stack = new ItemStack(block);
		// The item is used on the block below the target, on its top face (side 1), so the placed
		// block lands at y and its tile entity is read from there.
		stack.func_77973_b().func_77648_a(stack, player, world, x, y - 1, z, 1, 0.5F, 1, 0.5F);
		return (T)world.func_147438_o(x, y, z);
	}

	boolean click(Block block, int x, int y, int z, ItemStack held) {
		// The held stack goes into main slot 0 before the block's activation is called, and the
		// activation's boolean result is returned.
		player.field_71071_by.field_70462_a[0] = held;
		return block.func_149727_a(world, x, y, z, player, 0, 0.5F, 0.5F, 0.5F);
	}

	/**
	 * Reads the translation key of the newest chat message. It throws if no chat was sent or if
	 * the newest message is not a translation component.
	 */
	String lastChat() { return ((ChatComponentTranslation)player.chat.get(player.chat.size() - 1)).key; }

	TileEntityMirrorMultiDest inventory(int x, int y, int z, ItemStack... stacks) {
		TileEntityMirrorMultiDest te = place(ModBlocks.mirrorMultiDest, x, y, z);
		// Stacks fill slots 0 to n-1 in argument order.
		for (int i = 0; i < stacks.length; i++) te.func_70299_a(i, stacks[i]);
		return te;
	}
}
