// Stand-in for Forge's FillBucketEvent.
package net.minecraftforge.event.entity.player;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
public class FillBucketEvent extends PlayerEvent {
	public World world;
	public MovingObjectPosition target;
	public ItemStack result;
	/**
	 * Ignores current, which Forge keeps in a current field.
	 */
	public FillBucketEvent(net.minecraft.entity.player.EntityPlayer p, ItemStack current, World w, MovingObjectPosition target) { super(p); world = w; this.target = target; }
}
