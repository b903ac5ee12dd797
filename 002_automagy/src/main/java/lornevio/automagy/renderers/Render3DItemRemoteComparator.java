/*
 * Draws the remote comparator's item as a textured OBJ model, but only for stacks whose item is
 * that block's item. Forge first asks handleRenderType, then shouldUseRenderHelper, then calls
 * renderItem. renderItem works inside one pushed matrix: it turns on alpha blending, applies a
 * transform for the current view, binds the texture and draws the whole model.
 */
package lornevio.automagy.renderers;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

import lornevio.automagy.blocks.ModBlocks;

public class Render3DItemRemoteComparator implements IItemRenderer {

	/**
	 * The model is loaded once per renderer instance, and every renderItem call reuses it.
	 */
	private final IModelCustom model = AdvancedModelLoader.loadModel(new ResourceLocation("Automagy".toLowerCase(), "textures/models/comparator.obj"));

	public Render3DItemRemoteComparator() {}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) { return Item.func_150898_a(ModBlocks.remoteComparator) == item.func_77973_b(); }

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		// This asks Forge for bobbing and spin on dropped items and for block-style 3D setup, and
		// declines every other helper.
		return helper == IItemRenderer.ItemRendererHelper.ENTITY_BOBBING ||
				 helper == IItemRenderer.ItemRendererHelper.ENTITY_ROTATION ||
				 helper == IItemRenderer.ItemRendererHelper.BLOCK_3D;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		String texture = "textures/models/comparator.png";
		GL11.glPushMatrix();

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		// Each translate and rotate comes after its scale, so it is measured in scaled units; for
		// INVENTORY, translating 1.1 after scaling by 7 moves 7.7 units.
		switch (type) {
			case EQUIPPED_FIRST_PERSON:
				GL11.glScaled(0.33, 0.33, 0.33);
				GL11.glTranslated(2.0, 1.0, 0);
				GL11.glRotated(180, -.2, 1, -.1);
				break;
			case EQUIPPED:
				GL11.glScaled(0.33, 0.33, 0.33);
				GL11.glTranslated(2, .2, 0);
				GL11.glRotated(180, -.2, 1, -.1);
				break;
			case INVENTORY:
				GL11.glScaled(7, 7, 7);
				GL11.glTranslated(1.1, 1.5, 0);
				GL11.glRotated(180, 1, 0, 0);
				GL11.glRotated(90, 0, -1, 0);
				GL11.glRotated(1, 0, 0, 1);
				break;
			case ENTITY:
				// ENTITY falls through to the default break after this scale; any other type left
				// unlisted keeps the model at its native size.
				GL11.glScaled(0.75, 0.75, 0.75);
			default:
				break;
		}

		// The texture must be bound before renderAll, or the model draws with whatever texture was
		// last bound.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("Automagy".toLowerCase(), texture));
		model.renderAll();

		GL11.glPopMatrix();
	}
}
