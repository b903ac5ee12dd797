/*
 * The client screen for the scribe. It shows item stacks in a nine-column grid of 18-pixel cells,
 * with each stack's count below it and the amount requested above it when that is positive.
 * setStacks merges a new item list into the shown stacks, and updateRequestedItems replaces the
 * request amounts. A left click sends a request for one more of the clicked item and a right click
 * sends one less. Opening and closing the screen set and clear AutomagyGUIHandler.hideCrosshairs.
 */
package lornevio.automagy.gui;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import lornevio.automagy.Automagy;
import lornevio.automagy.lib.SortItemStack;
import lornevio.automagy.lib.inventory.*;
import lornevio.automagy.network.MessageItemRequest;

public class GUIScribe extends GuiContainer {
	public final ArrayList<ItemStack> stacks = new ArrayList<ItemStack>();
	/**
	 * Items that are missing read as 0 through getDisplayedRequestAmount.
	 */
	private final HashMap<HashableItemWithoutSize, Integer> requested = new HashMap<HashableItemWithoutSize, Integer>();

	public GUIScribe(Container container) { super(container); }

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// The flag stays true until func_146281_b clears it when the screen closes.
		AutomagyGUIHandler.hideCrosshairs = true;
	}

	@Override
	public void func_146281_b() {
		super.func_146281_b();
		AutomagyGUIHandler.hideCrosshairs = false;
	}

	/** Sorted by name; without resort, the items shown keep their places and new ones follow. */
	public void setStacks(FilteringItemList list, boolean resort) {
		// Working on a copy lets entries be removed without touching the caller's list.
		HashMap<HashableItemWithoutSize, Integer> rest = new HashMap<HashableItemWithoutSize, Integer>(list);
		ArrayList<ItemStack> added = new ArrayList<ItemStack>();
		if (resort) stacks.clear();
		// Each shown stack takes its new count in place. It is dropped if the item is gone or its
		// count is below 1. For example, shown [A:3, B:2] with a list {A:5, C:1} gives [A:5], and
		// C is added below.
		stacks.removeIf(s -> {
			Integer n = rest.remove(new HashableItemWithoutSize(s));
			return n == null || (s.field_77994_a = n) < 1;
		});
		// What is left is only the items not already shown. They are sorted by name and appended
		// after the kept stacks.
		rest.forEach((item, n) -> { if (n > 0) added.add(item.toStack(n)); });
		added.sort(new SortItemStack.CompareByName());
		stacks.addAll(added);
	}

	public int getDisplayedRequestAmount(HashableItemWithoutSize item) { return requested.getOrDefault(item, 0); }

	public void updateRequestedItems(MappedItemsOrderedByTimeAdded requests) {
		requested.clear();
		requested.putAll(requests);
	}

	/** The background, each stack with its count below and the amount requested above it. */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		var textures = Minecraft.func_71410_x().field_71446_o;
		textures.func_110577_a(new ResourceLocation("automagy", "textures/gui/scribe.png"));
		// Draws the 176×166 background at the screen's left and top offsets.
		func_73729_b(field_147003_i, field_147009_r, 0, 0, 176, 166);
		for (int i = 0; i < stacks.size(); i++) {
			ItemStack stack = stacks.get(i);
			// Stack i sits at column i%9 and row i/9. For example, i=10 is drawn at left+26,
			// top+36.
			int x = field_147003_i + 8 + i % 9 * 18, y = field_147009_r + 18 + i / 9 * 18, n = getDisplayedRequestAmount(new HashableItemWithoutSize(stack));
			field_146296_j.func_82406_b(field_146289_q, textures, stack, x, y);
			field_146289_q.func_78261_a("" + stack.field_77994_a, x, y + 9, 0xFFFFFF);
			// The request amount is drawn in yellow only when it is positive.
			if (n > 0) field_146289_q.func_78261_a("" + n, x, y, 0xFFFF55);
		}
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int button) {
		super.func_73864_a(mouseX, mouseY, button);
		// floorDiv keeps clicks left of or above the grid negative. For example, a click at left+2
		// gives floorDiv(-6, 18) = -1, which is rejected, whereas plain division would give 0.
		int col = Math.floorDiv(mouseX - field_147003_i - 8, 18), i = Math.floorDiv(mouseY - field_147009_r - 18, 18) * 9 + col;
		// Only buttons 0 and 1 count, and only on a shown stack.
		if (col >= 0 && col < 9 && i >= 0 && i < stacks.size() && button < 2) {
			// Copying keeps the displayed stack's count unchanged.
			ItemStack stack = stacks.get(i).func_77946_l();
			// The stack size carries the change: +1 for a left click and -1 for a right click.
			stack.field_77994_a = button == 0 ? 1 : -1;
			Automagy.network.sendToServer(new MessageItemRequest(stack));
		}
	}
}
