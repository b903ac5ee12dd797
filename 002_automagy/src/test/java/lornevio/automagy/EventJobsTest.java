/*
 * Drives the mod's event handlers by posting Forge and FML events against in-memory worlds. It
 * checks the visible effects: cancellation, changed event fields, moved items, spawned entities,
 * chat and research. The static helpers post, player, ringWearer, spawn, teleport and lure build
 * each scene, and EventRulesTest reuses them through a static import. Each test instance calls
 * StartTest.start and gets a fresh dimension-0 world. Static flags persist between tests, so tests
 * that set one reset it at the end.
 */
package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.network.simpleimpl.*;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase.SpawnListEntry;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import org.junit.jupiter.api.Test;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.common.entities.golems.EntityGolemBase;
import thaumcraft.common.items.wands.ItemWandCasting;
import thaumcraft.common.lib.research.ResearchManager;
import thaumcraft.common.lib.research.ScanManager;
import thaumcraft.common.tiles.TileJarBrain;
import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.entities.*;
import lornevio.automagy.gui.AutomagyGUIHandler;
import lornevio.automagy.items.ModItems;
import lornevio.automagy.lib.AutomagyConfig;
import lornevio.automagy.lib.ThaumcraftExtension;
import lornevio.automagy.network.MessageClientSync;
import lornevio.automagy.tiles.*;

class EventJobsTest {
	/**
	 * Shared wand item. ringWearer and EventRulesTest read vis back through it.
	 */
	static final ItemWandCasting WAND = new ItemWandCasting();
	final World world = new World(0);

	EventJobsTest() { StartTest.start(); }

	/**
	 * Returns the event so that assertions can read its cancellation, result or rewritten fields
	 * after every handler has run.
	 */
	static <T extends Event> T post(T event) {
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	static EntityPlayerMP player(World world, String name, double x, double z, ItemStack held) {
		// Names starting with "fake" produce a FakePlayer, which the kill-research test uses to
		// show that fake players gain nothing.
		EntityPlayerMP p = name.startsWith("fake") ? new FakePlayer(world, name) : new EntityPlayerMP(world, name);
		p.func_70107_b(x, 64, z);
		// The tests read the held stack back through func_71045_bC after writing slot 0.
		p.field_71071_by.field_70462_a[0] = held;
		world.func_72838_d(p);
		return p;
	}

	/** A wand with the given ordo, held by a player who wears rings of ender disjunction. */
	static ItemStack ringWearer(World world, String name, double x, double z, int vis, int rings) {
		ItemStack wand = new ItemStack(WAND);
		WAND.storeVis(wand, Aspect.ORDER, vis);
		EntityPlayerMP p = player(world, name, x, z, wand);
		// Puts a ring in the first rings of the four bauble slots and clears the rest. Example:
		// rings 1 gives a ring in slot 0 and null in slots 1 to 3.
		for (int i = 0; i < 4; i++) baubles.api.BaublesApi.getBaubles(p).func_70299_a(i, i < rings ? new ItemStack(ModItems.ringEnderDisjunction) : null);
		return wand;
	}

	static <T extends net.minecraft.entity.Entity> T spawn(T e, double x, double y, double z) {
		e.func_70107_b(x, y, z);
		e.field_70170_p.func_72838_d(e);
		return e;
	}

	/** A teleport to (x, 64, z), stone beneath it. */
	static EnderTeleportEvent teleport(EntityEnderman e, int x, int z) {
		// Stone goes one block below the target height. The event's last argument, 0, is its
		// attack damage.
		e.field_70170_p.func_147465_d(x, 63, z, Blocks.field_150348_b, 0, 3);
		return post(new EnderTeleportEvent(e, x, 64, z, 0));
	}

	/** A ticked lure at (0, y, 0) and stone under the eight spots beside it at ground. */
	static void lure(World world, int y, int ground) {
		world.func_147465_d(0, y, 0, ModBlocks.mobLure, 0, 3);
		// The loop covers a 3 by 3 square, so the spot under the lure itself also gets stone.
		for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) world.func_147465_d(x, ground, z, Blocks.field_150348_b, 0, 3);
		// Calls the update directly so the lure registers in TileEntityMobLure.lureLocations.
		world.func_147438_o(0, y, 0).func_145845_h();
	}

