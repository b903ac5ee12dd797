// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;
import net.minecraft.entity.player.EntityPlayer;
public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {
	public EntityPlayer entityPlayer;
	public PlayerEvent(EntityPlayer p) { super(p); entityPlayer = p; }
}
