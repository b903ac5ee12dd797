// Stand-in for Minecraft 1.7.10's EntityGolem.
package net.minecraft.entity.monster;
public abstract class EntityGolem extends net.minecraft.entity.EntityLiving {
	public EntityGolem(net.minecraft.world.World w) { super(w); }
}
