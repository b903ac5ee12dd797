// Stand-in for Minecraft 1.7.10's MobSpawnerBaseLogic.
package net.minecraft.tileentity;
public class MobSpawnerBaseLogic {
	public String name = "Pig";
	public String func_98276_e() { return name; }
}
