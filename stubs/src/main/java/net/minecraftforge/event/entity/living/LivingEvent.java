// Stand-in for Forge's LivingEvent.
package net.minecraftforge.event.entity.living;
import net.minecraft.entity.EntityLivingBase;
public class LivingEvent extends net.minecraftforge.event.entity.EntityEvent {
	public EntityLivingBase entityLiving;
	public LivingEvent(EntityLivingBase e) { super(e); entityLiving = e; }
	public static class LivingUpdateEvent extends LivingEvent {
		public LivingUpdateEvent(EntityLivingBase e) { super(e); }
	}
}
