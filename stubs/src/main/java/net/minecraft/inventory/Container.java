// Stand-in for Minecraft 1.7.10's Container: an open inventory GUI's slots side.
package net.minecraft.inventory;

public abstract class Container {
    public void func_75142_b() {}

    public abstract boolean func_75145_c(net.minecraft.entity.player.EntityPlayer player);
}
