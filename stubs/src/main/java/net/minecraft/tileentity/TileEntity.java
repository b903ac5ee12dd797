// Stand-in for Minecraft 1.7.10's TileEntity.
package net.minecraft.tileentity;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
public class TileEntity {
	private static final Map<Class<?>, String> ids = new HashMap<>();
	public World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;
	public static void func_145826_a(Class<? extends TileEntity> c, String id) { ids.put(c, id); }
	public void func_145839_a(NBTTagCompound nbt) { field_145851_c = nbt.func_74762_e("x"); field_145848_d = nbt.func_74762_e("y"); field_145849_e = nbt.func_74762_e("z"); }
	public void func_145841_b(NBTTagCompound nbt) {
		// An unregistered class writes a null id, where Minecraft throws.
		nbt.func_74778_a("id", ids.get(getClass()));
		nbt.func_74768_a("x", field_145851_c); nbt.func_74768_a("y", field_145848_d); nbt.func_74768_a("z", field_145849_e);
	}
	public World func_145831_w() { return field_145850_b; }
	public void func_145845_h() { }
	public boolean canUpdate() { return true; }
	/**
	 * Does nothing, where Minecraft marks the chunk as changed.
	 */
	public void func_70296_d() { }
	public Block func_145838_q() { return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e); }
	public double func_145835_a(double x, double y, double z) { x -= field_145851_c + 0.5; y -= field_145848_d + 0.5; z -= field_145849_e + 0.5; return x * x + y * y + z * z; }
	public void func_145843_s() { }
}
