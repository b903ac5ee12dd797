/*
 * Wooden block with a tile entity. A wand click on the server links its tile to a nearby
 * inventarium core and reports the result in chat. BlockMirrorMultiDest and BlockRequisitionTome
 * extend it and inherit this linking.
 */
package lornevio.automagy.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import lornevio.automagy.codechicken.lib.vec.BlockCoord;
import lornevio.automagy.lib.*;
import lornevio.automagy.network.MessageParticles;
import lornevio.automagy.tiles.*;

public class BlockGolemTaskmaster extends ModBlockSpecialRender
{
    public BlockGolemTaskmaster(String name)
    {
        super(name, Material.field_151575_d);
        func_149711_c(2.0F);
    }

    public TileEntity func_149915_a(World world, int meta) { return new TileEntityGolemTaskmaster(); }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float f0, float f1, float f2)
    {
        // Without a wand the click is not consumed, so normal block interaction carries on.
        if (!ThaumcraftExtension.playerHasWandEquipped(player))
            return false;
        // Linking runs on the server only; the client still returns true so the click counts as
        // handled on both sides.
        if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof IInventariumMemoryUser user)
        {
            BlockCoord link = user.getLink();
            // The core is only searched for when no link exists yet; otherwise teI stays null and
            // is not used.
            TileEntityInventarium teI = link == null ? TileEntityInventarium.getCoreNear(world, x, y, z) : null;
            // Outcomes in order: already linked (the chat shows the link's coordinates), no core
            // in range, the core refusing the link, and success.
            if (link != null)
                TjUtil.sendFormattedChatToPlayer(player, "Automagy.chat.inventarium.alreadyLinked", link.x, link.y, link.z);
            else if (teI == null)
                TjUtil.sendChatToPlayer(player, "Automagy.chat.unseenScribe.outOfRange");
            else if (!user.linkTo(teI))
                TjUtil.sendChatToPlayer(player, "Automagy.chat.inventarium.noMemoryLeft");
            else
            {
                world.func_72956_a(player, "thaumcraft:wand", 1.0F, 1.0F);
                // Particles are sent from this block's position to the core's position.
                MessageParticles.sendToClients(world, x, y, z, teI.field_145851_c, teI.field_145848_d, teI.field_145849_e, (short) 5);
            }
        }
        return true;
    }
}
