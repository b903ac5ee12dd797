// Stand-in for Minecraft 1.7.10's Blocks: the vanilla blocks used, registered.
package net.minecraft.init;
import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.item.*;
public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a), field_150348_b = r("stone", new Block(Material.field_151576_e)),
		field_150347_e = r("cobblestone", new Block(Material.field_151576_e)), field_150359_w = r("glass", new Block(Material.field_151592_s)),
		field_150342_X = r("bookshelf", new Block(Material.field_151575_d)), field_150474_ac = r("mob_spawner", new BlockMobSpawner() { }),
		field_150486_ae = r("chest", new BlockChest());
	/**
	 * Ids follow registration order, not Minecraft's fixed block ids, and air is never registered.
	 */
	static Block r(String name, Block b) {
		Block.field_149771_c.add("minecraft:" + name, b.func_149663_c(name));
		Item.field_150901_e.add("minecraft:" + name, new ItemBlock(b));
		return b;
	}
}
