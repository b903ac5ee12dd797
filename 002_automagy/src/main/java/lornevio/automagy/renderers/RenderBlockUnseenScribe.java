/*
 * Block render handler that hands both world and inventory drawing to RenderBlocks.
 * shouldRender3DInInventory returns true, so the item form is drawn through renderInventoryBlock.
 */
package lornevio.automagy.renderers;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import lornevio.automagy.lib.References;

/** The unseen scribe as a standard block. */
public class RenderBlockUnseenScribe implements ISimpleBlockRenderingHandler {
	@Override
	public void renderInventoryBlock(Block block, int meta, int modelId, RenderBlocks renderer) {
		renderer.func_147800_a(block, meta, 1.0F);
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) { return renderer.func_147784_q(block, x, y, z); }

	@Override
	public boolean shouldRender3DInInventory(int modelId) { return true; }

	/**
	 * The block must report this same id as its render type for this handler to be used.
	 */
	@Override
	public int getRenderId() { return References.renderBlockUnseenScribeRI; }
}
