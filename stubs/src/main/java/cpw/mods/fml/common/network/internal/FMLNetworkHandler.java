// Stand-in for FML's FMLNetworkHandler: opens mod GUIs in one JVM.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler {
    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (player instanceof EntityPlayerMP) {
            Container container = (Container) handler.getServerGuiElement(id, player, world, x, y, z);
            if (container == null) return;
            // Unlike FML, no window id is assigned and the player is not added as a crafter; the
            // client screen opens directly instead of by packet.
            player.field_71070_bA = container;
            if ((player = clientOf(player)) == null) return;
            world = Minecraft.func_71410_x().field_71441_e;
        }
        Object gui = handler.getClientGuiElement(id, player, world, x, y, z);
        Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        if (gui instanceof GuiContainer g) player.field_71070_bA = g.field_147002_h;
    }
    // host side: the client player connected as this server player, or null
    public static EntityClientPlayerMP clientOf(EntityPlayer serverPlayer) {
        EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
        return p != null && p.field_71174_a.server.field_147369_b == serverPlayer ? p : null;
    }
    // host side
    public static <T> T newInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
