// Stand-in for Minecraft 1.7.10's EntitySkeleton: type 0 normal, 1 wither.
package net.minecraft.entity.monster;
public class EntitySkeleton extends EntityMob {
	private int type;
	public EntitySkeleton(net.minecraft.world.World w) { super(w); }
	public int func_82202_m() { return type; }
}
