// Stand-in for Minecraft 1.7.10's EntityEnderPearl: a thrown ender pearl.
package net.minecraft.entity.item;
public class EntityEnderPearl extends net.minecraft.entity.projectile.EntityThrowable {
	public EntityEnderPearl(net.minecraft.world.World w, net.minecraft.entity.EntityLivingBase thrower) { super(w, thrower); }
	protected void func_70184_a(net.minecraft.util.MovingObjectPosition mop) { func_70106_y(); }
}
