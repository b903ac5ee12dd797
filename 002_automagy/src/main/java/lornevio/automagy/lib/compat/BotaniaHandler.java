package lornevio.automagy.lib.compat;

import net.minecraft.tileentity.TileEntity;

import vazkii.botania.common.block.tile.TileAltar;

public class BotaniaHandler
{
	/**Fills an empty petal apothecary with water; true if it did, or would without @doFill.*/
	public static boolean fillBotaniaPetalApothecary(TileEntity te, boolean doFill)
	{
		if (te instanceof TileAltar && !((TileAltar)te).hasWater)
		{
			((TileAltar)te).hasWater = doFill;
			return true;
		}
		return false;
	}
}
