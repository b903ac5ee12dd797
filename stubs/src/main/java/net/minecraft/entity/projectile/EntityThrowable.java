// Stand-in for Minecraft 1.7.10's EntityThrowable.
package net.minecraft.entity.projectile;
import net.minecraft.entity.*;
public abstract class EntityThrowable extends Entity {
	public EntityThrowable(net.minecraft.world.World w) { super(w); }
	/**
	 * Gets no velocity, where Minecraft launches it along the thrower's look.
	 */
	public EntityThrowable(net.minecraft.world.World w, EntityLivingBase t) { super(w); func_70105_a(0.25F, 0.25F); func_70107_b(t.field_70165_t, t.field_70163_u + 1.62, t.field_70161_v); }
	protected abstract void func_70184_a(net.minecraft.util.MovingObjectPosition mop);
}
