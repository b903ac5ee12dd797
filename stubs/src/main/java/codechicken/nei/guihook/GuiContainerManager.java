// Stand-in for NEI's GuiContainerManager: container-screen input handlers.
package codechicken.nei.guihook;

import java.util.LinkedList;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;

public class GuiContainerManager {
    public static final LinkedList<IContainerInputHandler> inputHandlers = new LinkedList<>();
    public static void addInputHandler(IContainerInputHandler handler) { inputHandlers.add(handler); }
    public static Slot getSlotMouseOver(GuiContainer window) { return window.field_147006_u; }
    // the hook NEI puts into a container screen: the first handler to take the key consumes it
    public static boolean keyTyped(GuiContainer window, char keyChar, int keyCode) { return inputHandlers.stream().anyMatch(h -> h.keyTyped(window, keyChar, keyCode)); }
}
