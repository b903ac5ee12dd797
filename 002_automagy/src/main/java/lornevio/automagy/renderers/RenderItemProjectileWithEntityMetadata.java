/*
 * Renders item-shaped projectiles like snowballs, but with each entity's own item metadata. The
 * first constructed instance uses reflection to open RenderSnowball's metadata field. Before each
 * draw, the entity's metadata is written into that field so the superclass picks the matching
 * icon.
 */
package lornevio.automagy.renderers;

import java.lang.reflect.Field;

import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;

import lornevio.automagy.Automagy;
import lornevio.automagy.entities.IItemMetadata;

public class RenderItemProjectileWithEntityMetadata extends RenderSnowball {

	/**
	 * This is static, so the reflection is tried only once for all instances; a failure is logged
	 * and not retried.
	 */
	private static boolean didReflectionAttempt = false;
	private static Field metadata;
	private Entity cachedEntity = null;

	public RenderItemProjectileWithEntityMetadata(Item item) {
		super(item);

		if (!didReflectionAttempt) {
			try {
				metadata = this.getClass().getSuperclass().getDeclaredField("field_94150_f");
				metadata.setAccessible(true);
			} catch (Exception e) {
				Automagy.LOG.error("Failed to access RenderSnowball's metadata field. Improper icon rendering of projectile items may result.");
			}
			didReflectionAttempt = true;
		}
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// Caching the entity skips the reflective write when the same entity is drawn again. If
		// the field was never obtained, setInt throws, the exception is swallowed, and the
		// superclass draws with its existing metadata.
		if (cachedEntity != entity && entity instanceof IItemMetadata) {
			cachedEntity = entity;
			try {
				// copy the entity's item metadata into the renderer's metadata field
				metadata.setInt(this, ((IItemMetadata) entity).getItemMetadata());
			} catch (Exception e) {}
		}
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

}
