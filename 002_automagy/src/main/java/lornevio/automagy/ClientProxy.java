/*
 * Client-only proxy that registers renderers: two block items get 3D item renderers, the
 * projectile gets an entity renderer, the unseen scribe gets a block handler, and the thirsty tank
 * gets a tile entity special renderer.
 */
package lornevio.automagy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.entities.EntityItemProjectile;
import lornevio.automagy.items.ModItems;
import lornevio.automagy.lib.References;
import lornevio.automagy.renderers.*;
import lornevio.automagy.tiles.TileEntityThirstyTank;

public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenderers() {
		// Item.func_150898_a gives the item form of the block, which is what the item renderer is
		// keyed by.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ModBlocks.remoteComparator), new Render3DItemRemoteComparator());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ModBlocks.thirstyTank), new Render3DItemThirstyTank());
		RenderingRegistry.registerEntityRenderingHandler(EntityItemProjectile.class, new RenderItemProjectileWithEntityMetadata(ModItems.projectile));
		// The render id is handed out at runtime, so it is stored in References before the handler
		// is registered under it.
		References.renderBlockUnseenScribeRI = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(References.renderBlockUnseenScribeRI, new RenderBlockUnseenScribe());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityThirstyTank.class, new RenderTileThirstyTank());
	}
}