	@Test
	void worldLoadClearsLuresAndCharms() {
		lure(world, 64, 63);
		// A null value is enough, because only the key's presence is checked after the load.
		EntityAICharmWalk.charmedEntities.put(new EntityZombie(world), null);
		TileEntityMobLure.secondaryCharmedEntitiesTime.put(new EntityZombie(world), 1L);
		post(new WorldEvent.Load(world));
		// One world load must empty the lure set, the primary charm map and the secondary time map
		// together.
		assertTrue(TileEntityMobLure.lureLocations.isEmpty() && EntityAICharmWalk.charmedEntities.isEmpty() && TileEntityMobLure.secondaryCharmedEntitiesTime.isEmpty());
	}

	static int clientSyncs;

	/** The client's handler, on a client whose own flag is off until the server's arrives. */
	public static class ClientWithFlagOff extends MessageClientSync.Handler {
		public IMessage onMessage(MessageClientSync m, MessageContext ctx) {
			AutomagyConfig.listThinkingCap = false;
			clientSyncs++;
			return super.onMessage(m, ctx);
		}
	}

	@Test
	void loginSyncCarriesTheServersClientFlags() {
		// Swaps in the counting handler on discriminator 0 for the client side.
		Automagy.network.registerMessage(ClientWithFlagOff.class, MessageClientSync.class, 0, Side.CLIENT);
		AutomagyConfig.listThinkingCap = true;
		EntityPlayerMP server = StartTest.connect(world);
		// A login event for the client-side player must send nothing. Only the server player's
		// login below triggers the sync.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(Minecraft.func_71410_x().field_71439_g));
		assertEquals(0, clientSyncs);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(server));
		assertEquals(1, clientSyncs);
		assertTrue(AutomagyConfig.listThinkingCap);
		// Resets the static flag so later tests start from false.
		AutomagyConfig.listThinkingCap = false;
	}

	@Test
	void entityEyeAndGolemLinkerLinkByInteraction() {
		EntityZombie zombie = new EntityZombie(world);
		EntityPlayerMP p = player(world, "eye", 0, 0, new ItemStack(ModItems.entityEye));
		// An eye-held interaction is cancelled, stores the zombie's UUID under EntityUUID on the
		// stack, and sends one chat message.
		assertTrue(post(new EntityInteractEvent(p, zombie)).isCanceled());
		assertEquals(zombie.func_110124_au().toString(), p.func_71045_bC().func_77978_p().func_74779_i("EntityUUID"));
		assertEquals(1, p.chat.size());

		world.func_147465_d(3, 64, 0, ModBlocks.golemTaskmaster, 0, 3);
		ItemStack linker = p.field_71071_by.field_70462_a[0] = new ItemStack(ModItems.golemLinker);
		EntityGolemBase golem = new EntityGolemBase(world);
		// The golem interaction is not cancelled until the linker has been used on the taskmaster
		// at (3, 64, 0).
		assertFalse(post(new EntityInteractEvent(p, golem)).isCanceled());
		assertTrue(linker.func_77973_b().func_77648_a(linker, p, world, 3, 64, 0, 1, 0, 0, 0));
		assertTrue(post(new EntityInteractEvent(p, golem)).isCanceled());
		assertSame(world.func_147438_o(3, 64, 0), GolemLink.getLinkedDevice(golem));
	}

	@Test
	void brainJarDrainsIntoAmnesiacStoneBelow() {
		TileJarBrain jar = new TileJarBrain();
		jar.xp = 30;
		// The jar stands at y 65 through an anonymous container block whose tile entity is the jar
		// itself.
		world.func_147465_d(0, 65, 0, new BlockContainer(Material.field_151576_e) {
			public TileEntity func_149915_a(World w, int meta) { return jar; }
		}, 0, 3);
		world.func_147465_d(0, 64, 0, ModBlocks.amnesiacStone, 0, 3);
		EntityPlayerMP p = player(world, "brain", 0, 1, null);
		p.sneaking = true;
		// A sneaking right-click on the jar must move all 30 xp into the stone below, which saves
		// the xp under XP.
		post(new PlayerInteractEvent(p, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, 0, 65, 0, 1, world));
		NBTTagCompound nbt = new NBTTagCompound();
		world.func_147438_o(0, 64, 0).func_145841_b(nbt);
		assertEquals(0, jar.xp);
		assertEquals(30, nbt.func_74762_e("XP"));
	}

	@Test
	void skeletonSpawnNearHorizontalIngredientBecomesEnderman() {
		// Finds the first seed whose first nextInt(16) draw is 0; the world's random is reseeded
		// with it before the spawn check.
		long seed = 0;
		while (new java.util.Random(seed).nextInt(16) != 0) seed++;
		// x 5 puts the ingredient holder near the spawn at the origin, and x 100 puts them far
		// away. Each case uses its own world.
		for (int x : new int[] {5, 100}) {
			World w = new World(0);
			((ChunkProviderServer)w.field_73020_y).spawnLists.put(EnumCreatureType.monster, List.of(new SpawnListEntry(EntityEnderman.class, 1, 1, 1)));
			player(w, "spawn", x, 5, new ItemStack(ModItems.ingredientHorizontal));
			w.field_73012_v.setSeed(seed);
			// Near the holder, the skeleton spawn is denied and an enderman joins the player,
			// giving two entities. Far away, the result stays DEFAULT and only the player exists.
			assertEquals(x == 5 ? Event.Result.DENY : Event.Result.DEFAULT, post(new LivingSpawnEvent.CheckSpawn(new EntitySkeleton(w), w, 0, 64, 0)).getResult());
			assertEquals(x == 5 ? 2 : 1, w.field_72996_f.size());
			if (x == 5) assertInstanceOf(EntityEnderman.class, w.field_72996_f.get(1));
		}
	}

	@Test
	void enderTeleportDrawnOrHeldByLureAndPunishedByRing() {
		lure(world, 64, 63);
		// An enderman at x 10 teleporting to (30, 64, 30) is redirected beside the lure: target x
		// of magnitude 1, y 64, not cancelled.
		EnderTeleportEvent far = post(new EnderTeleportEvent(spawn(new EntityEnderman(world), 10, 64, 0), 30, 64, 30, 0));
		assertFalse(far.isCanceled());
		assertEquals(1, Math.abs(far.targetX));
		assertEquals(64, far.targetY);
		// An enderman already at (3, 64, 2) has its teleport cancelled instead of redirected.
		assertTrue(post(new EnderTeleportEvent(spawn(new EntityEnderman(world), 3, 64, 2), 30, 64, 30, 0)).isCanceled());

		World open = new World(0);
		// A separate world with no lure; the wearer at (40, 40) has 30 ordo and one ring.
		ItemStack wand = ringWearer(open, "ring", 40, 40, 30, 1);
		EntityEnderman punished = spawn(new EntityEnderman(open), 41, 64, 40);
		assertFalse(teleport(punished, 70, 70).isCanceled());
		// The teleport goes through, health ends at 14 and the wand loses 10 ordo. EventRulesTest
		// covers other ring counts and vis amounts.
		assertEquals(14, punished.func_110143_aJ());
		assertEquals(20, WAND.getVis(wand, Aspect.ORDER));
	}

	@Test
	void brokenBlazeSpawnerDropsNetherHeart() {
		World nether = new World(-1);
		// Each row is mob name, silk-touch flag and expected drop count. A blaze spawner drops one
		// item, while a pig spawner or a silk-touched blaze spawner drops none.
		for (Object[] c : new Object[][] {{"Blaze", false, 1}, {"Pig", false, 0}, {"Blaze", true, 0}}) {
			nether.func_147465_d(0, 64, 0, Blocks.field_150474_ac, 0, 3);
			((TileEntityMobSpawner)nether.func_147438_o(0, 64, 0)).func_145881_a().name = (String)c[0];
			post(new BlockEvent.BreakEvent(0, 64, 0, nether, Blocks.field_150474_ac, 0, null));
			ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
			post(new BlockEvent.HarvestDropsEvent(0, 64, 0, nether, Blocks.field_150474_ac, 0, 0, 1, drops, null, (Boolean)c[1]));
			assertEquals(c[2], drops.size());
		}
	}

	@Test
	void linkedMirrorSendsAcceptedPickupToItsMirror() {
		// The destination mirror sits in a separate server world of dimension 7. Using the hand
		// mirror on it links the two.
		World dest = new WorldServer(7);
		dest.func_147465_d(0, 64, 0, ModBlocks.mirrorMultiDest, 0, 3);
		ItemStack mirror = new ItemStack(ModItems.autoHandMirror);
		EntityPlayerMP p = player(world, "mirror", 0, 0, mirror);
		mirror.func_77973_b().func_77648_a(mirror, p, dest, 0, 64, 0, 1, 0, 0, 0);
		ItemStack filter = new ItemStack(ModItems.enchantedPaper);
		// Builds filter paper whose Items list holds one cobblestone and stores it under Filter on
		// the mirror.
		NBTTagList items = new NBTTagList();
		items.func_74742_a(new ItemStack(Blocks.field_150347_e).func_77955_b(new NBTTagCompound()));
		filter.func_77982_d(new NBTTagCompound());
		filter.func_77978_p().func_74782_a("Items", items);
		mirror.func_77978_p().func_74782_a("Filter", filter.func_77955_b(new NBTTagCompound()));
		EntityItem cobble = new EntityItem(world, 0, 64, 0, new ItemStack(Blocks.field_150347_e, 10));
		EntityItem stone = new EntityItem(world, 0, 64, 0, new ItemStack(Blocks.field_150348_b, 10));
		post(new EntityItemPickupEvent(p, cobble));
		post(new EntityItemPickupEvent(p, stone));
		// Cobblestone matches the filter, so all 10 leave the ground item and land in the
		// destination's slot 0. Stone is left at 10.
		assertEquals(0, cobble.func_92059_d().field_77994_a);
		assertEquals(10, stone.func_92059_d().field_77994_a);
		assertEquals(10, ((TileEntityMirrorMultiDest)dest.func_147438_o(0, 64, 0)).func_70301_a(0).field_77994_a);
	}

	@Test
	void bucketOnMilkSourceTakesIt() {
		world.func_147465_d(0, 64, 0, ModBlocks.milk, 0, 3);
		// The player is null here; the event must set a result and remove the milk source block.
		FillBucketEvent e = post(new FillBucketEvent(null, new ItemStack(Items.field_151133_ar), world, new MovingObjectPosition(0, 64, 0, 1)));
		assertSame(Items.field_151117_aB, e.result.func_77973_b());
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
	}

	@Test
	void killOfScannedZombieUnlocksItsClueExceptForFakePlayers() {
		// The same scene runs for a real player and a fake one; only the real player gains
		// AMNESIACSTONE.
		for (String name : new String[] {"killer", "fakeKiller"}) {
			EntityPlayerMP p = player(world, name, 0, 0, null);
			EntityZombie zombie = new EntityZombie(world);
			// Prerequisites: DIMENSIONLURE is complete and the zombie is recorded as scanned under
			// the player's name.
			ResearchManager.completeResearch(p, "DIMENSIONLURE");
			ScanManager.scanned.put(name, Set.of("@2:Zombie"));
			post(new LivingDropsEvent(zombie, new EntityDamageSource("player", p), new ArrayList<EntityItem>(), 0, true));
			assertEquals(name.equals("killer"), ThaumcraftExtension.isResearchDiscovered(p, "AMNESIACSTONE"));
		}
	}

	@Test
	void crosshairsHiddenWhileFlagged() {
		AutomagyGUIHandler.hideCrosshairs = true;
		assertTrue(post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.CROSSHAIRS)).isCanceled());
		// With the flag cleared, the crosshair overlay is drawn again. The flag also ends false
		// for later tests.
		AutomagyGUIHandler.hideCrosshairs = false;
		assertFalse(post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.CROSSHAIRS)).isCanceled());
	}
}
