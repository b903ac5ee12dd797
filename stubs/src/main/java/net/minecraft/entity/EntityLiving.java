// Stand-in for Minecraft 1.7.10's EntityLiving.
package net.minecraft.entity;
public abstract class EntityLiving extends EntityLivingBase {
	private EntityLivingBase target;
	public EntityLiving(net.minecraft.world.World w) { super(w); }
	public EntityLivingBase func_70638_az() { return target; }
	/** Spawnable where nothing solid or liquid is in its box. */
	public boolean func_70601_bi() { return field_70170_p.func_72945_a(this, field_70121_D).isEmpty() && !field_70170_p.func_72953_d(field_70121_D); }
	public IEntityLivingData func_110161_a(IEntityLivingData data) { return data; }
}
