/*
 * Implements a pair of torch blocks whose output is 15 minus the power going into the block they
 * are attached to. The lit variant keeps its current strength in a TileEntityTorchInversion and
 * reports it through func_149709_b and func_149748_c. func_149674_a recomputes the strength and
 * replaces the block with the other variant when needed. Neighbour changes and placement call
 * func_147464_a to get that method run again. A static per-World list of Toggle records counts
 * recent strength changes at each position; 30 within the pruning window force the torch off with
 * a fizz and smoke.
 */
package lornevio.automagy.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import lornevio.automagy.lib.NeighborNotifier;
import lornevio.automagy.tiles.TileEntityTorchInversion;

public class BlockTorchInversion extends ModBlockTorch
{
    /**
     * Selects the variant. Only the lit one creates a tile entity, outputs a signal and spawns
     * particles.
     */
    private final boolean isLit;
    /**
     * Shared by every instance and keyed by World. Toggles are appended with the current
     * func_82737_E time, so each list stays oldest-first, which the front-only pruning in
     * func_149674_a depends on.
     */
    private static final Map<World, List<Toggle>> overloadDetect = new HashMap<>();

    public BlockTorchInversion(String name, boolean lit)
    {
        super(name, lit);
        this.isLit = lit;
        if (lit)
            func_149715_a(0.5F);
    }

    /**
     * When lit is true it records a Toggle for this position first. It then reports whether the
     * list now holds at least 30 entries for the same coordinates. With lit false it only checks,
     * so the unlit torch can test for overload without adding to it.
     */
    private boolean handleOverloadDetection(World world, int x, int y, int z, boolean lit)
    {
        if (!overloadDetect.containsKey(world))
            overloadDetect.put(world, new ArrayList<Toggle>());

        List<Toggle> list = overloadDetect.get(world);
        if (lit)
            list.add(new Toggle(x, y, z, world.func_82737_E()));

        int count = 0;
        for (Toggle toggle : list)
        {
            // count is incremented only after the coordinates match, so toggles at other positions
            // in the same world never count toward the limit of 30.
            if (toggle.x == x && toggle.y == y && toggle.z == z && ++count >= 30)
                return true;
        }

        return false;
    }

    public TileEntity func_149915_a(World world, int meta)
    {
        // The unlit variant has no tile entity, so its signal methods fall through to 0.
        return isLit ? new TileEntityTorchInversion() : null;
    }

    @Override
    public boolean func_149744_f() { return true; }

    @Override
    public int func_149709_b(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        if (isLit)
        {
            // A missing or different tile entity yields 0, not an exception.
            TileEntity te = blockAccess.func_147438_o(x, y, z);
            if (te instanceof TileEntityTorchInversion)
                return ((TileEntityTorchInversion) te).getRedstoneSignalStrength();
        }
        return 0;
    }

    @Override
    public int func_149748_c(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        // Only side 0 returns the full strength; every other side returns 0.
        return side == 0 ? func_149709_b(blockAccess, x, y, z, side) : 0;
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
        // A new check is scheduled only if func_150108_b reports the block was not removed.
        boolean removed = func_150108_b(world, x, y, z, block);
        if (!removed)
            world.func_147464_a(x, y, z, this, func_149738_a(world));
    }

