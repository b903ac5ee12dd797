package lornevio.automagy.tiles;

import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import lornevio.automagy.codechicken.lib.vec.BlockCoord;
import lornevio.automagy.items.ItemCrystalEye;
import lornevio.automagy.lib.IAutomagyLocationLink;
import lornevio.automagy.lib.TjUtil;
import lornevio.automagy.lib.inventory.InventorySimple;
import lornevio.automagy.lib.struct.WorldSpecificCoordinates;

/**
 * Holds crystal eyes for a parent. A slot accepts an eye only if it carries a link location, and,
 * when checkCoordinates is set, only if that location is in the parent's range.
 */
public class InventoryObjectEyes extends InventorySimple {
	protected final boolean checkCoordinates;
	private final IContainsEyes parent;

	public InventoryObjectEyes(IContainsEyes parent, String name, int numSlots, boolean checkCoordinates) {
		super(name, numSlots, "CrystalEyeItems");
		this.parent = parent;
		this.checkCoordinates = checkCoordinates;
	}

	@Override
	public int func_70297_j_() { return 1; }

	@Override
	public boolean func_94041_b(int slot, ItemStack is) {
		if (is != null) {
			Item item = is.func_77973_b();
			if (item instanceof ItemCrystalEye) {
				WorldSpecificCoordinates coord = ((ItemCrystalEye) item).getLinkLocation(is);
				if (coord != null) {
					return checkCoordinates ? coordinatesAreInRange(coord) : true;
				}
			}
		}
		return false;
	}

	@Override
	public void onInventoryChanged(int slot, ItemStack prevStack) {
		parent.onEyesInventoryChanged(slot, prevStack);
	}

	public boolean coordinatesAreInRange(WorldSpecificCoordinates coord) {
		// Links in another dimension, or any link when the parent's range is negative, are out of
		// range.
		if (coord != null && coord.dim() == parent.getDimensionID()) {
			int range = parent.getMaxDistance();
			if (range >= 0) {
				BlockCoord parentPos = parent.getPosition();
				// An eye linked to the parent's own block is never accepted.
				if (coord.x() == parentPos.x && coord.y() == parentPos.y && coord.z() == parentPos.z) return false;
				float distance = TjUtil.getDistanceBetweenPoints(parentPos.x, parentPos.y, parentPos.z, coord.x(), coord.y(), coord.z());
				return distance <= range;
			}
		}
		return false;
	}

	/**
	 * Returns a list filled with the ItemStacks that were removed for having invalid eye data.
	 * Does not guarantee that empty slots are at the end of the array.
	 */
	public ArrayList<ItemStack> removeInvalidEyes() {
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();
		int size = func_70302_i_();
		for (int i = 0; i < size; ++i) {
			ItemStack is = func_70301_a(i);
			// Uses the insertion test, so eyes that were valid when inserted are dropped once the
			// parent's range or position no longer covers them. Removed slots are left empty in
			// place.
			if (is != null && !func_94041_b(i, is)) {
				list.add(is);
				func_70299_a(i, null);
			}
		}
		return list;
	}

	/**
	 * Should be called with care. Call after setting an ItemStack to be null to ensure
	 * that empty slots are at the end of the inventory array.
	 */
	public void organizeSlots() {
		ItemStack[] newSlots = new ItemStack[numSlots];
		int count = 0;
		// Keeps the order of filled slots. It swaps the array directly, so no change notification
		// is sent and the tile is not marked dirty.
		for (int i = 0; i < numSlots; ++i) {
			if (inventorySlots[i] != null) {
				newSlots[count] = inventorySlots[i];
				count++;
			}
		}
		inventorySlots = newSlots;
	}

	/**
	 * Returns the coordinates stored on the item in the given inventory slot, or null if the
	 * slot is empty or its item holds no location link.
	 */
	public WorldSpecificCoordinates getCoordinates(int i) {
		ItemStack is = func_70301_a(i);
		// Accepts any location-link item, not only crystal eyes.
		return is != null && is.func_77973_b() instanceof IAutomagyLocationLink ?
				((IAutomagyLocationLink) is.func_77973_b()).getLinkLocation(is) : null;
	}
}
