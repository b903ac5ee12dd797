// Stand-in for Minecraft 1.7.10's DamageSource.
package net.minecraft.util;
public class DamageSource {
	public DamageSource(String type) { }
	public net.minecraft.entity.Entity func_76346_g() { return null; }
	public DamageSource func_82726_p() { return this; }
}
