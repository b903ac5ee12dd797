/*
 * The server container behind the scribe GUI. On each call to func_75142_b, it compares the core's
 * item map and request map with the last snapshot of each and sends only the entries that differ.
 * The two snapshots are kept separately, so each list is diffed on its own. A player that is not a
 * server player returns early, before core is touched, because the client-side container has a
 * null core.
 */
package lornevio.automagy.gui;

import java.util.*;

import net.minecraft.entity.player.*;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import lornevio.automagy.Automagy;
import lornevio.automagy.lib.inventory.*;
import lornevio.automagy.network.MessageItemList;
import lornevio.automagy.tiles.*;

/** On the server it sends the core's item and request lists to the player: whole at first, then what changed. */
public class ContainerScribe extends Container {
	private final EntityPlayer player;
	public final TileEntityInventarium core;
	public final IInventariumBookLinksMirror book;
	/**
	 * These are null until the first send. Null is what marks the first message as a full list.
	 */
	private Map<HashableItemWithoutSize, Integer> sentItems, sentRequests;

	private final TileEntity te;

	public ContainerScribe(EntityPlayer player, TileEntityInventarium core, TileEntity te) {
		this.player = player;
		this.core = core;
		this.te = te;
		book = te instanceof IInventariumBookLinksMirror b ? b : null;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) { return !(te instanceof TileEntityUnseenScribe scribe) || scribe.isUseableByPlayer(player); }

	@Override
	public void func_75142_b() {
		if (!(player instanceof EntityPlayerMP)) return;
		FilteringItemList items = core.getItemList();
		// A core with no item list is sent as an empty list rather than being skipped.
		sentItems = send(false, items == null ? new FilteringItemList() : items, sentItems);
		sentRequests = send(true, core.getRequestedItems(), sentRequests);
	}

	private Map<HashableItemWithoutSize, Integer> send(boolean requests, Map<HashableItemWithoutSize, Integer> now, Map<HashableItemWithoutSize, Integer> sent) {
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();
		// Example: sent {A:5, B:2} and now {A:7, C:1} give A at 7 and C at 1 here, and B at 0 from
		// the next line.
		now.forEach((item, n) -> { if (sent == null || !n.equals(sent.get(item))) list.add(item.toStack(n)); });
		if (sent != null) sent.forEach((item, n) -> { if (!now.containsKey(item)) list.add(item.toStack(0)); });
		// The first call always sends, even an empty list. Later calls send only when something
		// changed, and the third flag tells the client whether this is a diff.
		if (sent == null || !list.isEmpty()) Automagy.network.sendTo(new MessageItemList(core, requests, sent != null, list), (EntityPlayerMP)player);
		// A copy is returned, so later changes to the core's map still show up as differences.
		return new HashMap<HashableItemWithoutSize, Integer>(now);
	}
}
