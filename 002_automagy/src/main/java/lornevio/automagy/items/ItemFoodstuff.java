/*
 * Defines a food item limited to stacks of one. The constructor configures it and registers it
 * with GameRegistry. Its protected hook runs only when the world flag is false and a player is
 * present, and adds random warp plus six potion effects to that player. The result override lets
 * the parent run, then hands back a new stack of another item in place of the original.
 */
package lornevio.automagy.items;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import thaumcraft.common.Thaumcraft;
import thaumcraft.common.config.Config;
import thaumcraft.common.lib.WarpEvents;
import thaumcraft.common.lib.potions.PotionBlurredVision;

import lornevio.automagy.network.MessageSound;

public class ItemFoodstuff extends ItemFood
{
	IIcon iconVishroomStew;

	public ItemFoodstuff(String name) {
		super(6, false);
		this.func_77655_b(name);
		this.func_111206_d("Automagy:vishroomStew");
		this.func_77627_a(true);
		this.func_77625_d(1);
		this.func_77848_i();
		if (ModItems.tab != null)
			this.func_77637_a(ModItems.tab);
		// Registration uses the constructor argument, so each instance needs a distinct name.
		GameRegistry.registerItem(this, name);
	}

	
	
	@Override
	public String func_77667_c(ItemStack stack) {
		// Stacks that differ in func_77960_j give different strings, so a value of 3 yields the
		// base string plus ".3".
		return super.func_77658_a()+"."+stack.func_77960_j();
	}



	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {    	
		super.func_77654_b(stack, world, player);
		return new ItemStack(Items.field_151054_z);
	}
	
	@Override
	protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
		if (!world.field_72995_K && player != null) {				
			if (!Config.wuss) {
				// nextInt(10) yields 0 to 9, so the warp added ranges from 8 to 17.
				Thaumcraft.addWarpToPlayer(player,8 + world.field_73012_v.nextInt(10),true);
				MessageSound.sendToClient(player, (short)0);
				WarpEvents.checkWarpEvent(player);
			}
			// Durations are in ticks, so 800 is 40 seconds; the last argument is the amplifier,
			// where 1 means level two.
			player.func_70690_d(	new PotionEffect(Potion.field_76437_t.field_76415_H,800,1));
			player.func_70690_d(	new PotionEffect(PotionBlurredVision.instance.field_76415_H,800,1));
			player.func_70690_d(	new PotionEffect(Potion.field_76431_k.field_76415_H,400,1));
			player.func_70690_d(	new PotionEffect(Potion.field_76440_q.field_76415_H,160,1));
			player.func_70690_d(	new PotionEffect(Potion.field_76439_r.field_76415_H,60,1));
			player.func_70690_d(	new PotionEffect(Potion.field_76436_u.field_76415_H,60,2));
		}
	}
	
    @SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> list, boolean adv) {
		list.add(StatCollector.func_74838_a("Automagy.tip.foodstuff.0"));
	}
}
