// Stand-in for Forge's DimensionManager: the loaded worlds by dimension.
package net.minecraftforge.common;
import java.util.*;
import net.minecraft.world.WorldServer;
public class DimensionManager {
	private static final Map<Integer, WorldServer> worlds = new HashMap<>();
	public static void setWorld(int id, WorldServer w) { worlds.put(id, w); }
	public static WorldServer getWorld(int id) { return worlds.get(id); }
}
