// Stand-in for Forge's IItemRenderer.
package net.minecraftforge.client;
import net.minecraft.item.ItemStack;
public interface IItemRenderer {
	/**
	 * Lacks Forge's FIRST_PERSON_MAP type.
	 */
	enum ItemRenderType { ENTITY, EQUIPPED, EQUIPPED_FIRST_PERSON, INVENTORY }
	enum ItemRendererHelper { ENTITY_ROTATION, ENTITY_BOBBING, BLOCK_3D }
	boolean handleRenderType(ItemStack item, ItemRenderType type);
	boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);
	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
