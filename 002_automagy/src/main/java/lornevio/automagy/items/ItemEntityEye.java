/*
 * Links an eye stack to a living entity by storing that entity's UUID string under EntityUUID. Any
 * earlier link is replaced. The chat confirmation goes out only on the server, so the player does
 * not see it twice.
 */
package lornevio.automagy.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import lornevio.automagy.lib.TjUtil;

public class ItemEntityEye extends ModItem
{
	public ItemEntityEye(String name) {
		super(name);
		// Each eye holds one link, so it does not stack.
		this.func_77625_d(1);
	}

	public void linkToEntity(ItemStack stack, EntityLivingBase entity, EntityPlayer player) {
		// Creates the tag only when it is missing, so other keys in the tag survive the link.
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74778_a("EntityUUID", entity.func_110124_au().toString());
		// Clients skip the message; the server sends it.
		if (!player.field_70170_p.field_72995_K)
			TjUtil.sendFormattedChatToPlayer(player, "Automagy.chat.entityEye.linked", entity.func_70005_c_());
	}
}
