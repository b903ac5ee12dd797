/*
 * A block position plus dimension id, with record equality. The World form takes the id from
 * field_73011_w.field_76574_g.
 */
package lornevio.automagy.lib.struct;

import net.minecraft.world.World;

public record WorldSpecificCoordinates(int dim, int x, int y, int z) {
	public WorldSpecificCoordinates(World world, int x, int y, int z) { this(world.field_73011_w.field_76574_g, x, y, z); }
}
