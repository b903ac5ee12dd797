// Stand-in for Minecraft 1.7.10's ChatComponentTranslation.
package net.minecraft.util;
public class ChatComponentTranslation implements IChatComponent {
	public final String key;
	public ChatComponentTranslation(String key, Object... args) { this.key = key; }
}
