// Stand-in for Thaumcraft 4's Config: the settings the mods read.
package thaumcraft.common.config;

public class Config {
    public static boolean wuss = false;
}
