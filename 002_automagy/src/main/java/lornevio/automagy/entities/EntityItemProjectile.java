package lornevio.automagy.entities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** Thrown by ItemProjectile; it vanishes where it hits. */
public class EntityItemProjectile extends EntityThrowable implements IItemMetadata {
	private final int metadata;

	public EntityItemProjectile(World world, EntityLivingBase thrower, int metadata) {
		super(world, thrower);
		this.metadata = metadata;
	}

	@Override
	public int getItemMetadata() { return metadata; }

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (!field_70170_p.field_72995_K) func_70106_y();
	}
}
