package lornevio.automagy.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;

import lornevio.automagy.lib.ThaumcraftExtension;

public class ItemRingEnderDisjunction extends ModItem
{
	public static final int DAMAGE = 6;
	public static final int VIS_COST = 10;

	public ItemRingEnderDisjunction(String name) {
		super(name);
		this.func_77625_d(1);
	}

	/** Damage dealt to a teleporting mob, paid with ordo from the wearer's wand; 0 without the vis. */
	public int getDisjunctionDamageAndConsumeVis(ItemStack stack, EntityPlayer player) {
		return ThaumcraftExtension.consumeVisFromWand(player, new AspectList().add(Aspect.ORDER, VIS_COST)) ? DAMAGE : 0;
	}
}
