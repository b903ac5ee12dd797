/*
 * Keeps the position of the device a golem is linked to, as an extended entity property stored
 * under NAME. register must run on a golem before get or the static setters; otherwise get returns
 * null and setLinkedDevice throws. Only the block coordinates are stored, so getLinkedDevice looks
 * the tile up in the golem's own world each time. It returns null if the tile there is gone or is
 * no longer a linkable device.
 */
package lornevio.automagy.entities;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

import thaumcraft.common.entities.golems.EntityGolemBase;

import lornevio.automagy.codechicken.lib.vec.BlockCoord;
import lornevio.automagy.tiles.IGolemLinkableDevice;

public class GolemLink implements IExtendedEntityProperties {
	public static final String NAME = "AutomagyGolemLink";
	private BlockCoord device;

	public static void register(EntityGolemBase golem) { golem.registerExtendedProperties(NAME, new GolemLink()); }
	public static GolemLink get(EntityGolemBase golem) { return (GolemLink)golem.getExtendedProperties(NAME); }

	/**
	 * The device must be a TileEntity, because its position is taken through that cast.
	 */
	public static void setLinkedDevice(EntityGolemBase golem, IGolemLinkableDevice device) { get(golem).device = new BlockCoord((TileEntity)device); }

	public static IGolemLinkableDevice getLinkedDevice(EntityGolemBase golem) {
		BlockCoord d = get(golem).device;
		TileEntity te = d == null ? null : golem.field_70170_p.func_147438_o(d.x, d.y, d.z);
		return te instanceof IGolemLinkableDevice ? (IGolemLinkableDevice)te : null;
	}

	/**
	 * Nothing is written when there is no link, so the load below restores null.
	 */
	@Override public void saveNBTData(NBTTagCompound nbt) { if (device != null) nbt.func_74783_a(NAME, new int[] {device.x, device.y, device.z}); }
	/**
	 * The stored value is the int array {x, y, z} from saveNBTData.
	 */
	@Override public void loadNBTData(NBTTagCompound nbt) { device = nbt.func_74764_b(NAME) ? new BlockCoord(nbt.func_74759_k(NAME)) : null; }

	@Override public void init(Entity entity, World world) { }
}
