// Stand-in for Minecraft 1.7.10's IMob.
package net.minecraft.entity.monster;
public interface IMob { }
