/*
 * Runs each mod of the set through the steps a loader and a player would take, and prints values
 * before and after each step. main calls tooltips and registry first, because neither needs a
 * loaded mod. It then marks three mod ids present and loads three @Mod classes on the client side.
 * Only after that do useKey and automagy read the state the loaded mods set up. The steps share
 * state through static registries such as Item.field_150901_e, FluidRegistry, Loader's mod set and
 * GuiContainerManager's handler list.
 */
package example;

import java.util.ArrayList;
import java.util.List;

import codechicken.nei.guihook.GuiContainerManager;

import com.sydanor.chromatictooltips.api.TooltipTarget;
import com.sydanor.chromatictooltipscompat.util.NEITargetSanitizer;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import lornevio.automagy.Automagy;
import lornevio.automagy.lib.compat.CompatibilityManager;

import mcp.mobius.waila.Waila;

import net.eltedor.mc.nohotbarneeded.NoHotbarNeeded;
import net.eltedor.mc.nohotbarneeded.handlers.KeyboardEventHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import solrovik.mc1710.SolroVikRegistry;

/** Does the host's part for each mod of the set, on the stand-ins, and prints what comes back. */
public class Example {
    public static void main(String[] args) {
        tooltips();
        registry();
        // The host loads the mods on the client side, with WAILA and with Botania, MFR and NEI present.
        for (String mod : new String[] {"Botania", "MineFactoryReloaded", "NotEnoughItems"}) Loader.markModPresent(mod);
        // Loader.load constructs each class and fills its @Mod.Instance and @SidedProxy fields,
        // then fires the four lifecycle events to every mod; any reflection failure comes back as
        // a RuntimeException.
        Loader.load(Side.CLIENT, NoHotbarNeeded.class, Automagy.class, Waila.class);
        useKey();
        automagy();
    }

