/*
 * Public registry that other mods fill: inventarium contents providers grouped by priority, and a
 * set of blocks kept in invOtherBookshelves.
 */
package lornevio.automagy.api;

import java.util.*;

import net.minecraft.block.Block;

import lornevio.automagy.api.inventarium.IInventariumContentsProvider;

public class AutomagyAPI {
	/** Providers by priority; the lowest number is asked first. */
	public static final TreeMap<Integer, List<IInventariumContentsProvider>> invContentsProviders = new TreeMap<Integer, List<IInventariumContentsProvider>>();
	public static final HashSet<Block> invOtherBookshelves = new HashSet<Block>();

	public static void registerInventariumContentsProvider(IInventariumContentsProvider provider, int priority) {
		// Providers with the same priority share one list in registration order, so a duplicate
		// registration is stored twice.
		invContentsProviders.computeIfAbsent(priority, k -> new ArrayList<IInventariumContentsProvider>()).add(provider);
	}
}
