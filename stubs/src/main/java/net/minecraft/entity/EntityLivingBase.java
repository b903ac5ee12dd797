// Stand-in for Minecraft 1.7.10's EntityLivingBase.
package net.minecraft.entity;
import java.util.*;
import net.minecraft.potion.*;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
public abstract class EntityLivingBase extends Entity {
	private float health = 20;
	public final Map<Integer, PotionEffect> effects = new HashMap<>();
	public EntityLivingBase(World w) { super(w); }
	public float func_110143_aJ() { return health; }
	public boolean func_70097_a(DamageSource s, float amount) {
		// A hit during the hurt time is refused outright here, where Minecraft still applies any
		// damage above the last hit.
		if (field_70172_ad > 10 || health <= 0) return false;
		field_70172_ad = 20;
		health = Math.max(0, health - amount);
		if (health <= 0) func_70106_y();
		return true;
	}
	/** Counts the hurt time down and posts LivingUpdateEvent, as Forge does each tick. */
	public void func_70071_h_() { if (field_70172_ad > 0) field_70172_ad--; MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)); }
	public void func_70690_d(PotionEffect e) { effects.put(e.func_76456_a(), e); }
}
