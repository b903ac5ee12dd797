/*
 * Static helpers over Thaumcraft. They check a held wand and spend vis from it, check and complete
 * research and its "@" clue, add a pech trade, and manage a golem's carried item and filter slots.
 * Research checks go by the player's name. Unlocking grants only the clue key, and
 * isResearchDiscovered accepts either the full research or the clue. The golem helpers work
 * directly on the golem's carried stack and inventory array.
 */
package lornevio.automagy.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.common.entities.golems.EntityGolemBase;
import thaumcraft.common.entities.monster.EntityPech;
import thaumcraft.common.items.wands.ItemWandCasting;
import thaumcraft.common.lib.research.ResearchManager;

import lornevio.automagy.items.ModItems;

public class ThaumcraftExtension
{
	public static boolean playerHasWandEquipped(EntityPlayer player)
	{
		ItemStack held = player.func_71045_bC();
		return held != null && held.func_77973_b() instanceof ItemWandCasting;
	}
	
	public static boolean consumeVisFromWand(EntityPlayer player, AspectList cost)
	{
		ItemStack held = player.func_71045_bC();
		// The check comes first, so the cast is reached only when a wand is held. The cost is paid
		// only if consumeAllVis reports success.
		return playerHasWandEquipped(player) && ((ItemWandCasting)held.func_77973_b()).consumeAllVis(held, player, cost, true, false);
	}
	
	public static boolean isResearchComplete(EntityPlayer player, String key)
	{
		// The lookup is by player name, so two players with the same name would share progress.
		return ThaumcraftApiHelper.isResearchComplete(player.func_70005_c_(), key);
	}
	
	/**Its clue is "@" + key.*/
	public static boolean isResearchDiscovered(EntityPlayer player, String key)
	{
		return isResearchComplete(player, key) || isResearchComplete(player, "@" + key);
	}
	
	public static void triggerResearchUnlock(EntityPlayer player, String key)
	{
		// Only the clue key is completed, which isResearchDiscovered treats as discovered.
		ResearchManager.completeResearch(player, "@" + key);
		TjUtil.sendChatToPlayer(player, "Automagy.chat.researchClue");
	}
	
	/**Type 1: the thaumaturge.*/
	public static void setupPechTrade()
	{
		ArrayList<List> trades = EntityPech.tradeInventory.computeIfAbsent(1, k -> new ArrayList<List>());
		// The guard stops repeated calls from adding the same trade twice. It assumes the second
		// element of every existing trade is an ItemStack.
		if (trades.stream().noneMatch(t -> ((ItemStack)t.get(1)).func_77973_b() == ModItems.ingredientHorizontal))
		{
			trades.add(Arrays.asList(3, new ItemStack(ModItems.ingredientHorizontal)));
		}
	}
	
	/**Drops what the golem carries beyond @limit.*/
	public static void limitGolemCarrying(EntityGolemBase golem, int limit)
	{
		ItemStack carried = golem.getCarried();
		if (carried != null && carried.field_77994_a > limit)
		{
			// Example: carrying 40 with a limit of 16 splits off 24 and drops them, and the golem
			// keeps 16.
			golem.func_70099_a(carried.func_77979_a(carried.field_77994_a - limit), 0.5F);
		}
	}
	
	public static void clearGolemItemFilter(EntityGolemBase golem)
	{
		// Clears every slot, not only the first.
		Arrays.fill(golem.inventory, null);
	}
	
	public static void setGolemItemFilter(EntityGolemBase golem, ItemStack stack)
	{
		clearGolemItemFilter(golem);
		// Slot 0 gets a copy, so later changes to the caller's stack do not alter the filter.
		golem.inventory[0] = stack.func_77946_l();
	}
	
	public static int getMaxGolemCanCarry(EntityGolemBase golem, ItemStack stack)
	{
		// Takes the smaller of the golem's limit and the stack's maximum size. For example, a
		// golem limit of 64 and ender pearls give 16.
		return Math.min(golem.getCarryLimit(), stack.func_77976_d());
	}
}
