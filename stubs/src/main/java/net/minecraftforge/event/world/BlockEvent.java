// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.world;
import java.util.ArrayList;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
public class BlockEvent extends cpw.mods.fml.common.eventhandler.Event {
	public int x, y, z;
	public World world;
	public Block block;
	/**
	 * Ignores meta, which Forge keeps as blockMetadata.
	 */
	public BlockEvent(int x, int y, int z, World w, Block b, int meta) { this.x = x; this.y = y; this.z = z; world = w; block = b; }
	public static class BreakEvent extends BlockEvent {
		/**
		 * Ignores the player, which Forge keeps.
		 */
		public BreakEvent(int x, int y, int z, World w, Block b, int meta, EntityPlayer p) { super(x, y, z, w, b, meta); }
	}
	public static class HarvestDropsEvent extends BlockEvent {
		public ArrayList<ItemStack> drops;
		public boolean isSilkTouching;
		public HarvestDropsEvent(int x, int y, int z, World w, Block b, int meta, int fortune, float chance, ArrayList<ItemStack> drops, EntityPlayer p, boolean silk) { super(x, y, z, w, b, meta); this.drops = drops; isSilkTouching = silk; }
	}
}
