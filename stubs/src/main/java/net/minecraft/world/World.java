// Stand-in for Minecraft 1.7.10's World: blocks, tiles, entities, block ticks, redstone; records sounds and particles.
package net.minecraft.world;
import java.util.*;
import net.minecraft.block.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderServer;
import static net.minecraft.util.MathHelper.func_76128_c;
import static net.minecraftforge.common.util.ForgeDirection.VALID_DIRECTIONS;
public class World implements IBlockAccess {
	public final Random field_73012_v = new Random();
	public boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider();
	public IChunkProvider field_73020_y = new ChunkProviderServer();
	public final List field_72996_f = new ArrayList(), field_73010_i = new ArrayList();
	/** Stand-in: names of the sounds played and particles spawned. */
	public final List<String> sounds = new ArrayList<>(), particles = new ArrayList<>();
	final Map<List<Integer>, Block> blocks = new HashMap<>();
	final Map<List<Integer>, Integer> metas = new HashMap<>();
	final Map<List<Integer>, TileEntity> tiles = new HashMap<>();
	final List<Object[]> ticks = new ArrayList<>();
	long time;
	public World(int dimension) { field_73011_w.field_76574_g = dimension; }
	static List<Integer> p(int x, int y, int z) { return List.of(x, y, z); }
	public Block func_147439_a(int x, int y, int z) { return blocks.getOrDefault(p(x, y, z), Blocks.field_150350_a); }
	public int func_72805_g(int x, int y, int z) { return metas.getOrDefault(p(x, y, z), 0); }
	public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(p(x, y, z)); }
	public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z) == Blocks.field_150350_a; }
	public boolean func_72899_e(int x, int y, int z) { return y >= 0 && y < 256 && field_73020_y.func_73149_a(x >> 4, z >> 4); }
	public IChunkProvider func_72863_F() { return field_73020_y; }
	public long func_82737_E() { return time; }
	public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }
	/**
	 * Always returns true and acts only on flag 1. Minecraft returns false for a y outside 0 to
	 * 255 and uses flag 2 to send the change to clients.
	 */
	public boolean func_147465_d(int x, int y, int z, Block b, int meta, int flags) {
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		blocks.put(p(x, y, z), b);
		metas.put(p(x, y, z), meta);
		if (old != b) {
			if (!field_72995_K) old.func_149749_a(this, x, y, z, old, oldMeta);
			TileEntity te = tiles.remove(p(x, y, z));
			if (te != null) te.func_145843_s();
			if (!field_72995_K) b.func_149726_b(this, x, y, z);
		}
		TileEntity te = b instanceof ITileEntityProvider t && func_147438_o(x, y, z) == null ? t.func_149915_a(this, meta) : null;
		if (te != null) { te.field_145850_b = this; te.field_145851_c = x; te.field_145848_d = y; te.field_145849_e = z; tiles.put(p(x, y, z), te); }
		if ((flags & 1) != 0) func_147459_d(x, y, z, old);
		return true;
	}
	/**
	 * Does nothing here, while Minecraft marks the block to be resent to clients.
	 */
	public void func_147471_g(int x, int y, int z) { }
	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		metas.put(p(x, y, z), meta);
		if ((flags & 1) != 0) func_147459_d(x, y, z, func_147439_a(x, y, z));
		return true;
	}
	public void func_147459_d(int x, int y, int z, Block b) {
		for (var d : VALID_DIRECTIONS) if (!field_72995_K) func_147439_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ).func_149695_a(this, x + d.offsetX, y + d.offsetY, z + d.offsetZ, b);
	}
	public void func_147464_a(int x, int y, int z, Block b, int delay) {
		for (Object[] e : ticks) if (e[0].equals(p(x, y, z)) && e[1] == b) return;
		ticks.add(new Object[] {p(x, y, z), b, time + delay});
	}
	/** Stand-in: advances n ticks, running the block ticks that fall due, the tile entities' and the entities' updates. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			time++;
			for (Object[] e : new ArrayList<>(ticks)) {
				List<Integer> q = (List<Integer>) e[0];
				if ((Long) e[2] > time) continue;
				ticks.remove(e);
				if (blocks.get(q) == e[1]) ((Block) e[1]).func_149674_a(this, q.get(0), q.get(1), q.get(2), field_73012_v);
			}
			for (TileEntity te : new ArrayList<>(tiles.values())) if (te.canUpdate()) te.func_145845_h();
			for (Object e : new ArrayList<>(field_72996_f)) ((Entity) e).func_70071_h_();
			field_72996_f.removeIf(e -> ((Entity) e).field_70128_L);
		}
	}
	/** The strongest func_149748_c of the six neighbours towards the block. */
	public int func_94577_B(int x, int y, int z) {
		int max = 0;
		for (var d : VALID_DIRECTIONS) max = Math.max(max, func_147439_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ).func_149748_c(this, x + d.offsetX, y + d.offsetY, z + d.offsetZ, d.ordinal()));
		return max;
	}
	/** Whether a neighbour powers the block: a solid one by the strong power into it, another by its func_149709_b. */
	public boolean func_72864_z(int x, int y, int z) {
		for (var d : VALID_DIRECTIONS) {
			int a = x + d.offsetX, b = y + d.offsetY, c = z + d.offsetZ;
			Block n = func_147439_a(a, b, c);
			if ((n.func_149688_o().func_76230_c() && !n.func_149744_f() ? func_94577_B(a, b, c) : n.func_149709_b(this, a, b, c, d.ordinal())) > 0) return true;
		}
		return false;
	}
	/**
	 * Adds the entity whatever its chunk. Minecraft refuses a non-player in an unloaded chunk, and
	 * Forge first posts an EntityJoinWorldEvent.
	 */
	public boolean func_72838_d(Entity e) {
		field_72996_f.add(e);
		if (e instanceof EntityPlayer) field_73010_i.add(e);
		if (!field_72995_K) cpw.mods.fml.common.registry.EntityRegistry.spawnOnClient(e);
		return true;
	}
	/**
	 * Treats each block of a solid material as a full cube. Minecraft asks each block for its own
	 * boxes and also adds nearby entities' boxes.
	 */
	List<AxisAlignedBB> boxes(AxisAlignedBB a, boolean liquid) {
		List<AxisAlignedBB> l = new ArrayList<>();
		for (int x = func_76128_c(a.field_72340_a); x < func_76128_c(a.field_72336_d + 1); x++)
			for (int y = func_76128_c(a.field_72338_b - 1); y < func_76128_c(a.field_72337_e + 1); y++)
				for (int z = func_76128_c(a.field_72339_c); z < func_76128_c(a.field_72334_f + 1); z++) {
					AxisAlignedBB b = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
					var m = func_147439_a(x, y, z).func_149688_o();
					if ((liquid ? m.func_76224_d() : m.func_76230_c()) && b.func_72326_a(a)) l.add(b);
				}
		return l;
	}
	public List func_72945_a(Entity e, AxisAlignedBB a) { return boxes(a, false); }
	public boolean func_72953_d(AxisAlignedBB a) { return !boxes(a, true).isEmpty(); }
	public void func_72908_a(double x, double y, double z, String sound, float vol, float pitch) { sounds.add(sound); }
	public void func_72956_a(Entity e, String sound, float vol, float pitch) { sounds.add(sound); }
	public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) { particles.add(name); }
}
