/*
 * Hooks NEI's container input so that the use-item key, pressed over a non-empty slot of the
 * client player's own inventory, sends that slot's index to the server. The handler then reports
 * the key as handled. Every other key and mouse hook does nothing and reports nothing handled, so
 * other handlers still receive those events.
 */
package net.eltedor.mc.nohotbarneeded.handlers;

import codechicken.nei.guihook.GuiContainerManager;
import codechicken.nei.guihook.IContainerInputHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.inventory.Slot;

import org.lwjgl.input.Keyboard;

import net.eltedor.mc.nohotbarneeded.NoHotbarNeeded;
import net.eltedor.mc.nohotbarneeded.network.UseSlotItemMessage;

public class KeyboardEventHandler implements IContainerInputHandler {
    /**
     * One shared instance, which is what gets registered with NEI's container manager.
     */
    public static final KeyboardEventHandler INSTANCE = new KeyboardEventHandler();

    /**
     * Defaults to V. The check below compares against the binding's current key code, so a rebound
     * key works too.
     */
    public static final KeyBinding USE_ITEM = new KeyBinding("key.nohotbarneeded.use", Keyboard.KEY_V, "key.categories.nohotbarneeded");

    @Override
    public boolean keyTyped(GuiContainer gui, char keyChar, int keyCode) {
        if (keyCode != USE_ITEM.func_151463_i()) {
            return false;
        }

        Slot slot = GuiContainerManager.getSlotMouseOver(gui);
        // A missing slot, a slot of any other inventory, or an empty slot leaves the key
        // unhandled. The client's view can be stale, so the server checks again.
        if (slot == null || slot.field_75224_c != Minecraft.func_71410_x().field_71439_g.field_71071_by || slot.func_75211_c() == null) {
            return false;
        }

        // Sends the slot's index within the player inventory, not its number within the open
        // container.
        NoHotbarNeeded.NETWORK.sendToServer(new UseSlotItemMessage(slot.getSlotIndex()));
        return true;
    }

    @Override
    public void onKeyTyped(GuiContainer gui, char keyChar, int keyID) {}

    @Override
    public boolean lastKeyTyped(GuiContainer gui, char keyChar, int keyID) {
        return false;
    }

    @Override
    public boolean mouseClicked(GuiContainer gui, int mousex, int mousey, int button) {
        return false;
    }

    @Override
    public void onMouseClicked(GuiContainer gui, int mousex, int mousey, int button) {}

    @Override
    public void onMouseUp(GuiContainer gui, int mousex, int mousey, int button) {}

    @Override
    public boolean mouseScrolled(GuiContainer gui, int mousex, int mousey, int scrolled) {
        return false;
    }

    @Override
    public void onMouseScrolled(GuiContainer gui, int mousex, int mousey, int scrolled) {}

    @Override
    public void onMouseDragged(GuiContainer gui, int mousex, int mousey, int button, long heldTime) {}
}
