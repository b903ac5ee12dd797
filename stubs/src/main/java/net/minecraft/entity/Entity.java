// Stand-in for Minecraft 1.7.10's Entity; posts EntityConstructing when made.
package net.minecraft.entity;
import java.util.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.EntityEvent;
public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z, field_70130_N = 0.6F, field_70131_O = 1.8F;
	public final AxisAlignedBB field_70121_D = new AxisAlignedBB();
	public boolean field_70128_L;
	public int field_70172_ad;
	public boolean sneaking;
	private final UUID uuid = UUID.randomUUID();
	private final Map<String, IExtendedEntityProperties> props = new HashMap<>();
	public Entity(World w) { field_70170_p = w; func_70107_b(0, 0, 0); MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this)); }
	protected void func_70105_a(float w, float h) { field_70130_N = w; field_70131_O = h; func_70107_b(field_70165_t, field_70163_u, field_70161_v); }
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x; field_70163_u = y; field_70161_v = z;
		float w = field_70130_N / 2;
		field_70121_D.func_72324_b(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) { field_70177_z = yaw; func_70107_b(x, y, z); }
	public double func_70092_e(double x, double y, double z) { double a = field_70165_t - x, b = field_70163_u - y, c = field_70161_v - z; return a * a + b * b + c * c; }
	public void func_70106_y() { field_70128_L = true; }
	public boolean func_70093_af() { return sneaking; }
	public void func_70071_h_() { }
	public UUID func_110124_au() { return uuid; }
	public String func_70005_c_() { return StatCollector.func_74838_a("entity." + Objects.requireNonNullElse(EntityList.func_75621_b(this), "generic") + ".name"); }
	/**
	 * Unlike Minecraft, an empty stack still spawns and no pickup delay is set.
	 */
	public EntityItem func_70099_a(ItemStack stack, float dy) {
		EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + dy, field_70161_v, stack);
		field_70170_p.func_72838_d(e);
		return e;
	}
	/**
	 * A repeated id replaces the earlier properties here; Forge instead stores them under the id
	 * with a number appended and returns that id.
	 */
	public String registerExtendedProperties(String id, IExtendedEntityProperties p) { props.put(id, p); p.init(this, field_70170_p); return id; }
	public IExtendedEntityProperties getExtendedProperties(String id) { return props.get(id); }
	public void func_85030_a(String sound, float vol, float pitch) { field_70170_p.func_72956_a(this, sound, vol, pitch); }
}
