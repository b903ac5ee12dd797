/*
 * Remote comparator block: a click swaps a crystal eye between the player's hand and the tile's
 * single eye slot.
 */
package lornevio.automagy.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import lornevio.automagy.items.ItemCrystalEye;
import lornevio.automagy.tiles.InventoryObjectEyes;
import lornevio.automagy.tiles.TileEntityRemoteComparator;

public class BlockRemoteComparator extends ModBlockSpecialRender
{
    public BlockRemoteComparator(String name)
    {
        super(name, Material.field_151576_e);
    }

    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityRemoteComparator();
    }

    /** A held eye goes into the empty slot if the slot takes it; an empty hand takes the eye out. */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float f0, float f1, float f2)
    {
        InventoryObjectEyes eyes = ((TileEntityRemoteComparator) world.func_147438_o(x, y, z)).eyes;
        InventoryPlayer inv = player.field_71071_by;
        ItemStack held = player.func_71045_bC(), eye = eyes.func_70301_a(0);
        if (held == null && eye != null)
        {
            // The eye goes into the hotbar slot the player has selected, which is empty here.
            inv.func_70299_a(inv.field_70461_c, eye);
            eyes.func_70299_a(0, null);
        }
        else if (eye == null && eyes.func_94041_b(0, held))
        {
            // One item is split off the held stack; holding 1 eye leaves a stack of size 0, which
            // the next line clears from the hand.
            eyes.func_70299_a(0, held.func_77979_a(1));
            if (held.field_77994_a <= 0) inv.func_70299_a(inv.field_70461_c, null);
        }
        // An empty hand counts as handled only if an eye was there; a held item counts only if it
        // is a crystal eye, even when the slot was full and nothing moved.
        return held == null ? eye != null : held.func_77973_b() instanceof ItemCrystalEye;
    }
}
