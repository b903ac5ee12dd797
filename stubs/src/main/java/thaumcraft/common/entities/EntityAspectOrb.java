// Stand-in for Thaumcraft 4's EntityAspectOrb.
package thaumcraft.common.entities;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import thaumcraft.api.aspects.Aspect;

public class EntityAspectOrb extends Entity {
    /**
     * Aspect and amount are dropped; only the position is set.
     */
    public EntityAspectOrb(World world, double x, double y, double z, Aspect aspect, int amount) { super(world); func_70107_b(x, y, z); }
}
