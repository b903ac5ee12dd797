// Stand-in for Minecraft 1.7.10's ResourceLocation.
package net.minecraft.util;
public record ResourceLocation(String domain, String path) { }
