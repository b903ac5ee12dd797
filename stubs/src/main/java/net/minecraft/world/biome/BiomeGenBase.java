// Stand-in for Minecraft 1.7.10's BiomeGenBase: its spawn list entry.
package net.minecraft.world.biome;
public class BiomeGenBase {
	public static class SpawnListEntry {
		public Class field_76300_b;
		public SpawnListEntry(Class c, int weight, int min, int max) { field_76300_b = c; }
	}
}