    static void useKey() {
        System.out.println("== 003_nohotbarneeded: the use key over an inventory slot");
        // The two worlds keep server and client state apart; only clientWorld gets field_72995_K
        // set to true.
        World world = new World(0), clientWorld = new World(0);
        clientWorld.field_72995_K = true;
        EntityPlayerMP server = new EntityPlayerMP(world, "Steve");
        // The client player's network handler wraps a server handler built on the server player,
        // which links the two players.
        EntityClientPlayerMP client = new EntityClientPlayerMP(clientWorld, "Steve", new NetHandlerPlayClient(new NetHandlerPlayServer(server)));
        // This Minecraft object is also what FMLClientHandler.getClient returns, so code reaching
        // the client through either path sees this player.
        Minecraft.func_71410_x().field_71439_g = client;
        server.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151122_aG));
        // Index 20 gets an equal three-item stack on both players, and that index is the hovered
        // slot set below.
        server.field_71071_by.func_70299_a(20, new ItemStack(Items.field_151079_bi, 3));
        client.field_71071_by.func_70299_a(20, new ItemStack(Items.field_151079_bi, 3));
        // The anonymous subclass gives func_146976_a an empty body, so a screen can exist without
        // drawing anything.
        GuiContainer screen = new GuiContainer(null) {
            protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {}
        };
        // GuiContainerManager.getSlotMouseOver returns this field, so input handlers see index 20
        // of the client inventory as the slot under the mouse.
        screen.field_147006_u = new Slot(client.field_71071_by, 20, 0, 0);
        // Slot 20, the held item and the entity count form the baseline that the next print is
        // compared against.
        System.out.println("before: slot 20 " + server.field_71071_by.func_70301_a(20) + ", held " + server.func_71045_bC() + ", entities " + world.field_72996_f.size());
        // keyTyped offers the key to each handler registered so far and stops at the first one
        // that returns true; with no handler registered it gives false.
        boolean used = GuiContainerManager.keyTyped(screen, 'v', KeyboardEventHandler.USE_ITEM.func_151463_i());
        // This line prints the entity list itself rather than its size, so any entity the key
        // added shows up by name.
        System.out.println("key consumed: " + used + "; after: slot 20 " + server.field_71071_by.func_70301_a(20) + ", held " + server.func_71045_bC() + ", entities " + world.field_72996_f);
    }

    static void automagy() {
        System.out.println("== 002_automagy: what the start registered");
        // getClass would throw a NullPointerException if no GUI handler is registered for
        // Automagy.instance.
        System.out.println("GUI handler: " + NetworkRegistry.INSTANCE.getGuiHandler(Automagy.instance).getClass().getSimpleName()
                + "; milk: " + CompatibilityManager.milkBlock.getFluid().getName() + "; mushroom soup: " + CompatibilityManager.mushroomSoupBlock.getFluid().getName());
    }

    static void tooltips() {
        System.out.println("== 001_util: NEITargetSanitizer");
        // Each new Item goes through func_77655_b with a name, and its return value is what the
        // variable holds.
        Item stone = new Item().func_77655_b("stone"), display = new Item().func_77655_b("display");
        Item bucket = new Item().func_77655_b("bucketLava"), empty = new Item().func_77655_b("bucket");
        // These registrations use ids 8001 to 8004. The name example:fluid_display ends with
        // fluid_display, which is the test StackInfo.isFluidDisplayItem applies.
        Item.field_150901_e.func_148754_a(8001, "example:stone", stone);
        Item.field_150901_e.func_148754_a(8002, "example:fluid_display", display);
        Item.field_150901_e.func_148754_a(8003, "example:lava_bucket", bucket);
        Item.field_150901_e.func_148754_a(8004, "example:bucket", empty);
        Fluid lava = new Fluid("lava");
        // Registering lava before lava.getID() is read lets StackInfo.getFluid find it again by id
        // through FluidRegistry.getFluid.
        FluidRegistry.registerFluid(lava);
        // Pairs 1000 units of lava with the filled and empty bucket items, so
        // FluidContainerRegistry.getFluidForFilledItem can find lava in a bucket stack.
        FluidContainerRegistry.registerFluidContainer(new FluidStack(lava, 1000), new ItemStack(bucket), new ItemStack(empty));
        // The damage value is lava's id, and StackInfo.getFluid reads a fluid display item's
        // damage as the fluid id.
        ItemStack shown = new ItemStack(display, 1, lava.getID());
        // A new NBTTagCompound is attached first, so func_77978_p returns a tag to store
        // mFluidDisplayAmount = 144 in.
        shown.func_77982_d(new NBTTagCompound());
        shown.func_77978_p().func_74772_a("mFluidDisplayAmount", 144);
        NEITargetSanitizer sanitizer = new NEITargetSanitizer();
        // The four targets are a stack of five stone with damage 2, the fluid display stack, one
        // filled lava bucket, and 250 units of lava as a fluid. Each prints next to its sanitized
        // form using TooltipTarget.toString.
        for (TooltipTarget target : new TooltipTarget[] {TooltipTarget.ofItem(new ItemStack(stone, 5, 2), 5), TooltipTarget.ofItem(shown, 1),
                TooltipTarget.ofItem(new ItemStack(bucket), 1), TooltipTarget.ofFluid(new FluidStack(lava, 250), 250)})
            System.out.println(target + "  ->  " + sanitizer.sanitize(target));
    }

    /**
     * classes.get(0) would throw IndexOutOfBoundsException if getClasses appended nothing; the
     * test expects 109 classes.
     */
    static void registry() {
        System.out.println("== 004_mc1710: SolroVikRegistry");
        List<Class<?>> classes = new ArrayList<>();
        SolroVikRegistry.getClasses(classes);
        System.out.println("getClasses appended " + classes.size() + " classes, first " + classes.get(0).getName() + ", last " + classes.get(classes.size() - 1).getName());
    }
}
