/*
 * Appends a fixed, hard-coded sequence of 109 class literals to a list the caller supplies, and
 * returns nothing. The list is only written to: it is never read, cleared or searched, so existing
 * entries stay ahead of the new ones. Each call appends the same literals in the same order, and
 * calling twice leaves each class in the list twice. The only state involved is the caller's list,
 * and the method needs no earlier setup call.
 */
package solrovik.mc1710;

import java.util.List;

import solrovik.api.block.IBlock;
import solrovik.api.block.IBlockDefinition;
import solrovik.api.block.IBlockPattern;
import solrovik.api.chat.IChatMessage;
import solrovik.api.client.IClient;
import solrovik.api.container.IContainer;
import solrovik.api.data.IData;
import solrovik.api.entity.IEntity;
import solrovik.api.entity.IEntityDefinition;
import solrovik.api.entity.IEntityXp;
import solrovik.api.event.IEventHandle;
import solrovik.api.event.PlayerAttackEntityEvent;
import solrovik.api.event.PlayerBonemealEvent;
import solrovik.api.event.PlayerChangedDimensionEvent;
import solrovik.api.event.PlayerCraftedEvent;
import solrovik.api.event.PlayerDeathDropsEvent;
import solrovik.api.event.PlayerFillBucketEvent;
import solrovik.api.event.PlayerInteractEntityEvent;
import solrovik.api.event.PlayerInteractEvent;
import solrovik.api.event.PlayerLoggedInEvent;
import solrovik.api.event.PlayerLoggedOutEvent;
import solrovik.api.event.PlayerOpenContainerEvent;
import solrovik.api.event.PlayerPickupEvent;
import solrovik.api.event.PlayerPickupItemEvent;
import solrovik.api.event.PlayerPickupXpEvent;
import solrovik.api.event.PlayerRespawnEvent;
import solrovik.api.event.PlayerSleepInBedEvent;
import solrovik.api.event.PlayerUseHoeEvent;
import solrovik.api.event.PlayerUseItemStartEvent;
import solrovik.api.event.PlayerUseItemTickEvent;
import solrovik.api.formatting.IFormattedText;
import solrovik.api.game.IGame;
import solrovik.api.item.IIngredient;
import solrovik.api.item.IItemCondition;
import solrovik.api.item.IItemDefinition;
import solrovik.api.item.IItemStack;
import solrovik.api.item.IItemTransformer;
import solrovik.api.item.IngredientCondition;
import solrovik.api.item.IngredientTransform;
import solrovik.api.item.WeightedItemStack;
import solrovik.api.liquid.ILiquidDefinition;
import solrovik.api.liquid.ILiquidStack;
import solrovik.api.liquid.WeightedLiquidStack;
import solrovik.api.mods.ILoadedMods;
import solrovik.api.oredict.IOreDict;
import solrovik.api.oredict.IOreDictEntry;
import solrovik.api.player.IPlayer;
import solrovik.api.recipes.IBrewingManager;
import solrovik.api.recipes.IBrewingRecipe;
import solrovik.api.recipes.ICraftingInfo;
import solrovik.api.recipes.ICraftingInventory;
import solrovik.api.recipes.ICraftingRecipe;
import solrovik.api.recipes.IFurnaceManager;
import solrovik.api.recipes.IRecipeAction;
import solrovik.api.recipes.IRecipeFunction;
import solrovik.api.recipes.IRecipeManager;
import solrovik.api.resource.IResourceFile;
import solrovik.api.server.CommandValidators;
import solrovik.api.server.ICommandFunction;
import solrovik.api.server.ICommandTabCompletion;
import solrovik.api.server.ICommandValidator;
import solrovik.api.server.IServer;
import solrovik.api.tooltip.IngredientTooltips;
import solrovik.api.util.Position3f;
import solrovik.api.vanilla.ILootFunction;
import solrovik.api.vanilla.ILootRegistry;
import solrovik.api.vanilla.ISeedRegistry;
import solrovik.api.vanilla.IVanilla;
import solrovik.api.vanilla.LootEntry;
import solrovik.api.world.IBlockGroup;
import solrovik.api.world.IDimension;
import solrovik.expand.ExpandAnyArray;
import solrovik.expand.ExpandAnyDict;
import solrovik.expand.ExpandBool;
import solrovik.expand.ExpandByte;
import solrovik.expand.ExpandDouble;
import solrovik.expand.ExpandFloat;
import solrovik.expand.ExpandInt;
import solrovik.expand.ExpandItemStack;
import solrovik.expand.ExpandLong;
import solrovik.expand.ExpandShort;
import solrovik.expand.ExpandString;
import solrovik.mc1710.brackets.ItemBracketHandler;
import solrovik.mc1710.brackets.LiquidBracketHandler;
import solrovik.mc1710.brackets.OreBracketHandler;
import solrovik.mods.ic2.IC2BracketHandler;
import solrovik.mods.ic2.IC2ExplosionWhitelist;
import solrovik.mods.ic2.crops.Crop;
import solrovik.mods.ic2.crops.CropsConfig;
import solrovik.mods.ic2.crops.GrowthRequirements;
import solrovik.mods.ic2.crops.SyntheticCrop;
import solrovik.mods.ic2.expand.IngredientExpansion;
import solrovik.mods.ic2.expand.ItemExpansion;
import solrovik.mods.ic2.machines.BlastFurnace;
import solrovik.mods.ic2.machines.BlockCutter;
import solrovik.mods.ic2.machines.Canner;
import solrovik.mods.ic2.machines.Compressor;
import solrovik.mods.ic2.machines.Extractor;
import solrovik.mods.ic2.machines.FluidHeatGenerator;
import solrovik.mods.ic2.machines.Macerator;
import solrovik.mods.ic2.machines.MatterAmplifier;
import solrovik.mods.ic2.machines.MetalFormer;
import solrovik.mods.ic2.machines.OreWasher;
import solrovik.mods.ic2.machines.Recycler;
import solrovik.mods.ic2.machines.ScrapBox;
import solrovik.mods.ic2.machines.SemiFluidGenerator;
import solrovik.mods.ic2.machines.ThermalCentrifuge;
import solrovik.mods.nei.NEI;
import solrovik.runtime.ITweaker;

