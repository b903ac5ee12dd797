package lornevio.automagy.lib.compat;

import codechicken.nei.api.API;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.relauncher.Side;

import forestry.core.fluids.Fluids;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

import powercrystals.minefactoryreloaded.setup.MFRThings;

import thaumcraft.api.aspects.Aspect;

import lornevio.automagy.Automagy;
import lornevio.automagy.api.AutomagyAPI;
import lornevio.automagy.api.example.betterstorage.ProviderForConnectable;
import lornevio.automagy.api.example.betterstorage.ProviderForCrate;
import lornevio.automagy.api.example.minefactoryreloaded.ProviderForDeepStorage;
import lornevio.automagy.api.example.storagedrawers.ProviderForStorageDrawers;
import lornevio.automagy.api.inventarium.DefaultInventariumContentsProvider;
import lornevio.automagy.api.inventarium.SidedInventariumContentsProvider;
import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.config.ModRecipes;
import lornevio.automagy.items.ModItems;
import lornevio.automagy.lib.AutomagyConfig;
import lornevio.automagy.lib.compat.nei.NEIProviders;

import vazkii.botania.api.BotaniaAPI;

public class CompatibilityManager
{
	public static class ForbiddenMagicAspect
	{
		/**
		 * Each aspect is looked up once, when this class is first initialized, and stays fixed
		 * after that.
		 */
		public final static Aspect NETHER = Aspect.getAspect("infernus");
		
		public final static Aspect WRATH = Aspect.getAspect("ira");
		public final static Aspect ENVY = Aspect.getAspect("invidia");
		public final static Aspect GLUTTONY = Aspect.getAspect("gula");
		public final static Aspect PRIDE = Aspect.getAspect("superbia");
		public final static Aspect LUST = Aspect.getAspect("luxuria");
		public final static Aspect SLOTH = Aspect.getAspect("desidia");
	}
	
	/**True if BetterStorage is present.*/
	public static final boolean BETTER_STORAGE;
	/**True if Botania is present.*/
	public static final boolean BOTANIA;
	/**True if Forestry is present.*/
	public static final boolean FORESTRY;
	/**True if MineFactory Reloaded is present.*/
	public static final boolean MFR;
	/**True if NotEnoughItems is present.*/
	public static final boolean NEI;
	/**True if Storage Drawers is present.*/
	public static final boolean STORAGE_DRAWERS;
	
	/**The milk fluid block in use.
	 * This is MFR's milk if MFR's milk is being used, Forestry's milk if Forestry's milk is being used, or "milk" (ModBlocks.milk) otherwise.*/
	public static BlockFluidBase milkBlock;
	
	/**The mushroom soup fluid block in use.
	 * This is MFR's mushroom soup if MFR's mushroom soup is being used or "mushroomFluid" (ModBlocks.mushroomFluid) otherwise.*/
	public static BlockFluidBase mushroomSoupBlock;
	
	/**
	 * These flags are computed once, on the class's first use, and are final, so they never
	 * reflect mods loaded after that point.
	 */
	static
	{
		BETTER_STORAGE = Loader.isModLoaded("betterstorage");
		BOTANIA = Loader.isModLoaded("Botania");
		FORESTRY = Loader.isModLoaded("forestry");
		MFR = Loader.isModLoaded("MineFactoryReloaded");
		NEI = Loader.isModLoaded("NotEnoughItems");
		STORAGE_DRAWERS = Loader.isModLoaded("StorageDrawers");
	}
	
	/**Registers compatibility hooks for WAILA.*/
	public static void init()
	{
		//Register WAILA stuff
		FMLInterModComms.sendMessage("Waila", "register", "lornevio.automagy.lib.compat.waila.WailaProviders.wailaCallbackRegister");
	}
	
