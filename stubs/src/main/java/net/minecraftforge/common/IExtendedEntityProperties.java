// Stand-in for Forge's IExtendedEntityProperties.
package net.minecraftforge.common;
import net.minecraft.nbt.NBTTagCompound;
public interface IExtendedEntityProperties {
	void saveNBTData(NBTTagCompound nbt);
	void loadNBTData(NBTTagCompound nbt);
	void init(net.minecraft.entity.Entity e, net.minecraft.world.World w);
}
