/*
 * Checks that client-side start registers the mod's renderers: item renderers for the remote
 * comparator and thirsty tank, a block renderer for the unseen scribe, a tile renderer for every
 * block with render type -1, and an entity renderer for thrown projectiles. The projectile test
 * then confirms that the entity renderer draws with the metadata of the stack that was thrown.
 */
package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.lang.reflect.Field;

import net.minecraft.block.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.IItemRenderer.ItemRendererHelper;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.jupiter.api.Test;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.entities.EntityItemProjectile;
import lornevio.automagy.items.ModItems;
import lornevio.automagy.lib.References;
import lornevio.automagy.renderers.*;
import lornevio.automagy.tiles.TileEntityThirstyTank;

class RendererTest {
	@Test
	void clientProxyRegistersTheRenderers() throws Exception {
		StartTest.start();
		ItemStack comparator = new ItemStack(ModBlocks.remoteComparator), tank = new ItemStack(ModBlocks.thirstyTank);
		IItemRenderer r = MinecraftForgeClient.renderers.get(comparator.func_77973_b());
		assertInstanceOf(Render3DItemRemoteComparator.class, r);
		// The comparator's renderer declines the tank stack in inventory rendering, so each
		// renderer answers only for its own item.
		assertFalse(r.handleRenderType(tank, ItemRenderType.INVENTORY));
		assertTrue(r.shouldUseRenderHelper(ItemRenderType.ENTITY, comparator, ItemRendererHelper.BLOCK_3D));
		assertInstanceOf(Render3DItemThirstyTank.class, MinecraftForgeClient.renderers.get(tank.func_77973_b()));
		assertInstanceOf(RenderBlockUnseenScribe.class, RenderingRegistry.blockRenderers.get(References.renderBlockUnseenScribeRI));
		TileEntityRendererDispatcher d = TileEntityRendererDispatcher.field_147556_a;
		assertInstanceOf(RenderTileThirstyTank.class, d.func_147547_b(new TileEntityThirstyTank()));
		// Each public ModBlocks field holding a block with render type -1 is cast to a tile
		// provider. The tile it makes with a null world must have a tile renderer, and a block
		// that is not a provider fails the cast.
		for (Field f : ModBlocks.class.getFields())
			if (f.get(null) instanceof Block b && b.func_149645_b() == -1) assertNotNull(d.func_147547_b(((ITileEntityProvider) b).func_149915_a(null, 0)));
	}

	@Test
	void projectileIsDrawnWithTheThrownStacksMetadata() throws Exception {
		StartTest.start();
		World world = new World(0);
		// A stack of 2 with metadata 3 is thrown by a connected server player.
		ModItems.projectile.func_77659_a(new ItemStack(ModItems.projectile, 2, 3), world, StartTest.connect(world));
		// The thrown entity is looked up in the client world, so it must have been mirrored there.
		// The get() call fails if it was not.
		Entity thrown = (Entity) Minecraft.func_71410_x().field_71441_e.field_72996_f.stream().filter(e -> e instanceof EntityItemProjectile).findFirst().get();
		RenderSnowball render = (RenderSnowball) RenderingRegistry.entityRenderers.get(EntityItemProjectile.class);
		render.func_76986_a(thrown, 0, 0, 0, 0, 0);
		// The renderer keeps the metadata in a private field, which is read by reflection after
		// one render call and must equal the thrown stack's 3.
		Field metadata = RenderSnowball.class.getDeclaredField("field_94150_f");
		metadata.setAccessible(true);
		assertEquals(3, metadata.getInt(render));
	}
}
