// Stand-in for Forge's EntityInteractEvent.
package net.minecraftforge.event.entity.player;
import net.minecraft.entity.Entity;
public class EntityInteractEvent extends PlayerEvent {
	public Entity target;
	public EntityInteractEvent(net.minecraft.entity.player.EntityPlayer p, Entity target) { super(p); this.target = target; }
}
