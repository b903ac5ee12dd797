// Stand-in for Minecraft 1.7.10's EntitySpider.
package net.minecraft.entity.monster;
public class EntitySpider extends EntityMob {
	public EntitySpider(net.minecraft.world.World w) { super(w); }
}
