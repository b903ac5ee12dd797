package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.lang.reflect.Field;

import net.minecraft.client.renderer.entity.RenderSnowball;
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
import lornevio.automagy.renderers.Render3DItemRemoteComparator;
import lornevio.automagy.renderers.Render3DItemThirstyTank;

class RendererTest {
	@Test
	void clientProxyRegistersTheItemRenderers() {
		StartTest.start();
		ItemStack comparator = new ItemStack(ModBlocks.remoteComparator), tank = new ItemStack(ModBlocks.thirstyTank);
		IItemRenderer r = MinecraftForgeClient.renderers.get(comparator.func_77973_b());
		assertInstanceOf(Render3DItemRemoteComparator.class, r);
		assertFalse(r.handleRenderType(tank, ItemRenderType.INVENTORY));
		assertTrue(r.shouldUseRenderHelper(ItemRenderType.ENTITY, comparator, ItemRendererHelper.BLOCK_3D));
		assertInstanceOf(Render3DItemThirstyTank.class, MinecraftForgeClient.renderers.get(tank.func_77973_b()));
		assertNotEquals(-1, References.renderBlockUnseenScribeRI);
	}

	@Test
	void projectileIsDrawnWithTheThrownStacksMetadata() throws Exception {
		StartTest.start();
		World world = new World(0);
		ModItems.projectile.func_77659_a(new ItemStack(ModItems.projectile, 2, 3), world, StartTest.connect(world));
		Entity thrown = (Entity) world.field_72996_f.stream().filter(e -> e instanceof EntityItemProjectile).findFirst().get();
		RenderSnowball render = (RenderSnowball) RenderingRegistry.entityRenderers.get(EntityItemProjectile.class);
		render.func_76986_a(thrown, 0, 0, 0, 0, 0);
		Field metadata = RenderSnowball.class.getDeclaredField("field_94150_f");
		metadata.setAccessible(true);
		assertEquals(3, metadata.getInt(render));
	}
}
