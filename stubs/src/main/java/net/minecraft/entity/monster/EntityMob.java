// Stand-in for Minecraft 1.7.10's EntityMob.
package net.minecraft.entity.monster;
public abstract class EntityMob extends net.minecraft.entity.EntityLiving implements IMob {
	public EntityMob(net.minecraft.world.World w) { super(w); }
}
