// Stand-in for Forge's WorldEvent.
package net.minecraftforge.event.world;
import net.minecraft.world.World;
public class WorldEvent extends cpw.mods.fml.common.eventhandler.Event {
	public World world;
	public WorldEvent(World w) { world = w; }
	public static class Load extends WorldEvent {
		public Load(World w) { super(w); }
	}
}
