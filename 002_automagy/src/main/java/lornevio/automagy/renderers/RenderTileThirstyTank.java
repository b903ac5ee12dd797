/*
 * Draws the glass cube first, then the fluid cube scaled on y, both from the bound blocks atlas.
 * The push and pop keep the translate and scale from reaching later renders.
 */
package lornevio.automagy.renderers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraftforge.fluids.FluidTank;

import org.lwjgl.opengl.GL11;

import lornevio.automagy.tiles.TileEntityThirstyTank;

/** The tank as a glass cube around its fluid, filled to the tank's level. */
public class RenderTileThirstyTank extends TileEntitySpecialRenderer {
	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		FluidTank tank = ((TileEntityThirstyTank) te).tank;
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("minecraft", "textures/atlas/blocks.png"));
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		drawCube(Blocks.field_150359_w.func_149691_a(0, 0));
		if (tank.getFluid() != null) {
			// For example, 4000 of 16000 gives a height of 0.25, measured up from the bottom face.
			GL11.glScaled(1, (double) tank.getFluid().amount / tank.getCapacity(), 1);
			drawCube(tank.getFluid().getFluid().getBlock().func_149691_a(0, 0));
		}
		GL11.glPopMatrix();
	}

	/** The cube from 0 to 1, each face showing the whole icon. */
	private static void drawCube(IIcon icon) {
		GL11.glBegin(GL11.GL_QUADS);
		for (int i = 0; i < 24; i++) {
			// Six faces of four vertices each. f is the face, f / 2 its axis, and f % 2 whether it
			// lies at 0 or 1. c runs corners forward on odd faces and backward on even ones, so
			// opposite faces wind in reverse order. a and b map c = 0, 1, 2, 3 to (0,0), (1,0),
			// (1,1), (0,1), which also serve as the texture corners.
			int f = i / 4, c = f % 2 == 1 ? i % 4 : 3 - i % 4, a = (c + 1) / 2 % 2, b = c / 2;
			double[] p = new double[3];
			p[f / 2] = f % 2;
			p[(f / 2 + 1) % 3] = a;
			p[(f / 2 + 2) % 3] = b;
			GL11.glTexCoord2f(icon.func_94214_a(a * 16), icon.func_94207_b(b * 16));
			GL11.glVertex3d(p[0], p[1], p[2]);
		}
		GL11.glEnd();
	}
}
