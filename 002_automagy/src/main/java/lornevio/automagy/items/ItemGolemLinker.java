package lornevio.automagy.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import thaumcraft.common.entities.golems.EntityGolemBase;

import lornevio.automagy.entities.GolemLink;
import lornevio.automagy.lib.TjUtil;
import lornevio.automagy.tiles.IGolemLinkableDevice;

public class ItemGolemLinker extends ModItem
{
	public ItemGolemLinker(String name) {
		super(name);
		this.func_77625_d(1);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return setLink(stack, player, world, x, y, z, IGolemLinkableDevice.class, "Automagy.chat.golemLinker.set");
	}

	/** Used on a block whose tile is of the type, the item remembers that block and says so; false for other blocks. */
	static boolean setLink(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, Class<?> tileType, String chatKey) {
		if (!tileType.isInstance(world.func_147438_o(x, y, z))) return false;
		if (!world.field_72995_K) {
			if (!stack.func_77942_o())
				stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74783_a("Link", new int[] {world.field_73011_w.field_76574_g, x, y, z});
			TjUtil.sendChatToPlayer(player, chatKey);
		}
		return true;
	}

	/** The {dim, x, y, z} the item was set on, or null. */
	static int[] getLink(ItemStack stack) {
		int[] link = stack.func_77942_o() ? stack.func_77978_p().func_74759_k("Link") : null;
		return link != null && link.length == 4 ? link : null;
	}

	/** Links the golem to the device the linker was set on, in the golem's dimension; false when there is none. */
	public boolean interactWithGolem(ItemStack stack, EntityPlayer player, EntityGolemBase golem) {
		int[] link = getLink(stack);
		World world = golem.field_70170_p;
		if (link == null || link[0] != world.field_73011_w.field_76574_g) return false;
		TileEntity te = world.func_147438_o(link[1], link[2], link[3]);
		if (!(te instanceof IGolemLinkableDevice)) return false;
		GolemLink.setLinkedDevice(golem, (IGolemLinkableDevice)te);
		TjUtil.sendChatToPlayer(player, "Automagy.chat.golemLinker.linked");
		return true;
	}
}
