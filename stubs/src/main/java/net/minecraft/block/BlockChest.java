// Stand-in for Minecraft 1.7.10's BlockChest: a block that holds a chest tile.
package net.minecraft.block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.*;
import net.minecraft.world.World;
public class BlockChest extends BlockContainer {
	public BlockChest() { super(Material.field_151575_d); }
	public TileEntity func_149915_a(World w, int meta) { return new TileEntityChest(); }
}
