// Stand-in for Minecraft 1.7.10's Material: solid or liquid.
package net.minecraft.block.material;
public class Material {
	public static final Material field_151579_a = new Material(false, false), field_151576_e = new Material(true, false), field_151575_d = new Material(true, false),
		field_151586_h = new Material(false, true), field_151594_q = new Material(false, false), field_151592_s = new Material(true, false);
	private final boolean solid, liquid;
	/**
	 * Minecraft's constructor takes a map colour; here solidity and liquidity are given directly.
	 */
	public Material(boolean solid, boolean liquid) { this.solid = solid; this.liquid = liquid; }
	public boolean func_76230_c() { return solid; }
	public boolean func_76224_d() { return liquid; }
}
