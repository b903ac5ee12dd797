// Stand-in for Minecraft 1.7.10's EntityZombie.
package net.minecraft.entity.monster;
public class EntityZombie extends EntityMob {
	public EntityZombie(net.minecraft.world.World w) { super(w); }
}
