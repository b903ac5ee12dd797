/*
 * Holds an integer task ID for each golem, as an extended entity property saved under NAME. As
 * with GolemLink, register must come before get or setTaskID. 0 is both the starting value and the
 * cleared value. When the tag lacks the key, NBT reads it back as 0, so a golem saved without the
 * key loads as cleared.
 */
package lornevio.automagy.entities;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

import thaumcraft.common.entities.golems.EntityGolemBase;

public class GolemTaskData implements IExtendedEntityProperties {
	public static final String NAME = "AutomagyGolemTask";
	private int taskID = 0;

	public static void register(EntityGolemBase golem) { golem.registerExtendedProperties(NAME, new GolemTaskData()); }
	public static GolemTaskData get(EntityGolemBase golem) { return (GolemTaskData)golem.getExtendedProperties(NAME); }

	public int getTaskID() { return taskID; }
	public static void setTaskID(EntityGolemBase golem, int id) { get(golem).taskID = id; }

	public static void clearTaskID(EntityGolemBase golem) { setTaskID(golem, 0); }
	@Override public void saveNBTData(NBTTagCompound nbt) { nbt.func_74768_a(NAME, taskID); }

	@Override public void loadNBTData(NBTTagCompound nbt) { taskID = nbt.func_74762_e(NAME); }
	@Override public void init(Entity entity, World world) { }
}
