// Stand-in for Thaumcraft 4's proxy: the effects it draws, recorded in World.particles.
package thaumcraft.common;

import net.minecraft.world.World;

public class CommonProxy {
    /**
     * Only logs the effect name in World.particles; the result is input, or a new Object when
     * input is null.
     */
    public Object beamBore(World w, double x, double y, double z, double x2, double y2, double z2, int type, int color, boolean reverse, float end, Object input, int impact) { w.particles.add("beamBore"); return input != null ? input : new Object(); }
    public void burst(World w, double x, double y, double z, float size) { w.particles.add("burst"); }
    public void wispFX3(World w, double x, double y, double z, double x2, double y2, double z2, float size, int type, boolean shrink, float gravity) { w.particles.add("wispFX3"); }
}
