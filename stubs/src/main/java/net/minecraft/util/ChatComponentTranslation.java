// Stand-in for Minecraft 1.7.10's ChatComponentTranslation.
package net.minecraft.util;
public class ChatComponentTranslation implements IChatComponent {
	private final String key;
	public ChatComponentTranslation(String key, Object... args) { this.key = key; }
	public String func_150268_i() { return key; }
}
