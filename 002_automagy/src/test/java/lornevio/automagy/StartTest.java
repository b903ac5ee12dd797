/*
 * Starts the mod once per test JVM and connects a server player to a client player, the two entry
 * points every Automagy test relies on. A test of its own checks that start wires the GUI handler
 * and selects the soup and milk fluids.
 */
package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidContainerRegistry;

import org.junit.jupiter.api.Test;

import mcp.mobius.waila.Waila;

import lornevio.automagy.gui.AutomagyGUIHandler;
import lornevio.automagy.lib.compat.CompatibilityManager;

class StartTest {
	/**
	 * The flag together with `synchronized` means concurrent callers load the mod only once, and
	 * later calls return at once.
	 */
	private static boolean started;

	/** Starts part 002 once per test JVM, client side, with WAILA and with Botania, MFR and NEI present; part-002 tests call this. */
	static synchronized void start() {
		if (started) return;
		// The loader is reset and the three mods are marked present before load, so the mod's
		// compatibility code sees them.
		Loader.reset();
		for (String mod : new String[] {"Botania", "MineFactoryReloaded", "NotEnoughItems"}) Loader.markModPresent(mod);
		Loader.load(Side.CLIENT, Automagy.class, Waila.class);
		started = true;
	}

	/** A server player in the world, joined by the client's player in a client world. */
	static EntityPlayerMP connect(World server) {
		EntityPlayerMP player = new EntityPlayerMP(server, "player");
		server.func_72838_d(player);
		Minecraft mc = Minecraft.func_71410_x();
		// A fresh client world is made with the server world's dimension id, replacing any world
		// left by an earlier call.
		mc.field_71441_e = new World(server.field_73011_w.field_76574_g);
		mc.field_71441_e.field_72995_K = true;
		// The client player's net handler wraps a server handler for the server player, which is
		// what ties the two players together.
		mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, "player", new NetHandlerPlayClient(new NetHandlerPlayServer(player)));
		return player;
	}

	@Test
	void startWiresHandlersAndChoosesFluids() {
		start();
		assertInstanceOf(AutomagyGUIHandler.class, NetworkRegistry.INSTANCE.getGuiHandler(Automagy.instance));
		assertNotNull(CompatibilityManager.mushroomSoupBlock);
		// The milk fluid chosen must be the one the fluid registry gives for the filled container
		// item.
		assertSame(CompatibilityManager.milkBlock.getFluid(), FluidContainerRegistry.getFluidForFilledItem(new ItemStack(Items.field_151117_aB)).getFluid());
	}
}
