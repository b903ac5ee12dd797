// Stand-in for FML's EntityRegistry: mod entities, copied into the client world when a server world spawns one.
package cpw.mods.fml.common.registry;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
public class EntityRegistry {
	static final Set<Class> entities = new HashSet<>();
	/**
	 * Range, rate, velocity, id and name are ignored; only the class is recorded.
	 */
	public static void registerModEntity(Class c, String name, int id, Object mod, int range, int rate, boolean velocity) { entities.add(c); }
	public static void spawnOnClient(Entity e) {
		World w = Minecraft.func_71410_x().field_71441_e;
		if (w == null || !entities.contains(e.getClass())) return;
		Entity c;
		try { c = e.getClass().getConstructor(World.class).newInstance(w); } catch (Exception x) { throw new RuntimeException(x); }
		ByteBuf b = Unpooled.buffer();
		if (e instanceof IEntityAdditionalSpawnData d) { d.writeSpawnData(b); ((IEntityAdditionalSpawnData) c).readSpawnData(b); }
		c.func_70107_b(e.field_70165_t, e.field_70163_u, e.field_70161_v);
		w.func_72838_d(c);
	}
}
