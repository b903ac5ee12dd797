/*
 * Holds the mod version constant used by the @Mod annotation.
 */
package net.eltedor.mc.nohotbarneeded;

public class Tags
{
    private Tags() {}

    public static final String VERSION = "0.0.6";
}
