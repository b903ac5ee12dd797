// Stand-in for Minecraft 1.7.10's EntityPlayerMP.
package net.minecraft.entity.player;
public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(net.minecraft.world.World w, String name) { super(w, name); }
	/**
	 * Skips Minecraft's func_75145_c check that closes the container.
	 */
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_71070_bA != null) field_71070_bA.func_75142_b();
	}
}
