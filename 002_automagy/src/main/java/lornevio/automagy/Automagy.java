/*
 * Mod entry point. Forge Mod Loader calls its handlers in lifecycle order: preInit, init,
 * postInit, then loadComplete. preInit loads the config, creates blocks and items, and registers
 * the tile entity classes and the projectile entity. init hooks up event handlers, the GUI handler
 * and the network channel, then compatibility and renderers. postInit adds recipes and research,
 * which use the blocks and items made in preInit. The static instance, proxy and network fields
 * are filled by the loader or by init and read across the mod.
 */
package lornevio.automagy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.*;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.config.ModRecipes;
import lornevio.automagy.config.ModResearchItems;
import lornevio.automagy.entities.EntityItemProjectile;
import lornevio.automagy.gui.AutomagyGUIHandler;
import lornevio.automagy.items.ModItems;
import lornevio.automagy.lib.AutomagyConfig;
import lornevio.automagy.lib.compat.CompatibilityManager;
import lornevio.automagy.lib.events.AutomagyEventHandler;
import lornevio.automagy.network.*;
import lornevio.automagy.tiles.*;

@Mod(modid = "Automagy")
public class Automagy {
	public static final Logger LOG = LogManager.getLogger("Automagy");

	@Mod.Instance
	public static Automagy instance;

	/**
	 * The loader puts ClientProxy here on the client and CommonProxy on a dedicated server, so
	 * registerRenderers only does work on the client.
	 */
	@SidedProxy(clientSide = "lornevio.automagy.ClientProxy", serverSide = "lornevio.automagy.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Stays null until init creates the channel, so nothing may send messages during preInit.
	 */
	public static SimpleNetworkWrapper network;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) throws IllegalAccessException {
		AutomagyConfig.load(event.getSuggestedConfigurationFile());
		ModBlocks.init();
		ModItems.init();
		// Each class is saved under "Automagy." plus its simple name, for example
		// "Automagy.TileEntityThirstyTank"; renaming a class changes that saved id.
		for (Class<? extends TileEntity> c : List.of(TileEntityInventarium.class, TileEntityUnseenScribe.class, TileEntityGolemTaskmaster.class,
				TileEntityMirrorMultiDest.class, TileEntityRequisitionTome.class, TileEntityMobLure.class, TileEntityAmnesiacStone.class,
				TileEntityTorchInversion.class, TileEntityThirstyTank.class, TileEntityRemoteComparator.class))
			GameRegistry.registerTileEntity(c, "Automagy." + c.getSimpleName());
		// Mod-local entity id 0, tracked within 64 blocks, updated every 10 ticks, with velocity
		// updates sent.
		EntityRegistry.registerModEntity(EntityItemProjectile.class, "ItemProjectile", 0, instance, 64, 10, true);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		AutomagyEventHandler handler = new AutomagyEventHandler();
		// The same handler object goes on both the Forge bus and the FML bus, because the two
		// buses deliver different events.
		MinecraftForge.EVENT_BUS.register(handler);
		FMLCommonHandler.instance().bus().register(handler);
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new AutomagyGUIHandler());
		network = NetworkRegistry.INSTANCE.newSimpleChannel("Automagy");
		// Discriminators 0 to 4 must stay unique and identical on both sides; the first four
		// messages are handled on the client, MessageItemRequest on the server.
		network.registerMessage(MessageSound.Handler.class, MessageSound.class, 0, Side.CLIENT);
		network.registerMessage(MessageParticles.Handler.class, MessageParticles.class, 1, Side.CLIENT);
		network.registerMessage(MessageClientSync.Handler.class, MessageClientSync.class, 2, Side.CLIENT);
		network.registerMessage(MessageItemList.Handler.class, MessageItemList.class, 3, Side.CLIENT);
		network.registerMessage(MessageItemRequest.Handler.class, MessageItemRequest.class, 4, Side.SERVER);
		CompatibilityManager.init();
		proxy.registerRenderers();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		ModRecipes.init();
		ModResearchItems.init();
		CompatibilityManager.postInit();
	}

	@Mod.EventHandler
	public void loadComplete(FMLLoadCompleteEvent event) {
		CompatibilityManager.onLoadComplete();
	}
}
