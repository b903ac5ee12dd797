// Stand-in for Forge's FakePlayer.
package net.minecraftforge.common.util;
public class FakePlayer extends net.minecraft.entity.player.EntityPlayerMP {
	/**
	 * Forge's constructor takes a WorldServer and a GameProfile.
	 */
	public FakePlayer(net.minecraft.world.World w, String name) { super(w, name); }
}
