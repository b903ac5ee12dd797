// Stand-in for Minecraft 1.7.10's Potion: a potion id.
package net.minecraft.potion;
public class Potion {
	public static final Potion field_76431_k = new Potion(9, true, 0), field_76440_q = new Potion(15, true, 0), field_76439_r = new Potion(16, false, 0),
		field_76437_t = new Potion(18, true, 0), field_76436_u = new Potion(19, true, 0);
	public final int field_76415_H;
	/**
	 * Keeps only the id and registers nothing, unlike Minecraft.
	 */
	protected Potion(int id, boolean bad, int color) { field_76415_H = id; }
}
