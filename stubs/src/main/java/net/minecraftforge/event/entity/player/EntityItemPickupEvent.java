// Stand-in for Forge's EntityItemPickupEvent.
package net.minecraftforge.event.entity.player;
import net.minecraft.entity.item.EntityItem;
public class EntityItemPickupEvent extends PlayerEvent {
	public EntityItem item;
	public EntityItemPickupEvent(net.minecraft.entity.player.EntityPlayer p, EntityItem item) { super(p); this.item = item; }
}
