/*
 * Draws the thirsty tank item the way the placed block looks. It builds a temporary tank tile
 * entity, loads its fluid and glyphs from the stack's NBT, and passes it to the tile entity
 * renderer dispatcher. Both query methods return true for every type and helper.
 */
package lornevio.automagy.renderers;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import lornevio.automagy.tiles.ModTileEntity;
import lornevio.automagy.tiles.TileEntityThirstyTank;

public class Render3DItemThirstyTank implements IItemRenderer {

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) { return true; }

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) { return true; }

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		GL11.glPushMatrix();
		// Only the two held views get an extra offset; other views rely on the shared rotation and
		// centering below.
		switch (type) {
			case EQUIPPED_FIRST_PERSON:
				GL11.glScalef(1.5F, 1.5F, 1.5F);
				GL11.glTranslated(1.2, 0, .28);
				break;
			case EQUIPPED:
				GL11.glTranslated(0.3, 0.5, 0.5);
				break;
			default: break;
		}

		TileEntityThirstyTank te = null;
		// A fresh tile entity is built on every frame; if construction throws, te stays null and
		// nothing is drawn.
		try { te = TileEntityThirstyTank.class.newInstance(); } catch (Exception e1) { }

		if (te != null) {
			FluidStack fluidStack = null;
			// Without NBT, fluidStack stays null and the tank renders empty.
			if (item.func_77942_o()) {						// create tank and glyphs from NBT data
				fluidStack = FluidStack.loadFluidStackFromNBT(item.field_77990_d);
				if (item.field_77990_d.func_74764_b("Glyphs")) {
					int[] glyphs = ModTileEntity.getIntArrayFromNbtOrDefault(item.field_77990_d, "Glyphs", 0, 6);
					te.setGlyphs(glyphs);
					// Capacity is counted in buckets: 16, plus 16 for each glyph equal to 8. Two
					// such glyphs give 48 buckets, times BUCKET_VOLUME.
					int capacity = 16;
					// add capacity for each glyph with ID 8
					for (int glyph : glyphs) if (glyph == 8) capacity += 16;
					te.tank.setCapacity(FluidContainerRegistry.BUCKET_VOLUME * capacity);
				}
			}
			te.tank.setFluid(fluidStack);
			// The dispatcher draws the block's unit cube from the origin, so the -0.5 shift
			// centres it on the item.
			GL11.glRotatef(-90, 0.0f, 1.0f, 0.0f);
			GL11.glTranslatef(-0.5f, -0.5f, -0.5f);
			TileEntityRendererDispatcher.field_147556_a.func_147549_a(te, 0, 0, 0, 0.0f);
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		}
		GL11.glPopMatrix();
	}

}
