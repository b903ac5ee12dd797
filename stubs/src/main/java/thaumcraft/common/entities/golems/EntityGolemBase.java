// Stand-in for Thaumcraft 4's EntityGolemBase: carried/watched items, filter slots, carry limit.
package thaumcraft.common.entities.golems;

import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityGolemBase extends EntityGolem {
    public ItemStack itemCarried, itemWatched;
    public ItemStack[] inventory = new ItemStack[6];
    public boolean inactive;
    /**
     * The carry limit is a plain field, 1 unless set, and is not derived from golem type or
     * upgrades as in Thaumcraft.
     */
    public int carryLimit = 1;

    public EntityGolemBase(World world) { super(world); }

    public ItemStack getCarried() { return itemCarried != null && itemCarried.field_77994_a <= 0 ? itemCarried = null : itemCarried; }
    public int getCarryLimit() { return carryLimit; }
}