/**
 * Holds no fields and is never instantiated here; its one static method carries all the behaviour.
 */
public class SolroVikRegistry {
    /**
     * The caller owns the list and must pass a non-null, modifiable one: a null argument fails
     * with a NullPointerException on the first add, and an unmodifiable list fails there with
     * UnsupportedOperationException, leaving nothing appended. Example: a list holding 2 entries
     * holds 111 after one call.
     */
    public static void getClasses(List<Class<?>> classes) {
        // The three bracket handlers in the mc1710.brackets package occupy the first three
        // positions this call appends, in the order liquid, ore, item.
        classes.add(LiquidBracketHandler.class);
        classes.add(OreBracketHandler.class);
        classes.add(ItemBracketHandler.class);
        
        // The solrovik.expand group is appended as one block after the three bracket handlers.
        classes.add(ExpandAnyDict.class);
        // The literals in this group do not follow a sorted order; their positions are simply the
        // order of these calls, so moving a line changes where that class lands in the list.
        classes.add(ExpandLong.class);
        classes.add(ExpandShort.class);
        classes.add(ExpandFloat.class);
        classes.add(ExpandByte.class);
        classes.add(ExpandDouble.class);
        classes.add(ExpandItemStack.class);
        classes.add(ExpandAnyArray.class);
        classes.add(ExpandInt.class);
        classes.add(ExpandString.class);
        classes.add(ExpandBool.class);
        
        // NEI is named directly, so it is appended on every call and this file needs that class to
        // compile.
        classes.add(NEI.class);

        // The solrovik.mods.ic2 classes are named directly, so this file only compiles with
        // them present, and each is added unconditionally on every call.
        classes.add(IC2ExplosionWhitelist.class);
        // The two ic2 expansion classes sit between the explosion whitelist and the crop classes,
        // continuing the single ic2 run that ends with the bracket handler below.
        classes.add(IngredientExpansion.class);
        classes.add(ItemExpansion.class);

        // Four crop-related classes, appended as a group.
        classes.add(SyntheticCrop.class);
        classes.add(Crop.class);
        classes.add(CropsConfig.class);
        classes.add(GrowthRequirements.class);

        // Fourteen machine classes from solrovik.mods.ic2.machines are appended here back to back,
        // in a fixed order that is not alphabetical.
        classes.add(Recycler.class);
        classes.add(OreWasher.class);
        classes.add(MetalFormer.class);
        classes.add(ScrapBox.class);
        classes.add(BlockCutter.class);
        classes.add(MatterAmplifier.class);
        classes.add(FluidHeatGenerator.class);
        classes.add(BlastFurnace.class);
        classes.add(ThermalCentrifuge.class);
        classes.add(SemiFluidGenerator.class);
        classes.add(Canner.class);
        classes.add(Extractor.class);
        classes.add(Macerator.class);
        classes.add(Compressor.class);
        // The ic2 bracket handler is appended last in the ic2 run, well after the three bracket
        // handlers at the head of the list.
        classes.add(IC2BracketHandler.class);

        // From here on the entries are types from solrovik.api and its subpackages. The list
        // holds them alongside the handler classes above, and nothing in this method tells the two
        // kinds apart.
        classes.add(IEntityDefinition.class);
        // Entity, game and item types follow IEntityDefinition; both concrete types such as
        // WeightedItemStack and interfaces are appended the same way.
        classes.add(IEntityXp.class);
        classes.add(IEntity.class);
        classes.add(IGame.class);
        classes.add(IngredientTransform.class);
        classes.add(IIngredient.class);
        classes.add(IItemCondition.class);
        classes.add(IItemDefinition.class);
        classes.add(IItemTransformer.class);
        classes.add(WeightedItemStack.class);
        classes.add(IItemStack.class);
        
        // Liquid, container and ore dictionary types are appended next, with IngredientCondition
        // placed here, apart from IngredientTransform in the group above.
        classes.add(IngredientCondition.class);
        classes.add(WeightedLiquidStack.class);
        classes.add(ILiquidDefinition.class);
        classes.add(ILiquidStack.class);
        classes.add(IContainer.class);
        classes.add(IOreDict.class);
        classes.add(IOreDictEntry.class);

        // IngredientTooltips is appended alone, between the ore dictionary group and the block
        // group.
        classes.add(IngredientTooltips.class);

        // Three block types from solrovik.api.block.
        classes.add(IBlockPattern.class);
        classes.add(IBlock.class);
        classes.add(IBlockDefinition.class);
        
        // Position3f from the util package leads the group of loot, seed and vanilla types.
        classes.add(Position3f.class);
        classes.add(ILootRegistry.class);
        classes.add(ILootFunction.class);
        classes.add(LootEntry.class);
        classes.add(ISeedRegistry.class);
        classes.add(IVanilla.class);
        
        // Command-related server types, with CommandValidators appended beside the interfaces that
        // share its package.
        classes.add(ICommandTabCompletion.class);
        classes.add(CommandValidators.class);
        classes.add(ICommandValidator.class);
        classes.add(ICommandFunction.class);
        classes.add(IServer.class);
        
        // Nine recipe types from solrovik.api.recipes, covering furnace, brewing and crafting.
        classes.add(IFurnaceManager.class);
        classes.add(IBrewingRecipe.class);
        classes.add(IRecipeAction.class);
        classes.add(ICraftingRecipe.class);
        classes.add(IRecipeFunction.class);
        classes.add(IRecipeManager.class);
        classes.add(ICraftingInfo.class);
        classes.add(ICraftingInventory.class);
        classes.add(IBrewingManager.class);
        
        // IChatMessage, IPlayer, resource, world, mods and formatting types follow as small groups
        // of one to four entries each.
        classes.add(IChatMessage.class);
        
        classes.add(IPlayer.class);
        classes.add(IResourceFile.class);
        classes.add(IBlockGroup.class);
        classes.add(IDimension.class);
        
        classes.add(ILoadedMods.class);
        
        classes.add(IFormattedText.class);
        
        // Fifteen player event classes are appended here in an unsorted order. The five
        // event-package entries after them are grouped separately, and PlayerAttackEntityEvent and
        // the interaction events are not among these fifteen.
        classes.add(PlayerUseHoeEvent.class);
        classes.add(PlayerPickupEvent.class);
        classes.add(PlayerLoggedInEvent.class);
        classes.add(PlayerChangedDimensionEvent.class);
        classes.add(PlayerLoggedOutEvent.class);
        classes.add(PlayerPickupItemEvent.class);
        classes.add(PlayerUseItemTickEvent.class);
        classes.add(PlayerSleepInBedEvent.class);
        classes.add(PlayerRespawnEvent.class);
        classes.add(PlayerBonemealEvent.class);
        classes.add(PlayerOpenContainerEvent.class);
        classes.add(PlayerUseItemStartEvent.class);
        classes.add(PlayerCraftedEvent.class);
        classes.add(PlayerPickupXpEvent.class);
        classes.add(PlayerDeathDropsEvent.class);
        
        // IEventHandle opens a second event-package group that also holds four more player events.
        classes.add(IEventHandle.class);
        classes.add(PlayerAttackEntityEvent.class);
        classes.add(PlayerFillBucketEvent.class);
        classes.add(PlayerInteractEntityEvent.class);
        classes.add(PlayerInteractEvent.class);
        
        // IData and IClient are appended as a pair near the end.
        classes.add(IData.class);
        classes.add(IClient.class);
        
        // ITweaker, from solrovik.runtime rather than solrovik.api, is always the final entry a
        // call appends.
        classes.add(ITweaker.class);
    }
}
