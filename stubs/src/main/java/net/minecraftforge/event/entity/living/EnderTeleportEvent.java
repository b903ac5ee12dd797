// Stand-in for Forge's EnderTeleportEvent.
package net.minecraftforge.event.entity.living;
public class EnderTeleportEvent extends LivingEvent {
	public double targetX, targetY, targetZ;
	/**
	 * Drops damage, which Forge keeps as attackDamage.
	 */
	public EnderTeleportEvent(net.minecraft.entity.EntityLivingBase e, double x, double y, double z, float damage) { super(e); targetX = x; targetY = y; targetZ = z; }
}
