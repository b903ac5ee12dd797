// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.World;
public class PlayerInteractEvent extends PlayerEvent {
	public Action action;
	public int x, y, z;
	public World world;
	/**
	 * Ignores face, which Forge keeps.
	 */
	public PlayerInteractEvent(net.minecraft.entity.player.EntityPlayer p, Action a, int x, int y, int z, int face, World w) { super(p); action = a; this.x = x; this.y = y; this.z = z; world = w; }
	public enum Action { RIGHT_CLICK_BLOCK }
}
