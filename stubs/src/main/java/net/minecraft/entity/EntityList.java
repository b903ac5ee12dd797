// Stand-in for Minecraft 1.7.10's EntityList: entity names by class.
package net.minecraft.entity;
import java.util.*;
import net.minecraft.entity.monster.*;
public class EntityList {
	static final Map<Class, String> names = Map.of(EntityZombie.class, "Zombie", EntityEnderman.class, "Enderman");
	public static String func_75621_b(Entity e) { return names.get(e.getClass()); }
}
