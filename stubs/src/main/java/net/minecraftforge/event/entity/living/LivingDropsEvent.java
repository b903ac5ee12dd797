// Stand-in for Forge's LivingDropsEvent.
package net.minecraftforge.event.entity.living;
import java.util.ArrayList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;
public class LivingDropsEvent extends LivingEvent {
	public DamageSource source;
	public ArrayList<EntityItem> drops;
	public boolean recentlyHit;
	/**
	 * Ignores looting, which Forge keeps as lootingLevel.
	 */
	public LivingDropsEvent(net.minecraft.entity.EntityLivingBase e, DamageSource s, ArrayList<EntityItem> drops, int looting, boolean recentlyHit) { super(e); source = s; this.drops = drops; this.recentlyHit = recentlyHit; }
}
