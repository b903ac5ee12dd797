/*
 * Requisition tome block: a wand click does the inherited core linking, while a plain click opens
 * the tome GUI on the server once the tome is linked.
 */
package lornevio.automagy.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import lornevio.automagy.Automagy;
import lornevio.automagy.lib.ThaumcraftExtension;
import lornevio.automagy.tiles.TileEntityRequisitionTome;

public class BlockRequisitionTome extends BlockGolemTaskmaster
{
    public BlockRequisitionTome(String name) { super(name); }
    @Override public TileEntity func_149915_a(World world, int meta) { return new TileEntityRequisitionTome(); }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float f0, float f1, float f2)
    {
        if (ThaumcraftExtension.playerHasWandEquipped(player))
            return super.func_149727_a(world, x, y, z, player, side, f0, f1, f2);
        // GUI id 13 has to match the id AutomagyGUIHandler answers with; an unlinked tome opens
        // nothing, but the click still counts as handled.
        if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityRequisitionTome tome && tome.getLinkedInventarium() != null)
            FMLNetworkHandler.openGui(player, Automagy.instance, 13, world, x, y, z);
        return true;
    }
}
