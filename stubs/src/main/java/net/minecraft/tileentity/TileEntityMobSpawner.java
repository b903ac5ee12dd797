// Stand-in for Minecraft 1.7.10's TileEntityMobSpawner.
package net.minecraft.tileentity;
/**
 * Spawner data is not saved to NBT, unlike Minecraft.
 */
public class TileEntityMobSpawner extends TileEntity {
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic();
	public MobSpawnerBaseLogic func_145881_a() { return logic; }
}
