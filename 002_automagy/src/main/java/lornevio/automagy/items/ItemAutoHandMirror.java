package lornevio.automagy.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import lornevio.automagy.lib.inventory.FilteringItemList;
import lornevio.automagy.lib.inventory.HashableItemWithoutSize;
import lornevio.automagy.tiles.IMirrorVariant;

public class ItemAutoHandMirror extends ModItem
{
	public ItemAutoHandMirror(String name) {
		super(name);
		this.func_77625_d(1);
	}

	// Used on a mirror, the hand mirror links to it.
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return ItemGolemLinker.setLink(stack, player, world, x, y, z, IMirrorVariant.class, "Automagy.chat.autoHandMirror.linked");
	}

	/**
	 * Sends the picked-up items to the linked mirror if the filter held in the hand mirror (its
	 * "Filter" tag) accepts them. Returns the amount the mirror did not take.
	 */
	public int handlePickup(ItemStack mirror, FilteringItemList playerInvMap, HashableItemWithoutSize item, int amount, EntityPlayer player, World world) {
		NBTTagCompound nbt = mirror.func_77978_p();
		if (nbt == null) return amount;
		ItemStack filter = ItemStack.func_77949_a(nbt.func_74775_l("Filter"));
		ItemStack accepted = filter == null ? null : CachedFilterData.getFilter(filter).get(item);
		int[] link = ItemGolemLinker.getLink(mirror);
		World dest = accepted != null && link != null ? DimensionManager.getWorld(link[0]) : null;
		TileEntity te = dest == null ? null : dest.func_147438_o(link[1], link[2], link[3]);
		if (!(te instanceof IMirrorVariant)) return amount;
		ItemStack stack = accepted.func_77946_l();
		stack.field_77994_a = amount;
		int leftover = ((IMirrorVariant)te).addStackToOutput(stack);
		((IMirrorVariant)te).markMirrorDirty();
		return leftover;
	}
}
