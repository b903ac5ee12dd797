/*
 * Stores a target dimension and block position in the stack's NBT and reads it back. The value
 * returned from getLinkLocation is the interface's view of the link.
 */
package lornevio.automagy.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import lornevio.automagy.lib.IAutomagyLocationLink;
import lornevio.automagy.lib.struct.WorldSpecificCoordinates;

/** Used on a block, the eye links to that block's dimension and coordinates. */
public class ItemCrystalEye extends ModItem implements IAutomagyLocationLink {
	public ItemCrystalEye(String name) {
		super(name);
		// Each eye holds one link, so it does not stack.
		this.func_77625_d(1);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// A fresh compound replaces the stack's whole tag, so any earlier link or other tag data
		// is dropped.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("dim", world.field_73011_w.field_76574_g);
		nbt.func_74783_a("link", new int[] {x, y, z});
		stack.func_77982_d(nbt);
		// Returns true for any block, whether or not it has a tile, and on both sides.
		return true;
	}

	@Override
	public WorldSpecificCoordinates getLinkLocation(ItemStack stack) {
		// Returns null when there is no tag or no link key. The dim key is written along with the
		// link key, so dim is present here.
		if (!stack.func_77942_o() || !stack.field_77990_d.func_74764_b("link")) return null;
		int[] c = stack.field_77990_d.func_74759_k("link");
		return new WorldSpecificCoordinates(stack.field_77990_d.func_74762_e("dim"), c[0], c[1], c[2]);
	}
}
