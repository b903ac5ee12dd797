// Stand-in for Minecraft 1.7.10's EntityEnderman: 0.6 wide, 2.9 high.
package net.minecraft.entity.monster;
public class EntityEnderman extends EntityMob {
	public EntityEnderman(net.minecraft.world.World w) { super(w); func_70105_a(0.6F, 2.9F); }
}
