/*
 * A thrown entity that carries an item damage value for its icon. The server sets the value in the
 * three-argument constructor. writeSpawnData sends it in the spawn packet, and readSpawnData
 * restores it on the client so that getItemMetadata matches on both sides. On impact, only the
 * server removes the entity.
 */
package lornevio.automagy.entities;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** Thrown by ItemProjectile; it vanishes where it hits. */
public class EntityItemProjectile extends EntityThrowable implements IItemMetadata, IEntityAdditionalSpawnData {
	private int metadata;

	/**
	 * With this constructor, metadata stays 0 until readSpawnData fills it in.
	 */
	public EntityItemProjectile(World world) { super(world); }

	public EntityItemProjectile(World world, EntityLivingBase thrower, int metadata) {
		super(world, thrower);
		this.metadata = metadata;
	}

	@Override
	public int getItemMetadata() { return metadata; }

	@Override
	public void writeSpawnData(ByteBuf buffer) { buffer.writeInt(metadata); }

	@Override
	public void readSpawnData(ByteBuf buffer) { metadata = buffer.readInt(); }

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		// The server removes the entity and the clients follow its removal.
		if (!field_70170_p.field_72995_K) func_70106_y();
	}
}