	/**Registers inventarium contents providers and other mod integrations.*/
	public static void postInit()
	{
		//"Default" providers
		AutomagyAPI.registerInventariumContentsProvider(new DefaultInventariumContentsProvider(), 500);
		// The mod-specific providers below use smaller numbers (100 to 400) than this default pair
		// (499 and 500).
		AutomagyAPI.registerInventariumContentsProvider(new SidedInventariumContentsProvider(), 499);
		
		if(BETTER_STORAGE)
		{
			AutomagyAPI.registerInventariumContentsProvider(new ProviderForCrate(), 100);
			AutomagyAPI.registerInventariumContentsProvider(new ProviderForConnectable(), 101);
			Automagy.LOG.info("Integrated with BetterStorage.");
		}
		
		if(STORAGE_DRAWERS)
		{
			// This is logged before the provider is built, so the hint shows up ahead of any
			// failure while constructing it.
			Automagy.LOG.info("Attempting integration with Storage Drawers. IF THIS FAILS, be sure you have the latest version of Storage Drawers installed!");
			AutomagyAPI.registerInventariumContentsProvider(new ProviderForStorageDrawers(), 120);
			Automagy.LOG.info("Integrated with Storage Drawers.");
		}
		
		if(MFR)
		{
			AutomagyAPI.registerInventariumContentsProvider(new ProviderForDeepStorage(), 400);
			Automagy.LOG.info("Integrated with MineFactoryReloaded's IDeepStorageUnit.");
		}
		
		// The Botania mod and the config option must both be enabled.
		if(BOTANIA && AutomagyConfig.botaniaLooniumBlacklistPhialXP)
		{
			BotaniaAPI.blackListItemFromLoonium(ModItems.phialXP);
			Automagy.LOG.info("Placed XP phial on Botania's Loonium blacklist.");
		}
		
		if(NEI)
		{
			//Hide several blocks in NEI
			API.hideItem(new ItemStack(ModBlocks.torchInversion_off));
			API.hideItem(new ItemStack(ModBlocks.specialProcessBlock));
			API.hideItem(new ItemStack(ModBlocks.thaumostaticSpire));
			API.hideItem(new ItemStack(ModBlocks.tallyBlockWorld));
			API.hideItem(new ItemStack(ModBlocks.tallyBlockDrops));
			
			//...conditionally, too
			if(!AutomagyConfig.listCreativeJar)
			{
				// Only metadata 3 of the creative jar is hidden, so its other metadata values stay
				// listed.
				API.hideItem(new ItemStack(ModBlocks.creativeJar, 1, 3));
			}
			if(!AutomagyConfig.listThinkingCap)
			{
				API.hideItem(new ItemStack(ModItems.creativeTool, 1, 0));
			}
			
			//Register NEI providers on the client side
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
			{
				// The hideItem calls above run on both sides, but this runs only on the client.
				NEIProviders.register();
			}
			Automagy.LOG.info("NEI integration was successful.");
		}
	}
	
	/**Chooses the milk and mushroom soup fluid blocks and overrides other mods' fluid aspects once loading is complete.*/
	public static void onLoadComplete()
	{
		// MFR is handled before Forestry, and Forestry sets milkBlock only while it is still null.
		// So when both are enabled, MFR's milk wins. The aspect overrides run whichever milk is
		// chosen.
		if(MFR)
		{
			if(AutomagyConfig.useMFRMilk)
			{
				milkBlock = (BlockFluidBase) MFRThings.milkLiquid;
				Automagy.LOG.info("Using MFR's milk.");
			}
			if(AutomagyConfig.overrideMFRMilkAspects)
			{
				ModRecipes.copyObjectAspects(ModBlocks.milk, MFRThings.milkLiquid);
				Automagy.LOG.info("Overrode aspects of MFR's milk.");
			}
			if(AutomagyConfig.useMFRMushroomSoup)
			{
				mushroomSoupBlock = (BlockFluidBase) MFRThings.mushroomSoupLiquid;
				Automagy.LOG.info("Using MFR's mushroom soup.");
			}
			if(AutomagyConfig.overrideMFRMushroomSoupAspects)
			{
				ModRecipes.copyObjectAspects(ModBlocks.mushroomFluid, MFRThings.mushroomSoupLiquid);
				Automagy.LOG.info("Overrode aspects of MFR's mushroom soup.");
			}
		}
		if(FORESTRY)
		{
			if(AutomagyConfig.useForestryMilk)
			{
				if(milkBlock == null)
				{
					// getBlock() is cast to BlockFluidBase, which throws if it is some other block
					// type.
					milkBlock = (BlockFluidBase) Fluids.MILK.getBlock();
					Automagy.LOG.info("Using Forestry's milk.");
				}
			}
			if(AutomagyConfig.overrideForestryMilkAspects)
			{
				ModRecipes.copyObjectAspects(ModBlocks.milk, Fluids.MILK.getBlock());
				Automagy.LOG.info("Overrode aspects of Forestry's milk.");
			}
		}
		//Use Automagy's "milk" if we don't have someone else's
		if(milkBlock == null)
		{
			milkBlock = ModBlocks.milk;
		}
		//Use Automagy's "mushroomFluid" if we don't have someone else's
		if(mushroomSoupBlock == null)
		{
			// After this, both fields are non-null, which the bucket registration below relies on.
			// It registers 1000 mB, one full bucket, of the chosen milk.
			mushroomSoupBlock = ModBlocks.mushroomFluid;
		}
		
		//Register the milk bucket as a container of the chosen milk fluid
		FluidContainerRegistry.registerFluidContainer(new FluidStack(milkBlock.getFluid(), FluidContainerRegistry.BUCKET_VOLUME), new ItemStack(Items.field_151117_aB), new ItemStack(Items.field_151133_ar));
	}
	
	/**Fills a Botania petal apothecary; always false if Botania is not present.*/
	public static boolean fillBotaniaPetalApothecary(TileEntity te, boolean doFill)
	{
		// Because of the short-circuit, BotaniaHandler is called only when BOTANIA is true.
		return BOTANIA && BotaniaHandler.fillBotaniaPetalApothecary(te, doFill);
	}
}
