// Stand-in for Minecraft 1.7.10's EntityDamageSource.
package net.minecraft.util;
import net.minecraft.entity.Entity;
public class EntityDamageSource extends DamageSource {
	private final Entity e;
	public EntityDamageSource(String type, Entity e) { super(type); this.e = e; }
	public Entity func_76346_g() { return e; }
}
