/*
 * Holds every item instance. init constructs each one, and each constructor registers its item.
 * Construction order therefore matters: the fluid blocks in ModBlocks must already exist for the
 * buckets, and any use of these fields before init sees null. The creative tab is created at class
 * load, but its icon is looked up from crystalEye, so it works only after init.
 */
package lornevio.automagy.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

import lornevio.automagy.blocks.ModBlocks;

public class ModItems {
	/**
	 * The tab's icon method returns crystalEye, which is null before init.
	 */
	public static CreativeTabs tab = new CreativeTabs("Automagy") {
		@Override
		public Item func_78016_d() { return crystalEye; }
	};
	public static ItemAutoHandMirror autoHandMirror;
	public static ItemRingEnderDisjunction ringEnderDisjunction;
	public static ItemEntityEye entityEye;
	public static ItemGolemLinker golemLinker;
	public static ItemEnchantedPaper enchantedPaper;
	public static ItemCrystalEye crystalEye;
	public static ItemFoodstuff foodstuff;
	public static ItemProjectile projectile;
	/**
	 * These are plain items with no behaviour of their own, apart from the buckets' fluid
	 * registration.
	 */
	public static Item bucketMushroom, bucketVishroom, creativeTool, ingredientHorizontal, netherHeart, phialXP;

	/**
	 * Each assignment registers an item, and ItemEnchantedPaper also adds its copy recipe here.
	 */
	public static void init() {
		autoHandMirror = new ItemAutoHandMirror("autoHandMirror");
		ringEnderDisjunction = new ItemRingEnderDisjunction("ringEnderDisjunction");
		entityEye = new ItemEntityEye("entityEye");
		golemLinker = new ItemGolemLinker("golemLinker");
		enchantedPaper = new ItemEnchantedPaper("enchantedPaper");
		crystalEye = new ItemCrystalEye("crystalEye");
		foodstuff = new ItemFoodstuff("foodstuff");
		projectile = new ItemProjectile("projectile");
		// Throws if the ModBlocks fluid blocks have not been created yet.
		bucketMushroom = bucket("bucketMushroom", ModBlocks.mushroomFluid);
		bucketVishroom = bucket("bucketVishroom", ModBlocks.vishroomFluid);
		creativeTool = new ModItem("creativeTool");
		ingredientHorizontal = new ModItem("ingredientHorizontal");
		netherHeart = new ModItem("netherHeart");
		phialXP = new ModItem("phialXP");
	}

	private static Item bucket(String name, BlockFluidBase block) {
		Item bucket = new ModItem(name).func_77625_d(1);
		// Registers the bucket as holding 1000 mB of the block's fluid, with a vanilla item as the
		// empty container.
		FluidContainerRegistry.registerFluidContainer(new FluidStack(block.getFluid(), 1000), new ItemStack(bucket), new ItemStack(Items.field_151133_ar));
		return bucket;
	}
}
