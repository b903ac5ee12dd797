// Stand-in for Forge's ForgeEventFactory.
package net.minecraftforge.event;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
public class ForgeEventFactory {
	public static Event.Result canEntitySpawn(EntityLiving e, World w, float x, float y, float z) {
		Event ev = new LivingSpawnEvent.CheckSpawn(e, w, x, y, z);
		EVENT_BUS.post(ev);
		return ev.getResult();
	}
	public static boolean doSpecialSpawn(EntityLiving e, World w, float x, float y, float z) { return EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(e, w, x, y, z)); }
}
