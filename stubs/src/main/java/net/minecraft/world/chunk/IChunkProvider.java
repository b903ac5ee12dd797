// Stand-in for Minecraft 1.7.10's IChunkProvider.
package net.minecraft.world.chunk;
public interface IChunkProvider {
	boolean func_73149_a(int chunkX, int chunkZ);
	java.util.List func_73155_a(net.minecraft.entity.EnumCreatureType type, int x, int y, int z);
}
