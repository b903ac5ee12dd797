// Stand-in for Minecraft 1.7.10's WorldServer; registers with DimensionManager.
package net.minecraft.world;
public class WorldServer extends World {
	public WorldServer(int dimension) { super(dimension); net.minecraftforge.common.DimensionManager.setWorld(dimension, this); }
}
