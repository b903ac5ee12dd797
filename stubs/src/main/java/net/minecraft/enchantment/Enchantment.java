// Stand-in for Minecraft 1.7.10's Enchantment.
package net.minecraft.enchantment;
public class Enchantment { }
