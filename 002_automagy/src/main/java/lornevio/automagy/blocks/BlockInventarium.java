/*
 * Stone block that holds an inventarium core. Placement is only allowed where the core's validity
 * check passes. The server starts the tile's placement process once the block is placed, and
 * breaking the block drops every link first. A wand click marks the core as the preferred one.
 */
package lornevio.automagy.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import lornevio.automagy.lib.*;
import lornevio.automagy.tiles.TileEntityInventarium;

public class BlockInventarium extends ModBlockSpecialRender
{
    public BlockInventarium(String name)
    {
        super(name, Material.field_151576_e);
        func_149711_c(2.0F);
    }

    public TileEntity func_149915_a(World world, int meta) { return new TileEntityInventarium(); }

    @Override
    public boolean func_149742_c(World world, int x, int y, int z)
    {
        // Both the normal placement rule and TileEntityInventarium.checkValidity must pass.
        return super.func_149742_c(world, x, y, z) && TileEntityInventarium.checkValidity(world, x, y, z, true);
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
    {
        // Runs on the server only, and only when the tile entity really is a core.
        if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityInventarium teI)
            teI.beginPlacementProcess();
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        // Links are broken before super runs, because super removes the tile entity these links
        // are read from.
        if (world.func_147438_o(x, y, z) instanceof TileEntityInventarium teI)
            teI.breakAllLinks();
        super.func_149749_a(world, x, y, z, block, meta);
    }

    // A wand click makes this the core that new links prefer.
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float f0, float f1, float f2)
    {
        if (!ThaumcraftExtension.playerHasWandEquipped(player))
            return false;
        if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityInventarium teI)
        {
            teI.markAsPreferredLink();
            TjUtil.sendChatToPlayer(player, "Automagy.chat.inventarium.preferredLink");
        }
        return true;
    }
}
