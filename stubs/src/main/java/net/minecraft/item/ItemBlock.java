// Stand-in for Minecraft 1.7.10's ItemBlock: the item form of a block.
package net.minecraft.item;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
public class ItemBlock extends Item {
	public final Block field_150939_a;
	public ItemBlock(Block block) { field_150939_a = block; Item.blockItems.put(block, this); }
	/** Places the block on that side of the clicked one, where air is and the block allows. */
	public boolean func_77648_a(ItemStack st, EntityPlayer p, World w, int x, int y, int z, int side, float hx, float hy, float hz) {
		ForgeDirection d = ForgeDirection.VALID_DIRECTIONS[side];
		x += d.offsetX; y += d.offsetY; z += d.offsetZ;
		Block b = field_150939_a;
		if (st.field_77994_a == 0 || !w.func_147437_c(x, y, z) || !b.func_149742_c(w, x, y, z)) return false;
		w.func_147465_d(x, y, z, b, b.func_149660_a(w, x, y, z, side, hx, hy, hz, 0), 3);
		if (w.func_147439_a(x, y, z) == b) b.func_149689_a(w, x, y, z, p, st);
		st.field_77994_a--;
		return true;
	}
	public String func_77658_a() { return field_150939_a.func_149739_a(); }
}
