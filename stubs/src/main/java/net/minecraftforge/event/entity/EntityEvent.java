// Stand-in for Forge's EntityEvent.
package net.minecraftforge.event.entity;
import net.minecraft.entity.Entity;
public class EntityEvent extends cpw.mods.fml.common.eventhandler.Event {
	public Entity entity;
	public EntityEvent(Entity e) { entity = e; }
	public static class EntityConstructing extends EntityEvent {
		public EntityConstructing(Entity e) { super(e); }
	}
}
