/*
 * Implements a wooden block with its own tile entity that links to a nearby inventarium core. On
 * placement, func_149689_a turns the placer's yaw into a facing from 0 to 3 and stores it as
 * metadata. On activation it first lets a held unseenScribePointer pass through to the empty space
 * above. Then, when field_72995_K is false, it either opens GUI 13 for a player the scribe
 * accepts, or, for a player holding a wand, links the scribe to a core.
 */
package lornevio.automagy.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import lornevio.automagy.Automagy;
import lornevio.automagy.lib.References;
import lornevio.automagy.lib.ThaumcraftExtension;
import lornevio.automagy.lib.TjUtil;
import lornevio.automagy.network.MessageParticles;
import lornevio.automagy.tiles.TileEntityInventarium;
import lornevio.automagy.tiles.TileEntityUnseenScribe;

public class BlockUnseenScribe extends ModBlockSpecialRender
{
    public BlockUnseenScribe(String name)
    {
        super(name, Material.field_151575_d); // wood
        func_149711_c(2.5F);
        func_149672_a(field_149766_f); // wood
        func_149658_d("thaumcraft:woodplain");
    }

    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityUnseenScribe();
    }

    @Override
    public int func_149645_b() { return References.renderBlockUnseenScribeRI; }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
    {
        // Quarter-turns of yaw are offset by 2.5, floored and masked to 0..3. For example, yaw 0
        // gives 2.5, so 2. Yaw 90 gives 3.5, so 3. Yaw -90 gives 1.5, so 1. Yaw 270 gives 5.5, so
        // 5 & 3 = 1, the same facing as -90.
        int facing = MathHelper.func_76128_c((entity.field_70177_z * 4F / 360F) + 2.5D) & 3;
        world.func_72921_c(x, y, z, facing, 2);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // Prevents placing Unseen Scribe Node in block above it
        // This has the side effect of requiring the player to crouch-click
        // the scribe to connect nodes to it, if the item in their hand is the node.
        if (side == 1)
        {
            ItemStack held = player.func_71045_bC();
            if (held != null)
            {
                Item item = held.func_77973_b();
                if (item instanceof ItemBlock)
                {
                    ItemBlock itemBlock = (ItemBlock) item;
                    // Both conditions must hold: the held block is the pointer and the space above
                    // is empty. Otherwise activation continues below.
                    if (itemBlock.field_150939_a == ModBlocks.unseenScribePointer && world.func_147437_c(x, y+1, z))
                        return false;
                }
            }
        }

        // The GUI and linking run only when field_72995_K is false. Either way the method ends by
        // returning true.
        if (!world.field_72995_K)
        {
            TileEntity te = world.func_147438_o(x, y, z);
            if (te instanceof TileEntityUnseenScribe)
            {
                TileEntityUnseenScribe scribe = (TileEntityUnseenScribe) te;
                if (scribe.isUseableByPlayer(player))
                {
                    // The GUI opens only if the linked inventarium is loaded; otherwise the player
                    // gets the chunk-unloaded message.
                    if (scribe.isInventariumLoaded())
                        FMLNetworkHandler.openGui(player, Automagy.instance, 13, world, x, y, z);
                    else
                        TjUtil.sendChatToPlayer(player, "Automagy.chat.inventarium.chunkUnloaded");

                    return true;
                }
                else if (ThaumcraftExtension.playerHasWandEquipped(player))
                {
                    // linkY of -1 means the scribe is unlinked. A linked scribe only reports its
                    // existing link.
                    if (scribe.linkY != -1)
                        TjUtil.sendFormattedChatToPlayer(player, "Automagy.chat.unseenScribe.alreadyLinked", scribe.linkX, scribe.linkY, scribe.linkZ);
                    else
                    {
                        TileEntityInventarium teI = TileEntityInventarium.getCoreNear(world, x, y, z);
                        if (teI != null)
                        {
                            // Both calls run before addNode and their results are ignored.
                            teI.checkMaxes();
                            teI.getItemList();

                            // addNode returning false gives the no-connections-left message and
                            // leaves the scribe unlinked.
                            if (teI.addNode(x, y, z))
                            {
                                // The core's coordinates are stored only after addNode succeeds.
                                // After that, linkY is no longer -1, so later wand clicks just
                                // report the link.
                                scribe.linkX = teI.field_145851_c;
                                scribe.linkY = teI.field_145848_d;
                                scribe.linkZ = teI.field_145849_e;
                                world.func_72956_a(player, "thaumcraft:wand", 1.0F, 1.0F);
                                // Sends particles from the scribe to the core, with type code 5.
                                MessageParticles.sendToClients(world, x, y, z, teI.field_145851_c, teI.field_145848_d, teI.field_145849_e, (short) 5);
                            }
                            else
                                TjUtil.sendChatToPlayer(player, "Automagy.chat.unseenScribe.noConnectionsLeft");
                        }
                        else
                            TjUtil.sendChatToPlayer(player, "Automagy.chat.unseenScribe.outOfRange");
                    }
                }
            }
        }
        return true;
    }
}
