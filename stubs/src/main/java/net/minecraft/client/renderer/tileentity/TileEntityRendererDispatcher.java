// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher: tile renderers by tile class.
package net.minecraft.client.renderer.tileentity;
import net.minecraft.tileentity.TileEntity;
public class TileEntityRendererDispatcher {
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public final java.util.Map<Class, TileEntitySpecialRenderer> field_147559_m = new java.util.HashMap<>();
	/**
	 * Exact class only; Minecraft also falls back to a superclass's renderer.
	 */
	public TileEntitySpecialRenderer func_147547_b(TileEntity te) { return field_147559_m.get(te.getClass()); }
	public void func_147549_a(TileEntity te, double x, double y, double z, float f) {
		TileEntitySpecialRenderer r = func_147547_b(te);
		if (r != null) r.func_147500_a(te, x, y, z, f);
	}
}
