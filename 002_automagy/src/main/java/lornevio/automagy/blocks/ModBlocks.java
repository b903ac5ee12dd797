/*
 * Holds the single instance of every mod block in static fields. init, called in preInit, fills
 * them, and each block's constructor calls register, so construction order is registration order.
 * All fields are null until init has run. Each fluid block also registers a fluid of the same
 * name.
 */
package lornevio.automagy.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraftforge.fluids.BlockFluidBase;

import lornevio.automagy.items.ModItems;

public class ModBlocks
{
    public static BlockTorchInversion torchInversion_on, torchInversion_off;
    public static BlockUnseenScribe unseenScribe;
    public static BlockInventarium inventariumCore;
    public static BlockGolemTaskmaster golemTaskmaster;
    public static BlockMirrorMultiDest mirrorMultiDest;
    public static BlockRequisitionTome requisitionTome;
    public static BlockMobLure mobLure;
    public static BlockAmnesiacStone amnesiacStone;
    public static BlockThirstyTank thirstyTank;
    public static BlockRemoteComparator remoteComparator;
    public static Block unseenScribePointer, metalGlow, translucent, creativeJar, specialProcessBlock, thaumostaticSpire, tallyBlockWorld, tallyBlockDrops;
    public static BlockFluidBase milk, mushroomFluid, vishroomFluid;

    public static void init()
    {
        torchInversion_on = new BlockTorchInversion("torchInversion_on", true);
        torchInversion_off = new BlockTorchInversion("torchInversion_off", false);
        unseenScribe = new BlockUnseenScribe("unseenScribe");
        inventariumCore = new BlockInventarium("inventariumCore");
        golemTaskmaster = new BlockGolemTaskmaster("golemTaskmaster");
        mirrorMultiDest = new BlockMirrorMultiDest("mirrorMultiDest");
        requisitionTome = new BlockRequisitionTome("requisitionTome");
        mobLure = new BlockMobLure("mobLure");
        amnesiacStone = new BlockAmnesiacStone("amnesiacStone");
        thirstyTank = new BlockThirstyTank("thirstyTank");
        remoteComparator = new BlockRemoteComparator("remoteComparator");
        unseenScribePointer = new ModBlock("unseenScribePointer");
        metalGlow = new ModBlock("metalGlow");
        translucent = new ModBlock("translucent");
        creativeJar = new ModBlock("creativeJar");
        specialProcessBlock = new ModBlock("specialProcessBlock");
        thaumostaticSpire = new ModBlock("thaumostaticSpire");
        tallyBlockWorld = new ModBlock("tallyBlockWorld");
        tallyBlockDrops = new ModBlock("tallyBlockDrops");
        // BlockModFluid registers a fluid named "milk" and looks it up in lower case.
        milk = new BlockModFluid("milk");
        mushroomFluid = new BlockModFluid("mushroomFluid");
        vishroomFluid = new BlockModFluid("vishroomFluid");
    }

    /** Names the block, puts it on the mod's tab and registers it with its item. */
    public static void register(Block block, String name)
    {
        block.func_149663_c(name);
        block.func_149647_a(ModItems.tab);
        GameRegistry.registerBlock(block, name);
    }
}
