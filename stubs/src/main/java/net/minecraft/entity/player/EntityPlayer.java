// Stand-in for Minecraft 1.7.10's EntityPlayer; keeps the chat it receives.
package net.minecraft.entity.player;
import java.util.*;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
public class EntityPlayer extends net.minecraft.entity.EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71070_bA;
	private final String name;
	/** Stand-in: the chat messages received. */
	public final List<IChatComponent> chat = new ArrayList<>();
	public EntityPlayer(net.minecraft.world.World w, String name) { super(w); this.name = name; }
	public String func_70005_c_() { return name; }
	/**
	 * Returns the plain name, where Forge fires a display-name event and caches the result.
	 */
	public String getDisplayName() { return name; }
	public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }
	public void func_145747_a(IChatComponent c) { chat.add(c); }
}
