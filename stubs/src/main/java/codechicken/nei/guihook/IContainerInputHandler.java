// Stand-in for NEI's IContainerInputHandler: offered keys typed in container screens.
package codechicken.nei.guihook;

import net.minecraft.client.gui.inventory.GuiContainer;

public interface IContainerInputHandler {
    /** Returns true to consume the key. */
    boolean keyTyped(GuiContainer gui, char keyChar, int keyCode);
}
