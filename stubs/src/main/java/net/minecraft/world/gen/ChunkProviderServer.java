// Stand-in for Minecraft 1.7.10's ChunkProviderServer: chunks exist unless listed; spawn lists.
package net.minecraft.world.gen;
import java.util.*;
import net.minecraft.entity.EnumCreatureType;
public class ChunkProviderServer implements net.minecraft.world.chunk.IChunkProvider {
	public final Set<List<Integer>> unloadedChunks = new HashSet<>();
	public final Map<EnumCreatureType, List> spawnLists = new HashMap<>();
	/**
	 * Unlisted chunks count as loaded, while Minecraft checks its loaded-chunk map.
	 */
	public boolean func_73149_a(int x, int z) { return !unloadedChunks.contains(List.of(x, z)); }
	public List func_73155_a(EnumCreatureType type, int x, int y, int z) { return spawnLists.get(type); }
}
