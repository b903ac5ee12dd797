// Stand-in for Forge's FluidRegistry: fluids by name and by numeric id.
package net.minecraftforge.fluids;
import java.util.ArrayList;
import java.util.List;
public abstract class FluidRegistry {
	private static final List<Fluid> fluids = new ArrayList<>();
	public static boolean registerFluid(Fluid fluid) {
		if (getFluid(fluid.getName()) != null) return false;
		fluids.add(fluid);
		return true;
	}
	public static Fluid getFluid(String name) {
		for (Fluid fluid : fluids) if (fluid.getName().equals(name)) return fluid;
		return null;
	}
	/**
	 * Ids are list positions from 0, with no preregistered water or lava.
	 */
	public static Fluid getFluid(int id) { return id >= 0 && id < fluids.size() ? fluids.get(id) : null; }
	public static int getFluidID(String name) { return fluids.indexOf(getFluid(name)); }
}
