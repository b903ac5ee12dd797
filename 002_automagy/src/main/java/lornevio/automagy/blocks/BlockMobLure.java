/*
 * Block for the mob lure tile, plus the test the lure uses to decide which entities it affects.
 */
package lornevio.automagy.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import lornevio.automagy.tiles.TileEntityMobLure;

public class BlockMobLure extends ModBlockSpecialRender
{
    public BlockMobLure(String name)
    {
        super(name, Material.field_151594_q); // circuits
    }

    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityMobLure();
    }

    // A redstone signal switches the lure off.
    public boolean canActiveLureAffectEntity(TileEntityMobLure lure, EntityLivingBase entity, double rangeSq)
    {
        // True only for monsters, only while the block gets no redstone power, and only within
        // range; the range is compared squared, so a range of 8 means rangeSq 64.
        return entity instanceof IMob && !lure.func_145831_w().func_72864_z(lure.field_145851_c, lure.field_145848_d, lure.field_145849_e)
                && lure.func_145835_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v) <= rangeSq;
    }
}
