/*
 * Loads the mod client-side before each test, with a server player and a client player whose
 * handler forwards to it. It presses keys through NEI's container manager over chosen slots, then
 * checks the server inventory, the held stack and the entities spawned in the server world. The
 * client keeps its own copies of stacks, so what the client shows and what the server holds can
 * differ, as one test relies on.
 */
package net.eltedor.mc.nohotbarneeded;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import codechicken.nei.guihook.GuiContainerManager;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.eltedor.mc.nohotbarneeded.handlers.KeyboardEventHandler;

class NoHotbarNeededTest {
    private final World world = new World(0);
    private final EntityPlayerMP server = new EntityPlayerMP(world, "Steve");
    private EntityClientPlayerMP client;
    /**
     * A container screen used only as the key target, with its background drawing left empty.
     */
    private final GuiContainer screen = new GuiContainer(null) {
        protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {}
    };
    /**
     * Read from the binding, so the tests follow the handler's own key.
     */
    private final int key = KeyboardEventHandler.USE_ITEM.func_151463_i();

    @BeforeEach
    void start() {
        Loader.reset();
        Loader.load(Side.CLIENT, NoHotbarNeeded.class);
        World clientWorld = new World(0);
        clientWorld.field_72995_K = true;
        // The client's handler wraps a server handler for the server player, so messages sent to
        // the server are handled for that player.
        client = new EntityClientPlayerMP(clientWorld, "Steve", new NetHandlerPlayClient(new NetHandlerPlayServer(server)));
        Minecraft.func_71410_x().field_71439_g = client;
    }

    // The server's stack, and a copy in the client's inventory as the game keeps it.
    private void put(int slot, ItemStack stack) {
        server.field_71071_by.func_70299_a(slot, stack);
        client.field_71071_by.func_70299_a(slot, stack.func_77946_l());
    }

    private boolean press(int keyCode, Slot hovered) {
        // Setting the hovered slot on the screen is how NEI's lookup of the slot under the mouse
        // finds it.
        screen.field_147006_u = hovered;
        return GuiContainerManager.keyTyped(screen, 'v', keyCode);
    }

    @Test
    void startRegistersTheKeyHandlerOnTheClientOnly() {
        assertNotNull(NoHotbarNeeded.NETWORK);
        assertEquals(List.of(KeyboardEventHandler.INSTANCE), GuiContainerManager.inputHandlers);
        assertArrayEquals(new KeyBinding[] {KeyboardEventHandler.USE_ITEM}, Minecraft.func_71410_x().field_71474_y.field_74324_K);

        Loader.reset();
        // NETWORK is cleared so the assertion proves that the server-side load sets it again.
        NoHotbarNeeded.NETWORK = null;
        Loader.load(Side.SERVER, NoHotbarNeeded.class);
        assertNotNull(NoHotbarNeeded.NETWORK);
        // On the server side the load registers no input handler and no key binding.
        assertTrue(GuiContainerManager.inputHandlers.isEmpty());
        assertEquals(0, Minecraft.func_71410_x().field_71474_y.field_74324_K.length);
    }

    @Test
    void keyUsesTheHoveredItemOnTheServerAndKeepsTheHeldStack() {
        ItemStack held = new ItemStack(Items.field_151122_aG);
        put(0, held);
        // Slot 0 holds the book as the held stack, and slot 20 holds two pearls.
        put(20, new ItemStack(Items.field_151079_bi, 2));
        Slot slot = new Slot(client.field_71071_by, 20, 0, 0);

        assertTrue(press(key, slot));
        // One press uses one pearl from slot 20 on the server, spawns it, and restores the very
        // same book object as the held stack.
        assertEquals(1, server.field_71071_by.func_70301_a(20).field_77994_a);
        assertSame(held, server.func_71045_bC());
        assertInstanceOf(EntityEnderPearl.class, world.field_72996_f.get(0));

        // The last one used leaves the slot empty; a stack the client still shows but the server
        // no longer has does nothing.
        press(key, slot);
        assertNull(server.field_71071_by.func_70301_a(20));
        // The client copy still shows pearls, so the key is still handled. The server slot is
        // empty, however, so no third entity appears.
        assertTrue(press(key, slot));
        assertEquals(2, world.field_72996_f.size());
        assertSame(held, server.func_71045_bC());
    }

    @Test
    void otherKeysEmptySlotsAndOtherInventoriesAreLeftAlone() {
        put(20, new ItemStack(Items.field_151079_bi, 2));

        // Wrong key, empty slot 21, a slot of the server's inventory object and no slot at all
        // each go unhandled. The pearls and the world stay unchanged.
        assertFalse(press(key + 1, new Slot(client.field_71071_by, 20, 0, 0)));
        assertFalse(press(key, new Slot(client.field_71071_by, 21, 0, 0)));
        assertFalse(press(key, new Slot(server.field_71071_by, 20, 0, 0)));
        assertFalse(press(key, null));
        assertEquals(2, server.field_71071_by.func_70301_a(20).field_77994_a);
        assertTrue(world.field_72996_f.isEmpty());
    }

    @Test
    void keyOverAWornHelmetKeepsIt() {
        // A helmet's use wears a copy of it and uses up the stack.
        Item helmet = new Item() {
            public ItemStack func_77659_a(ItemStack stack, World w, EntityPlayer p) {
                p.field_71071_by.func_70299_a(39, stack.func_77946_l());
                stack.field_77994_a = 0;
                return stack;
            }
        };
        // Index 39 lies past the main inventory, which the server's message handler does not
        // serve, so the helmet's use never runs and the worn helmet stays.
        put(39, new ItemStack(helmet));
        press(key, new Slot(client.field_71071_by, 39, 0, 0));
        assertSame(helmet, server.field_71071_by.func_70301_a(39).func_77973_b());
    }
}
