package lornevio.automagy.entities;

import java.util.HashMap;

import net.minecraft.entity.EntityLiving;

import lornevio.automagy.codechicken.lib.vec.BlockCoord;

public class EntityAICharmWalk {

	/** Charmed mobs and the lure each walks to. */
	public static final HashMap<EntityLiving, BlockCoord> charmedEntities = new HashMap<EntityLiving, BlockCoord>();
}
