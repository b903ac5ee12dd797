// Stand-in for Forge's LivingSpawnEvent.
package net.minecraftforge.event.entity.living;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
public class LivingSpawnEvent extends LivingEvent {
	public World world;
	public float x, y, z;
	public LivingSpawnEvent(EntityLiving e, World w, float x, float y, float z) { super(e); world = w; this.x = x; this.y = y; this.z = z; }
	public static class CheckSpawn extends LivingSpawnEvent {
		public CheckSpawn(EntityLiving e, World w, float x, float y, float z) { super(e, w, x, y, z); }
	}
	public static class SpecialSpawn extends LivingSpawnEvent {
		public SpecialSpawn(EntityLiving e, World w, float x, float y, float z) { super(e, w, x, y, z); }
	}
}
