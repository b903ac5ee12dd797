/*
 * Static helpers used across the mod: chat by translation key, an inventory search, dropping
 * stacks at block centres, chunk-load checks, block distances, size-blind stack comparison, and
 * NBT round-tripping of stacks with an int count. The two NBT methods work as a pair:
 * readLargeItemStackFromNBT expects the int "Count" that writeLargeItemStackToNBT puts in place.
 */
package lornevio.automagy.lib;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

import lornevio.automagy.lib.inventory.HashableItemWithoutSize;

public class TjUtil {

	public static void sendChatToPlayer(EntityPlayer player, String key) { player.func_145747_a(new ChatComponentTranslation(key)); }
	public static void sendFormattedChatToPlayer(EntityPlayer player, String key, Object... args) { player.func_145747_a(new ChatComponentTranslation(key, args)); }

	/**
	 * Scans only field_70462_a and skips null slots. Matching goes through the record's equals on
	 * item, meta and NBT, so a stack of any count matches.
	 */
	public static boolean playerHasItem(EntityPlayer player, HashableItemWithoutSize item) {
		for (ItemStack stack : player.field_71071_by.field_70462_a) {
			if (stack != null && item.equals(new HashableItemWithoutSize(stack))) return true;
		}
		return false;
	}

	public static void dropItemIntoWorld(ItemStack stack, World world, int x, int y, int z) {
		// The 0.5 offsets put the entity at the centre of block (x, y, z) rather than at its
		// corner.
		world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
	}

	/**
	 * The shifts turn block coordinates into chunk coordinates and floor negatives too: x = -1
	 * gives chunk -1, and x = 17 gives chunk 1.
	 */
	public static boolean isChunkLoaded(World world, int x, int z) { return world.func_72863_F().func_73149_a(x >> 4, z >> 4); }

	public static float getDistanceBetweenPoints(int x1, int y1, int z1, int x2, int y2, int z2) {
		return (float)Math.sqrt(getDistanceBetweenPoints_squared(x1, y1, z1, x2, y2, z2));
	}

	/**
	 * The points (0,0,0) and (3,4,0) give 25 here, and getDistanceBetweenPoints returns its root,
	 * 5.
	 */
	public static double getDistanceBetweenPoints_squared(int x1, int y1, int z1, int x2, int y2, int z2) {
		double dx = x1 - x2, dy = y1 - y2, dz = z1 - z2;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * If either stack is null the result is false, never a match.
	 */
	public static boolean areItemsEqualIgnoringSize(ItemStack a, ItemStack b) {
		return a != null && b != null && a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}

	public static NBTTagCompound writeLargeItemStackToNBT(ItemStack stack) {
		NBTTagCompound nbt = stack.func_77955_b(new NBTTagCompound());
		// Replaces whatever func_77955_b wrote under "Count" with the stack's full int count,
		// which readLargeItemStackFromNBT reads back.
		nbt.func_74768_a("Count", stack.field_77994_a);
		return nbt;
	}

	public static ItemStack readLargeItemStackFromNBT(NBTTagCompound nbt) {
		ItemStack stack = ItemStack.func_77949_a(nbt);
		// A null from func_77949_a is passed through unchanged. Otherwise the int "Count"
		// overrides the count the stack was built with.
		if (stack != null) stack.field_77994_a = nbt.func_74762_e("Count");
		return stack;
	}
}