    @Override
    public void func_149726_b(World world, int x, int y, int z)
    {
        super.func_149726_b(world, x, y, z);
        world.func_147464_a(x, y, z, this, func_149738_a(world));
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        if (isLit)
            NeighborNotifier.notifyBlocksOfExtendedNeighborChange(world, x, y, z, this);

        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    public int func_149738_a(World world)
    {
        // Value passed to func_147464_a by the neighbour-change and func_149726_b handlers.
        return 2;
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        // Drops toggles more than 60 time units older than now, from the front only. With no list
        // yet for this world, nothing is pruned.
        List<Toggle> list = overloadDetect.get(world);
        while (list != null && !list.isEmpty() && world.func_82737_E() - list.get(0).time > 60L)
            list.remove(0);

        if (isLit)
        {
            TileEntity te = world.func_147438_o(x, y, z);
            if (te instanceof TileEntityTorchInversion)
            {
                TileEntityTorchInversion teTI = (TileEntityTorchInversion) te;
                int prev = teTI.getRedstoneSignalStrength();
                int strength = getPowerIntoAttachedBlock(world, x, y, z);

                // Inverts the input. For example, power 4 gives 11, and full power 15 gives 0.
                strength = 15 - strength;
                // Only an actual change is recorded as a toggle. A change that makes the 30th
                // recent toggle here forces strength to 0.
                if (strength != prev && handleOverloadDetection(world, x, y, z, true))
                {
                    strength = 0;

                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, "random.fizz", 0.5F, 2.6F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.8F);
                    for (int l = 0; l < 5; ++l)
                    {
                        double xx = x + rand.nextDouble() * 0.6D + 0.2D;
                        double yy = y + rand.nextDouble() * 0.6D + 0.2D;
                        double zz = z + rand.nextDouble() * 0.6D + 0.2D;
                        world.func_72869_a("smoke", xx, yy, zz, 0.0D, 0.0D, 0.0D);
                    }
                }

                // Zero, from full input or from overload, swaps in the off block with the same
                // metadata. An unlit torch then turns back on only when input is below 15 and no
                // overload is counted.
                if (strength == 0)
                    world.func_147465_d(x, y, z, ModBlocks.torchInversion_off, world.func_72805_g(x, y, z), 3);
                else if (strength != prev)
                {
                    teTI.setRedstoneSignalStrength(strength);
                    NeighborNotifier.notifyBlocksOfExtendedNeighborChange(world, x, y, z, this);
                }
            }
        }
        else if (getPowerIntoAttachedBlock(world, x, y, z) < 15 && !handleOverloadDetection(world, x, y, z, false))
            world.func_147465_d(x, y, z, ModBlocks.torchInversion_on, world.func_72805_g(x, y, z), 3);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random rand)
    {
        if (isLit)
        {
            // Metadata 1 to 4 moves the particle 0.27 sideways and 0.22 up. For meta 1 the x
            // becomes xx - 0.27. Any other meta leaves it centred.
            int meta = world.func_72805_g(x, y, z);
            double xx = x + 0.5F + (rand.nextFloat() - 0.5F) * 0.2D;
            double yy = y + 0.7F + (rand.nextFloat() - 0.5F) * 0.2D;
            double zz = z + 0.5F + (rand.nextFloat() - 0.5F) * 0.2D;
            double yOffset = 0.22F;
            double hOffset = 0.27F;

            if (meta == 1)
                world.func_72869_a("reddust", xx - hOffset, yy + yOffset, zz, 0.0D, 0.0D, 0.0D);
            else if (meta == 2)
                world.func_72869_a("reddust", xx + hOffset, yy + yOffset, zz, 0.0D, 0.0D, 0.0D);
            else if (meta == 3)
                world.func_72869_a("reddust", xx, yy + yOffset, zz - hOffset, 0.0D, 0.0D, 0.0D);
            else if (meta == 4)
                world.func_72869_a("reddust", xx, yy + yOffset, zz + hOffset, 0.0D, 0.0D, 0.0D);
            else
                world.func_72869_a("reddust", xx, yy, zz, 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * Both variants return the lit block's item.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z) { return Item.func_150898_a(ModBlocks.torchInversion_on); }

    @Override
    public boolean func_149667_c(Block block)
    {
        // Treats the lit and unlit blocks as the same block.
        return block == ModBlocks.torchInversion_off || block == ModBlocks.torchInversion_on;
    }

    /**
     * One recorded strength change: the torch's coordinates and the func_82737_E time when it
     * happened.
     */
    record Toggle(int x, int y, int z, long time) {}
}
