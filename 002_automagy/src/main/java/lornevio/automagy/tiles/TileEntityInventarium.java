package lornevio.automagy.tiles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.ForgeDirection;

import thaumcraft.api.ItemApi;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.common.Thaumcraft;
import thaumcraft.common.blocks.BlockCrystal;
import thaumcraft.common.config.ConfigBlocks;
import thaumcraft.common.entities.EntityAspectOrb;
import thaumcraft.common.entities.golems.EntityGolemBase;

import lornevio.automagy.Automagy;
import lornevio.automagy.api.AutomagyAPI;
import lornevio.automagy.api.inventarium.IInventariumContentsProvider;
import lornevio.automagy.blocks.IInventariumSlotUpgrade;
import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.codechicken.lib.vec.BlockCoord;
import lornevio.automagy.entities.GolemTaskData;
import lornevio.automagy.gui.GUIScribe;
import lornevio.automagy.lib.ThaumcraftExtension;
import lornevio.automagy.lib.TjUtil;
import lornevio.automagy.lib.inventory.FilteringItemList;
import lornevio.automagy.lib.inventory.HashableItemWithoutSize;
import lornevio.automagy.lib.inventory.MappedItemsOrderedByTimeAdded;
import lornevio.automagy.lib.inventory.MappedItemsWithDestinations;
import lornevio.automagy.lib.struct.WorldSpecificCoordinates;
import lornevio.automagy.network.MessageParticles;

public class TileEntityInventarium extends ModTileEntity implements IHasItemList, IReceivesItemListPacket {

	/**
	 * Base values for the scribe cap and the range; checkMaxes adds one increment per crystal
	 * cluster found around the core, so two clusters give 1 + 1*2 = 3 scribes and 10 + 8*2 = 26
	 * blocks.
	 */
	public static int      MAX_INVNODES_START          = 1;
	public static int      MAX_INVNODES_INC_CLUSTER    = 1;
	public static final int      MAXDISTANCE_START          = 10;
	public static final int      MAXDISTANCE_INC_CLUSTER    = 8;
	public static final int      STANDARD_SLOTS_PER_SHELF   = 81;
	public static final int      MEMORYUSERS_PER_PROVIDER   = 1;
	/**
	 * Memory-provider blocks only count at least two layers below the core, so checkMaxes and
	 * breakAllLinks treat them only at relative y of -3 and -2.
	 */
	public static final int      RELATIVEMAX_Y_FOR_MEMORYBLOCK = -2;
	public static final String   TAG_ITEMS_REQUESTED        = "ItemsRequested";
	public static final String   TAG_ITEMS_ENROUTE          = "ItemsEnRoute";
	public static final String   TAG_ITEMS_DESTINATIONS     = "ItemsDestinations";
	public static final int      REFRESH_RATE               = 400;
	/**
	 * How long, in func_82737_E units, a markAsPreferredLink mark stays in force before
	 * getCoreNear clears it.
	 */
	public static final int      MAX_PREFERRED_TIME         = 12000;

	/**
	 * Positions of cores keyed by the dimension id from field_76574_g. A core adds itself on its
	 * first update and removes itself in func_145843_s, and getCoreNear searches this map. It is
	 * static and shared by all cores.
	 */
	public static final HashMap<Integer, HashSet<BlockCoord>> coreLocations = new HashMap<Integer, HashSet<BlockCoord>>();

	/**
	 * Counts down once per update; reaching exactly 0 forces getItemList and resets the counter to
	 * REFRESH_RATE. addNode shortens it to 5 so a new scribe shows up soon.
	 */
	public int refreshCountdown = REFRESH_RATE;
	public int maxInvNodes;
	public int maxMemoryUsers;
	public int maxDistance;
	/**
	 * Slot budget from the shelves around the core, set by checkMaxes. getItemList skips any
	 * provider that would push past it, records the slots it took in usedSlots and the number of
	 * scribes that contributed in activeNodes.
	 */
	public int maxSlotsRead;
	public int usedSlots = 0;
	public int activeNodes = 0;
	/**
	 * Cached answer for isTrackingDestinations: null means unknown and forces a rescan of
	 * memoryUsers on the next call, so changes that may remove a multi-destination mirror reset it
	 * to null.
	 */
	protected Boolean hasMultiDestMirror = null;
	/**
	 * On the field_72995_K-false side func_145845_h sets this to null each update, so getItemList
	 * rebuilds there at most once per update; on the other side it holds what
	 * receiveItemListPacket last stored.
	 */
	private FilteringItemList itemList = null;
	/**
	 * Positions of linked scribes. addNode and checkMaxes keep the size at or below maxInvNodes,
	 * and getItemList prunes entries that are no longer scribes linked to this core.
	 */
	private HashSet<BlockCoord> nodes = new HashSet<BlockCoord>();
	private HashSet<BlockCoord> memoryUsers = new HashSet<BlockCoord>();
	public static final int      VALIDITY_CHECK_FREQUENCY   = 80;
	/**
	 * Starts at 0, so the first structure check comes after VALIDITY_CHECK_FREQUENCY updates.
	 */
	private int ticksSinceValidityCheck;
	/**
	 * Limits the coreLocations registration in func_145845_h to once per instance; that same block
	 * runs the first checkMaxes.
	 */
	private boolean addedToMap = false;
	/**
	 * Static counter raised on every rebuild in getItemList by any core and handed to the
	 * providers, so each rebuild passes them a new value.
	 */
	protected static int contentsIdentifier = 0;


	/* Item Requests */

	protected final MappedItemsOrderedByTimeAdded requestedItems = new MappedItemsOrderedByTimeAdded(TAG_ITEMS_REQUESTED);
	/**
	 * Amounts already claimed by golems out of requestedItems; golemContinueClaim treats the
	 * difference between the two as never claimed.
	 */
	protected final MappedItemsOrderedByTimeAdded requestedItemsEnRoute = new MappedItemsOrderedByTimeAdded(TAG_ITEMS_ENROUTE);
	/**
	 * Per-requester amounts keyed by requisition tome coordinates; new entries are only added
	 * while isTrackingDestinations is true.
	 */
	protected final MappedItemsWithDestinations requestedItemsDestinations = new MappedItemsWithDestinations(TAG_ITEMS_DESTINATIONS);
	/**
	 * Counts updates in which destinations stayed non-empty while requestedItems was empty; past
	 * 1200 the destinations are cleared.
	 */
	private int ticksSinceRequestDestinationsEmptied = 0;
	/**
	 * Last task id handed out; 0 is reserved to mean no task, which is what isGolemEnRoute tests.
	 */
	protected int lastTaskID = 0;
	/**
	 * Claimed stack per golem task; its size is what the golem may bring and what is subtracted
	 * when the task ends.
	 */
	protected final Map<Integer,ItemStack> stacksEnRouteByTaskID = new HashMap<Integer,ItemStack>();
	/**
	 * Marks tasks whose golem has picked up its items; an absent key reads as false in
	 * isTaskInPhaseTwo.
	 */
	protected final Map<Integer,Boolean> taskReturning = new HashMap<Integer,Boolean>();
	/**
	 * Per-item total claimed in golemContinueClaim during the current update, cleared at the start
	 * of each update, so several golems checking in during one update cannot together claim more
	 * than requestedItems holds.
	 */
	private final Map<HashableItemWithoutSize, Integer> requestsClaimedThisTick = new HashMap<HashableItemWithoutSize, Integer>();
	/**
	 * Set by one failed structure check; a second failure in a row breaks the core.
	 */
	private boolean constructStrikeOne = false;
	/**
	 * World time stored by markAsPreferredLink; 0 means not marked.
	 */
	private long timeMarkedAsPreferredLink = 0;

	/* Client-Side Render Vars */
	public int ticksToAnim = 0;
	/**
	 * Handle returned by beamBore and passed back to it on the next call.
	 */
	private Object beam = null;
	/**
	 * clientRenderRotationHelper grows by 3 per update and wraps at this value, which takes 1080
	 * updates.
	 */
	public static final int rotationSpeedFactor = 3240;
	/**
	 * Bounds of the bobbing offset; at 0.002 per update one sweep between them takes about 200
	 * updates.
	 */
	public static final double clientRenderFloatingTop = 0.10D;
	public static final double clientRenderFloatingBtm = -0.30D;

	public int clientRenderRotationHelper = 0;
	public double clientRenderFloatingDistance = clientRenderFloatingTop;
	public boolean clientRenderGoingUp = false;


	@Override
	public boolean canUpdate() {
		return true;
	}


	/**
	 * The branch where field_72995_K is false does all bookkeeping; the other branch only
	 * animates.
	 */
	@Override
	public void func_145845_h () {
		if (!field_145850_b.field_72995_K) {

			if (!addedToMap) {
				int dimension = field_145850_b.field_73011_w.field_76574_g;
				HashSet<BlockCoord> bcs;
				if (coreLocations.containsKey(dimension)) {
					bcs = coreLocations.get(dimension);
				} else {
					bcs = new HashSet<BlockCoord>();
					coreLocations.put(dimension, bcs);
				}
				bcs.add(new BlockCoord(this));
				addedToMap = true;
				// Limits stay zero until checkMaxes runs, so it runs right after registration.
				checkMaxes();
			}

			// Dropping the cache makes the next getItemList call this update rebuild from the
			// scribes.
			itemList = null;
			requestsClaimedThisTick.clear();

			/* Destinations delete empty entry */
			if (!requestedItemsDestinations.isEmpty() && requestedItems.isEmpty()) {
				ticksSinceRequestDestinationsEmptied++;
				// 1200 updates in a row of destinations with no request behind them clears them
				// all.
				if (ticksSinceRequestDestinationsEmptied > 1200) {
					requestedItemsDestinations.clear();
					ticksSinceRequestDestinationsEmptied = 0;
					markDirty(false);
				}
			} else {
				ticksSinceRequestDestinationsEmptied = 0;
			}

			// Two strikes: a failure sets constructStrikeOne and restarts the counter at half, so
			// the structure is rechecked 40 updates later; a second failure calls func_149697_b
			// and func_147468_f on the core's own position. A pass refreshes limits and clears the
			// strike.
			if (ticksSinceValidityCheck >= VALIDITY_CHECK_FREQUENCY) {
				ticksSinceValidityCheck = 0;
				if (!checkValidity(field_145850_b, field_145851_c, field_145848_d, field_145849_e, false)) {
					if (constructStrikeOne) {
						func_145838_q().func_149697_b(field_145850_b, field_145851_c, field_145848_d, field_145849_e, 0, 0);
						field_145850_b.func_147468_f(field_145851_c, field_145848_d, field_145849_e);
					} else {
						constructStrikeOne = true;
						ticksSinceValidityCheck = VALIDITY_CHECK_FREQUENCY / 2;
					}
					// Returning skips the orb roll and the refresh countdown for this update.
					return;
				} else {
					checkMaxes();
					constructStrikeOne = false;
				}
			} else {
				ticksSinceValidityCheck++;
			}
			// About one update in 1500 spawns an ORDER aspect orb just below the core.
			if (field_145850_b.field_73012_v.nextInt(1500) == 0) {
				EntityAspectOrb orb = new EntityAspectOrb(field_145850_b, field_145851_c + 0.5D, field_145848_d - 0.5D, field_145849_e + 0.5D, Aspect.ORDER, 1);
				field_145850_b.func_72838_d(orb);
			}
			refreshCountdown--;
			if (refreshCountdown < 1) {
				if (refreshCountdown == 0) {
					getItemList();
					refreshCountdown = REFRESH_RATE;
				}
			}

		} else {
			if (ticksToAnim > 0) { //client-side

				ticksToAnim--;
				// While ticksToAnim lasts, draws a beam from just above the core's cell down to
				// two blocks below it.
				beam = Thaumcraft.proxy.beamBore(field_145850_b, field_145851_c + 0.5D, field_145848_d + 0.7D, field_145849_e + 0.5D,
						field_145851_c + 0.5D, field_145848_d - 2, field_145849_e + 0.5D, 10, 0x9966ff, true, 10.0F, beam, 0);

			}
			clientRenderRotationHelper += 3;
			if (clientRenderRotationHelper >= rotationSpeedFactor) {
				clientRenderRotationHelper -= rotationSpeedFactor;
			}
			if (clientRenderFloatingDistance < TileEntityInventarium.clientRenderFloatingBtm){
				clientRenderGoingUp = true;
			}  else if (clientRenderFloatingDistance > TileEntityInventarium.clientRenderFloatingTop){
				clientRenderGoingUp = false;
			}
			clientRenderFloatingDistance += (clientRenderGoingUp) ? .002D : -.002D;
		}
	}

	/**
	 * Rescans the 7x7x7 cube centred on the core: shelves add slots, crystal blocks with metadata
	 * 4 count as clusters, and metalGlow blocks two or more layers down count as memory providers
	 * when touching amber. Two clusters and three standard shelves give maxSlotsRead 243,
	 * maxDistance 26 and maxInvNodes 3. Slot counting is tested first, so a block that gives slots
	 * never counts as a cluster or provider.
	 */
	public void checkMaxes() {
		int clusters = 0;
		int memoryProviders = 0;
		maxSlotsRead = 0;
		for (int x = -3; x < 4; x++) {
			for (int y = -3; y < 4; y++) {
				for (int z = -3; z < 4; z++) {
					Block block = field_145850_b.func_147439_a(field_145851_c + x, field_145848_d + y, field_145849_e + z);
					int slots = getBookshelfSlotsProvidedAt(block, field_145850_b, field_145851_c + x, field_145848_d + y, field_145849_e + z);
					if (slots > 0) {
						maxSlotsRead += slots;
					} else if (block instanceof BlockCrystal && field_145850_b.func_72805_g(field_145851_c + x, field_145848_d + y, field_145849_e + z) == 4) {
						clusters++;
					} else if (y <= RELATIVEMAX_Y_FOR_MEMORYBLOCK && block == ModBlocks.metalGlow) {
						// metalGlow metadata follows amber contact: a 0 block touching amber is
						// counted and func_72921_c is called with 1, a 1 block stays counted only
						// while amber still touches it and otherwise gets 0. Other metadata values
						// are ignored.
						int md = field_145850_b.func_72805_g(field_145851_c + x, field_145848_d + y, field_145849_e + z);
						if (md == 0) {
							if (neighborIsAmber(field_145850_b, field_145851_c + x, field_145848_d + y, field_145849_e + z)) {
								memoryProviders++;
								field_145850_b.func_72921_c(field_145851_c + x, field_145848_d + y, field_145849_e + z, 1, 3);
							}
						} else if (md == 1) {
							if (neighborIsAmber(field_145850_b, field_145851_c + x, field_145848_d + y, field_145849_e + z)) {
								memoryProviders++;
							} else {
								field_145850_b.func_72921_c(field_145851_c + x, field_145848_d + y, field_145849_e + z, 0, 3);
							}
						}
					}
				}
			}
		}

		int oldDistance = maxDistance;
		maxDistance = MAXDISTANCE_START + (MAXDISTANCE_INC_CLUSTER*clusters);

		int oldInvNodes = maxInvNodes;
		maxInvNodes = MAX_INVNODES_START + (MAX_INVNODES_INC_CLUSTER*clusters);
		// Scribe links are only rechecked when the cap changed; those now out of range are told to
		// breakLink and dropped first.
		if (maxInvNodes != oldInvNodes) {
			Iterator<BlockCoord> iter = nodes.iterator();
			while (iter.hasNext()) {
				BlockCoord entry = iter.next();
				if (getDistanceIfInRange(entry.x, entry.y, entry.z) == -1.0D) {
					iter.remove();
					TileEntity te = field_145850_b.func_147438_o(entry.x, entry.y, entry.z);
					if (te instanceof TileEntityUnseenScribe) {
						((TileEntityUnseenScribe)te).breakLink();
					}
				}
			}
			// If still over the cap, the first maxInvNodes in set iteration order are kept and the
			// rest are unlinked; nothing else decides which ones survive.
			if (nodes.size() > maxInvNodes) {
				int c = 0;
				HashSet<BlockCoord> newNodes = new HashSet<BlockCoord>();
				for (BlockCoord bc : nodes) {
					c++;
					if (c <= maxInvNodes) {
						newNodes.add(bc);
					} else {
						TileEntity te = field_145850_b.func_147438_o(bc.x, bc.y, bc.z);
						if (te instanceof TileEntityUnseenScribe) {
							((TileEntityUnseenScribe)te).breakLink();
						}
					}
				}
				nodes = newNodes;
			}
		}

		int oldMemoryUsers = maxMemoryUsers;
		maxMemoryUsers = memoryProviders * MEMORYUSERS_PER_PROVIDER;
		// Memory users are rechecked when either their cap or the range changed, with the same
		// out-of-range removal and then cap trimming as the scribes.
		if (maxMemoryUsers != oldMemoryUsers || maxDistance != oldDistance) {
			Iterator<BlockCoord> iter = memoryUsers.iterator();
			while (iter.hasNext()) {
				BlockCoord entry = iter.next();
				if (getDistanceIfInRange(entry.x, entry.y, entry.z) == -1.0D) {
					iter.remove();
					TileEntity te = field_145850_b.func_147438_o(entry.x, entry.y, entry.z);
					if (te instanceof IInventariumMemoryUser) {
						((IInventariumMemoryUser)te).breakLink();
					}
				}
			}
			if (memoryUsers.size() > maxMemoryUsers) {
				int c = 0;
				HashSet<BlockCoord> newNodes = new HashSet<BlockCoord>();
				for (BlockCoord bc : memoryUsers) {
					c++;
					if (c <= maxMemoryUsers) {
						newNodes.add(bc);
					} else {
						TileEntity te = field_145850_b.func_147438_o(bc.x, bc.y, bc.z);
						if (te instanceof IInventariumMemoryUser) {
							((IInventariumMemoryUser)te).breakLink();
						}
					}
				}
				memoryUsers = newNodes;
			}
			// Trimming may have removed the multi-destination mirror, so the flag is recomputed on
			// next use.
			hasMultiDestMirror = null;
			func_70296_d();
		}
	}

	/**
	 * Only clears the cache; the next isTrackingDestinations call rescans memoryUsers.
	 */
	public void removeMultiDestMirror() {
		hasMultiDestMirror = null;
	}


	/**
	 * With placementCheck the block below must be a crystal with metadata 4; otherwise it must
	 * pass func_147437_c. Then the sixteen other cells of the 3x3 rings at y-1 and y must pass
	 * func_147437_c, the block two below must be amber, and eight shelves must sit at (±2, y-1,
	 * ±1) and (±1, y-1, ±2).
	 */
	public static boolean checkValidity(IBlockAccess blockAccess, int x, int y, int z, boolean placementCheck) {
		if (placementCheck) {
			ItemStack crystal = ItemApi.getBlock("blockCrystal", 4);
			if (blockAccess.func_147439_a(x, y-1, z) != Block.func_149634_a(crystal.func_77973_b()) || blockAccess.func_72805_g(x, y-1, z) != 4){
				return false;
			}
		} else {
			if (!blockAccess.func_147437_c(x, y-1, z)) { return false; }
		}

		if (blockAccess.func_147437_c(x-1, y-1, z-1) && blockAccess.func_147437_c(x-1, y-1, z  ) && blockAccess.func_147437_c(x-1, y-1, z+1) &&
				blockAccess.func_147437_c(x  , y-1, z-1) &&                                            blockAccess.func_147437_c(x  , y-1, z+1) &&
				blockAccess.func_147437_c(x+1, y-1, z-1) && blockAccess.func_147437_c(x+1, y-1, z  ) && blockAccess.func_147437_c(x+1, y-1, z+1) &&
				blockAccess.func_147437_c(x-1, y  , z-1) && blockAccess.func_147437_c(x-1, y  , z  ) && blockAccess.func_147437_c(x-1, y  , z+1) &&
				blockAccess.func_147437_c(x  , y  , z-1) &&                                            blockAccess.func_147437_c(x  , y  , z+1) &&
				blockAccess.func_147437_c(x+1, y  , z-1) && blockAccess.func_147437_c(x+1, y  , z  ) && blockAccess.func_147437_c(x+1, y  , z+1)) {
			return blockIsAmber(blockAccess, x, y-2, z) &&
					blockIsBookshelf(blockAccess, x-2, y-1, z-1) &&
					blockIsBookshelf(blockAccess, x-2, y-1, z+1) &&
					blockIsBookshelf(blockAccess, x+2, y-1, z-1) &&
					blockIsBookshelf(blockAccess, x+2, y-1, z+1) &&
					blockIsBookshelf(blockAccess, x-1, y-1, z-2) &&
					blockIsBookshelf(blockAccess, x+1, y-1, z-2) &&
					blockIsBookshelf(blockAccess, x-1, y-1, z+2) &&
					blockIsBookshelf(blockAccess, x+1, y-1, z+2);
		} else {
			return false;
		}
	}

	public static boolean blockIsBookshelf(IBlockAccess blockAccess, int x, int y, int z) {
		return getBookshelfSlotsProvidedAt(blockAccess, x, y, z) > 0;
	}

	public static int getBookshelfSlotsProvidedAt(IBlockAccess blockAccess, int x, int y, int z) {
		return getBookshelfSlotsProvidedAt(blockAccess.func_147439_a(x, y, z), blockAccess, x, y, z);
	}

	/**
	 * Blocks.field_150342_X and blocks listed in AutomagyAPI.invOtherBookshelves give
	 * STANDARD_SLOTS_PER_SHELF, IInventariumSlotUpgrade blocks report their own count, and
	 * anything else or null gives 0, which makes blockIsBookshelf false.
	 */
	private static int getBookshelfSlotsProvidedAt(Block block, IBlockAccess blockAccess, int x, int y, int z) {
		if (block != null) {
			if (block == Blocks.field_150342_X) {
				return STANDARD_SLOTS_PER_SHELF;
			} else if (block instanceof IInventariumSlotUpgrade) {
				return ((IInventariumSlotUpgrade)block).getInventariumSlotAllowance(blockAccess, x, y, z);
			} else if (AutomagyAPI.invOtherBookshelves.contains(block)) {
				return STANDARD_SLOTS_PER_SHELF;
			}
		}
		return 0;
	}

	/**
	 * Amber means ConfigBlocks.blockCosmeticOpaque with metadata 0 or 1, or a
	 * ModBlocks.translucent block with any metadata.
	 */
	public static boolean blockIsAmber(IBlockAccess blockAccess, int x, int y, int z) {
		Block block = blockAccess.func_147439_a(x, y, z);
		if (block == ConfigBlocks.blockCosmeticOpaque) {
			int md = blockAccess.func_72805_g(x, y, z);
			if (md == 0 || md == 1) {
				return true;
			}
		} else if (block == ModBlocks.translucent) {
			return true;
		}
		return false;
	}

	/**
	 * Only the six ForgeDirection.VALID_DIRECTIONS neighbours are checked, not diagonals.
	 */
	public static boolean neighborIsAmber(IBlockAccess blockAccess, int x, int y, int z) {
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			if (blockIsAmber(blockAccess, x+dir.offsetX, y+dir.offsetY, z+dir.offsetZ)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * With a metadata-4 crystal directly below, sends MessageParticles from the core to the
	 * crystal and calls func_147468_f on the crystal's cell; otherwise calls it on the core's own
	 * cell and drops an inventariumCore item there.
	 */
	public void beginPlacementProcess() {
		ItemStack crystal = ItemApi.getBlock("blockCrystal", 4);
		if (field_145850_b.func_147439_a(field_145851_c, field_145848_d-1, field_145849_e) == Block.func_149634_a(crystal.func_77973_b()) &&
				field_145850_b.func_72805_g(field_145851_c, field_145848_d-1, field_145849_e) == 4) {

			MessageParticles.sendToClients(field_145850_b, field_145851_c, field_145848_d, field_145849_e, field_145851_c, field_145848_d - 1, field_145849_e, (short)4);
			field_145850_b.func_147468_f(field_145851_c, field_145848_d-1, field_145849_e);

		} else {
			field_145850_b.func_147468_f(field_145851_c, field_145848_d, field_145849_e);
			TjUtil.dropItemIntoWorld(new ItemStack(ModBlocks.inventariumCore), field_145850_b, field_145851_c, field_145848_d, field_145849_e);
		}
	}

	/**
	 * On the field_72995_K side returns the packet-fed list, or an empty one if none has arrived,
	 * never null. Otherwise builds at most once per update from the linked scribes and returns
	 * null when no scribe contributed.
	 */
	@Override
	public FilteringItemList getItemList() {
		if (field_145850_b.field_72995_K) {
			return itemList == null ? new FilteringItemList() : itemList;
		} else {
			if (itemList == null) {
				usedSlots = 0;
				contentsIdentifier++;
				activeNodes = 0;
				int slotCount = 0;
				ArrayList<PairedContentsProvider> invs = new ArrayList<PairedContentsProvider>();
				HashSet<BlockCoord> invPos = new HashSet<BlockCoord>();
				Iterator<BlockCoord> iter = nodes.iterator();

				while (iter.hasNext()) {
					BlockCoord entry = iter.next();
					// Scribes in unloaded chunks are skipped but stay in nodes.
					if (!TjUtil.isChunkLoaded(field_145850_b, entry.x, entry.z)) continue;
					TileEntity te = field_145850_b.func_147438_o(entry.x, entry.y, entry.z);
					if (!(te instanceof TileEntityUnseenScribe)) {
						iter.remove();
						continue;
					}
					TileEntityUnseenScribe scribe = (TileEntityUnseenScribe)te;
					// A scribe now linked to another position is removed from this core's set.
					if (scribe.linkX != field_145851_c || scribe.linkY != field_145848_d || scribe.linkZ != field_145849_e) {
						iter.remove();
						continue;
					}
					ArrayList<BlockCoord> bcs = scribe.getInventoryCoords();
					// A scribe without inventory coordinates stays linked but does not count
					// toward activeNodes.
					if (bcs == null) continue;

					activeNodes++;
					boolean anyOmitted = false;
					for (BlockCoord bc : bcs) {
						// An inventory reached by more than one scribe is read only once.
						if (invPos.contains(bc)) continue;
						invPos.add(bc);
						TileEntity te2 = field_145850_b.func_147438_o(bc.x, bc.y, bc.z);
						if (te2 != null) {
							IInventariumContentsProvider provider = getContentsProvider(te2);
							if (provider != null) {
								int slots = provider.getSlotCount(te2, contentsIdentifier);
								if (slots > 0) {
									// The budget is checked per provider, so one that doesn't fit
									// is skipped while later smaller ones still may: with
									// maxSlotsRead 162 and providers of 100, 80 and 50 slots, 100
									// and 50 are taken, 150 slots are used and the scribe is
									// flagged as having omitted slots.
									if (slotCount + slots <= maxSlotsRead) {
										invs.add(new PairedContentsProvider(provider, te2));
										slotCount += slots;
									} else {
										anyOmitted = true;
									}
								}
							}
						}
					}
					// flagSlotsOmitted is only called when the scribe's flag actually changes.
					if (anyOmitted) {
						if (!scribe.someSlotsOmitted) scribe.flagSlotsOmitted(true);
					} else {
						if (scribe.someSlotsOmitted) scribe.flagSlotsOmitted(false);
					}
					// Stops after maxInvNodes scribes contributed; the remaining nodes are neither
					// read nor pruned this time.
					if (activeNodes >= maxInvNodes) {
						break;
					}
				}

				itemList = new FilteringItemList().populateFromInventariumContentsProviders(invs, contentsIdentifier);
				usedSlots = slotCount;
			}

			// The built list stays cached even when null is returned.
			return activeNodes > 0 ? itemList : null;
		}
	}

	/**
	 * Drops memory users whose tile is no longer an IInventariumMemoryUser or no longer isLinkedTo
	 * this core, resetting the mirror flag on each removal; positions in unloaded chunks are left
	 * alone.
	 */
	public void verifyMemoryUsers() {
		Iterator<BlockCoord> iter = memoryUsers.iterator();
		while (iter.hasNext()) {
			BlockCoord entry = iter.next();
			if (!TjUtil.isChunkLoaded(field_145850_b, entry.x, entry.z)) continue;
			TileEntity te = field_145850_b.func_147438_o(entry.x, entry.y, entry.z);
			if (!(te instanceof IInventariumMemoryUser)) {
				iter.remove();
				hasMultiDestMirror = null;
				continue;
			} else {
				if (!((IInventariumMemoryUser)te).isLinkedTo(this)) {
					iter.remove();
					hasMultiDestMirror = null;
				}
			}
		}
	}

	/**
	 * A partial packet updates only the listed items in the existing list, clamping negative sizes
	 * to 0, and pushes the result into an open GUIScribe; a full packet, or a partial one before
	 * any list exists, replaces the list.
	 */
	@Override
	public void receiveItemListPacket(ArrayList<ItemStack> list, boolean partial) {
		if (partial && itemList != null) {
			for (ItemStack stack : list) {
				itemList.set(new HashableItemWithoutSize(stack), stack.field_77994_a > 0 ? stack.field_77994_a : 0);
			}
			GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
			if (gui instanceof GUIScribe) {
				((GUIScribe)gui).setStacks(getItemList(), false);
			}
		} else {
			itemList = new FilteringItemList(list, false);
		}
	}

	/** Partial updates set the given amounts and refresh an open scribe GUI if its displayed amounts differ. */
	public void receiveItemsRequestedListPacket(ArrayList<ItemStack> list, boolean partial) {
		if (!partial) {
			requestedItems.setAll(list);
		} else {
			boolean needUpdate = false;
			GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
			GUIScribe guiScribe = (gui instanceof GUIScribe) ? (GUIScribe)gui : null;
			for (ItemStack stack : list) {
				HashableItemWithoutSize item = new HashableItemWithoutSize(stack);
				requestedItems.set(item, stack.field_77994_a);
				if (guiScribe != null){
					int amt = guiScribe.getDisplayedRequestAmount(item);
					// A displayed amount of 0 always counts as stale, so a newly appearing request
					// triggers an update.
					if (amt != 0 && amt == stack.field_77994_a) continue;
					needUpdate = true;
				}
			}
			if (needUpdate) {
				guiScribe.updateRequestedItems(getRequestedItems());
			}
		}
	}

	/**
	 * Stack size carries the direction: positive adds a request, negative withdraws the negated
	 * amount and leaves the passed stack set to that positive size, and zero does nothing.
	 */
	public void receiveRequestFromClient(ItemStack stack, boolean rearrange, IInventariumBookLinksMirror book) {
		if (stack != null) {
			if (stack.field_77994_a > 0) {
				requestedItems.add(stack, rearrange);
				if (book != null && isTrackingDestinations()) {
					// Destinations are only recorded for a tome-backed request while a
					// multi-destination mirror is linked.
					addRequestForDestination(book.getRequesterCoord(), stack);
				}
				markDirty(false);
			} else if (stack.field_77994_a < 0) {
				stack.field_77994_a = stack.field_77994_a * -1;
				requestedItems.subtract(stack);
				if (!requestedItemsDestinations.isEmpty()) {
					// Without a book the withdrawal is taken from any destination group.
					subtractRequestForDestination(book == null ? null : book.getRequesterCoord(), stack, true);
				}
				markDirty(false);
			}
		}
	}

	/** Returns the host Map. Don't mess with it unduly. */
	public MappedItemsOrderedByTimeAdded getRequestedItems() {
		return requestedItems;
	}

	public int getRequestedAmountEnRoute(HashableItemWithoutSize item) {
		return requestedItemsEnRoute.get(item);
	}

	/**
	 * Picks the next id after lastTaskID that is nonzero and unused, which also skips 0 after int
	 * overflow, adds the stack to the en-route totals and stores the id on the golem.
	 */
	public void markRequestEnRoute(EntityGolemBase golem, ItemStack stack) {
		lastTaskID++;
		while (lastTaskID == 0 || stacksEnRouteByTaskID.containsKey(lastTaskID)) {
			lastTaskID++;
		}
		requestedItemsEnRoute.add(stack, false);
		stacksEnRouteByTaskID.put(lastTaskID, stack);
		GolemTaskData.setTaskID(golem, lastTaskID);
		markDirty(false);
	}


	/**
	 * Compares what the golem carries with its claim. Carrying fewer shrinks the claim: claim 16
	 * and carried 10 take 6 off the en-route total and store a copy of size 10. Carrying more
	 * limits the golem to the claim. A mismatch or empty carry fails the task and limits carrying
	 * to 0. On success the task is marked returning.
	 */
	public boolean markRequestPhaseTwo(EntityGolemBase golem) {
		int id = GolemTaskData.get(golem).getTaskID();
		ItemStack claimStack = stacksEnRouteByTaskID.get(id);
		if (claimStack == null) {
			return false;
		} else {
			ItemStack carriedStack = golem.getCarried();
			if (TjUtil.areItemsEqualIgnoringSize(claimStack, carriedStack) && carriedStack.field_77994_a > 0) {
				if (claimStack.field_77994_a > carriedStack.field_77994_a) {
					ItemStack sub = claimStack.func_77946_l();
					sub.field_77994_a = claimStack.field_77994_a - carriedStack.field_77994_a;
					requestedItemsEnRoute.subtract(sub);
					stacksEnRouteByTaskID.put(id, carriedStack.func_77946_l());
				} else if (claimStack.field_77994_a < carriedStack.field_77994_a) {
					ThaumcraftExtension.limitGolemCarrying(golem, claimStack.field_77994_a);
				}
				taskReturning.put(id, true);
				return true;
			} else {
				requestFailedByGolem(golem);
				ThaumcraftExtension.limitGolemCarrying(golem, 0);
				return false;
			}
		}
	}


	/**
	 * Subtracts the claim from both the open requests and the en-route totals, then clears the
	 * golem's task and filter; an unknown id changes nothing.
	 */
	public void requestFulfilledByGolem(EntityGolemBase golem) {
		int id = GolemTaskData.get(golem).getTaskID();
		ItemStack stack = stacksEnRouteByTaskID.get(id);
		if (stack != null) {
			requestedItems.subtract(stack);
			requestedItemsEnRoute.subtract(stack);
			stacksEnRouteByTaskID.remove(id);
			taskReturning.remove(id);
			GolemTaskData.clearTaskID(golem);
			ThaumcraftExtension.clearGolemItemFilter(golem);
			markDirty(false);
		}
	}


	/**
	 * Unlike fulfilment, only the en-route total shrinks, so the amount is open for another golem
	 * to claim.
	 */
	public void requestFailedByGolem(EntityGolemBase golem) {
		int id = GolemTaskData.get(golem).getTaskID();
		ItemStack stack = stacksEnRouteByTaskID.get(id);
		if (stack != null) {
			requestedItemsEnRoute.subtract(stack);
			stacksEnRouteByTaskID.remove(id);
			taskReturning.remove(id);
			GolemTaskData.clearTaskID(golem);
			ThaumcraftExtension.clearGolemItemFilter(golem);
			markDirty(false);
		}
	}

	/**
	 * Rechecks a claim against what is still requested minus what other golems claimed this
	 * update. If less is available the claim shrinks to match; if more is available and the golem
	 * hasn't picked up yet, the claim grows up to its carry limit and the never-claimed amount. An
	 * unknown task id clears the golem's task and filter.
	 */
	public void golemContinueClaim(EntityGolemBase golem, int taskID) {
		ItemStack claimStack = stacksEnRouteByTaskID.get(taskID);
		if (claimStack == null) {
			GolemTaskData.clearTaskID(golem);
			ThaumcraftExtension.clearGolemItemFilter(golem);
			ThaumcraftExtension.limitGolemCarrying(golem, 0);
		} else {
			HashableItemWithoutSize item = new HashableItemWithoutSize(claimStack);
			Integer claimedThisTick = requestsClaimedThisTick.get(item);
			if (claimedThisTick == null) claimedThisTick = 0;
			int available = requestedItems.get(item) - claimedThisTick;
			if (available < 1) {
				requestFailedByGolem(golem);
				ThaumcraftExtension.limitGolemCarrying(golem, 0);
			} else {
				// Requested 20, 5 already claimed this update and a claim of 20 give available 15,
				// so 5 leave the en-route total and the claim becomes 15.
				if (available < claimStack.field_77994_a) {
					ItemStack sub = claimStack.func_77946_l();
					sub.field_77994_a = claimStack.field_77994_a - available;
					requestedItemsEnRoute.subtract(sub);
					claimStack.field_77994_a = available;
					stacksEnRouteByTaskID.put(taskID, claimStack);
					ThaumcraftExtension.setGolemItemFilter(golem, claimStack);
					ThaumcraftExtension.limitGolemCarrying(golem, available);
				} else if (available > claimStack.field_77994_a && !isTaskInPhaseTwo(taskID)) {
					int maxCarry = ThaumcraftExtension.getMaxGolemCanCarry(golem, claimStack);
					if (maxCarry > claimStack.field_77994_a) {
						// Available 15, claim 4, carry limit 8, requested 20 with 10 en route:
						// neverClaimed is 10, amt = min(min(15, 14), 8) = 8, so 4 more go en
						// route.
						int neverClaimed = requestedItems.get(item) - requestedItemsEnRoute.get(item);
						int amt = Math.min(Math.min(available, claimStack.field_77994_a + neverClaimed), maxCarry);
						if (amt > claimStack.field_77994_a) {
							ItemStack add = claimStack.func_77946_l();
							add.field_77994_a = amt - claimStack.field_77994_a;
							requestedItemsEnRoute.add(add);
							claimStack.field_77994_a = amt;
							stacksEnRouteByTaskID.put(taskID, claimStack);
							ThaumcraftExtension.setGolemItemFilter(golem, claimStack);
							if (golem.itemWatched != null) {
								golem.itemWatched.field_77994_a = claimStack.field_77994_a;
							}
						}
					}
				}
				// Records this golem's final claim so later calls in the same update see less
				// available.
				requestsClaimedThisTick.put(item, claimedThisTick + claimStack.field_77994_a);
			}
		}
	}

	public boolean isTaskInPhaseTwo(int taskID) {
		Boolean returning = taskReturning.get(taskID);
		return returning == null ? false : returning;
	}

	public static boolean isGolemEnRoute(EntityGolemBase golem) {
		return GolemTaskData.get(golem).getTaskID() != 0;
	}


	/* Core */

	@Override
	public void func_145843_s() {
		// Removal is done only where field_72995_K is false, the same side that added the entry.
		if (field_145850_b != null && !field_145850_b.field_72995_K) {
			int dimension = field_145850_b.field_73011_w.field_76574_g;
			if (coreLocations.containsKey(dimension)) {
				HashSet<BlockCoord> bcs = coreLocations.get(dimension);
				bcs.remove(new BlockCoord(this));
			}
		}
		super.func_145843_s();
	}

	/**
	 * Prefers the core with the most recent preferred-link mark and otherwise the smallest squared
	 * distance, among cores in range in the same dimension; cores in unloaded chunks or whose tile
	 * is gone are skipped, and null is returned when none is in range.
	 */
	public static TileEntityInventarium getCoreNear(World world, int x, int y, int z) {
		int dimension = world.field_73011_w.field_76574_g;
		if (!coreLocations.containsKey(dimension)) return null;
		HashSet<BlockCoord> bcs = coreLocations.get(dimension);
		TileEntityInventarium closest = null;
		double closestDistance = Double.MAX_VALUE;
		long currentWorldTime = world.func_82737_E();
		long mostPreferredLinkTime = 0;
		for (BlockCoord bc : bcs) {
			if (TjUtil.isChunkLoaded(world, bc.x, bc.z)) {
				TileEntity te = world.func_147438_o(bc.x, bc.y, bc.z);
				if (te instanceof TileEntityInventarium) {
					TileEntityInventarium teI = (TileEntityInventarium)te;
					double d = teI.getDistanceIfInRange(x, y, z);
					// Expired marks are reset here: at time 20000 a mark from 7000 is below 8000
					// and becomes 0.
					if (teI.timeMarkedAsPreferredLink != 0 && teI.timeMarkedAsPreferredLink < (currentWorldTime - MAX_PREFERRED_TIME)) {
						teI.timeMarkedAsPreferredLink = 0;
					}
					// A newer mark wins outright; equal marks, including two unmarked cores, fall
					// back to distance.
					if (d != -1.0D && (mostPreferredLinkTime < teI.timeMarkedAsPreferredLink || (mostPreferredLinkTime == teI.timeMarkedAsPreferredLink && d < closestDistance))) {
						closest = teI;
						closestDistance = d;
						mostPreferredLinkTime = teI.timeMarkedAsPreferredLink;
					}
				}
			}
		}
		return closest;
	}

	/**
	 * Returns the value from TjUtil when it is within maxDistance squared, else -1; with
	 * maxDistance 10 the limit is 100. Callers compare against -1 exactly.
	 */
	public double getDistanceIfInRange(int x, int y, int z) {
		double d = TjUtil.getDistanceBetweenPoints_squared(field_145851_c, field_145848_d, field_145849_e, x, y, z);
		return d <= maxDistance * maxDistance ? d : -1.0D;
	}

	/**
	 * Fails once nodes reaches maxInvNodes; a position already present still returns true without
	 * growing the set.
	 */
	public boolean addNode(int x, int y, int z) {
		if (nodes.size() >= maxInvNodes) return false;
		nodes.add(new BlockCoord(x, y, z));
		markDirty(false);
		// Moves the next refresh to within 5 updates unless it is already sooner.
		if (refreshCountdown == 0 || refreshCountdown > 5) refreshCountdown = 5;
		return true;
	}

	/**
	 * Refreshes limits and prunes stale users before testing the cap, so freed places can be
	 * reused.
	 */
	public boolean addMemoryUser(int x, int y, int z) {
		checkMaxes();
		verifyMemoryUsers();
		if (memoryUsers.size() >= maxMemoryUsers) return false;
		memoryUsers.add(new BlockCoord(x, y, z));
		markDirty(false);
		return true;
	}

	/**
	 * Sets the cached flag to true after a successful add, without a rescan.
	 */
	public boolean addMultiDestMirror(int x, int y, int z) {
		if (addMemoryUser(x, y, z)) {
			hasMultiDestMirror = true;
			return true;
		}
		return false;
	}


	/**
	 * Unlinks and forgets every scribe and memory user, sets the mirror flag to false, then calls
	 * func_72921_c with 0 on each metalGlow at metadata 1 in the two memory layers.
	 */
	public void breakAllLinks() {
		for (BlockCoord bc : nodes) {
			TileEntity te = field_145850_b.func_147438_o(bc.x, bc.y, bc.z);
			if (te instanceof TileEntityUnseenScribe) {
				((TileEntityUnseenScribe)te).breakLink();
			}
		}
		nodes.clear();

		for (BlockCoord bc : memoryUsers) {
			TileEntity te = field_145850_b.func_147438_o(bc.x, bc.y, bc.z);
			if (te instanceof IInventariumMemoryUser) {
				((IInventariumMemoryUser)te).breakLink();
			}
		}
		memoryUsers.clear();
		hasMultiDestMirror = false;

		for (int x = -3; x < 4; x++) {
			for (int y = -3; y <= RELATIVEMAX_Y_FOR_MEMORYBLOCK; y++) {
				for (int z = -3; z < 4; z++) {
					Block block = field_145850_b.func_147439_a(field_145851_c + x, field_145848_d + y, field_145849_e + z);
					if (block == ModBlocks.metalGlow) {
						if (field_145850_b.func_72805_g(field_145851_c + x, field_145848_d + y, field_145849_e + z) == 1) {
							field_145850_b.func_72921_c(field_145851_c + x, field_145848_d + y, field_145849_e + z, 0, 3);
						}
					}
				}
			}
		}
	}

	public int getNumScribes() {
		return nodes.size();
	}

	public int getNumMemoryUsers() {
		return memoryUsers.size();
	}

	/**
	 * getCoreNear prefers this core over closer ones until MAX_PREFERRED_TIME passes.
	 */
	public void markAsPreferredLink() {
		timeMarkedAsPreferredLink = field_145850_b.func_82737_E();
	}

	/* Destinations for requests */

	public void addRequestForDestination(WorldSpecificCoordinates coord, ItemStack stack) {
		// Null coordinates are ignored.
		if (coord != null) {
			requestedItemsDestinations.add(coord, stack);
			markDirty(false);
		}
	}

	/**
	 * Removes from the given requester first; with checkOtherDest any shortfall comes from any
	 * group, so withdrawing 10 when that requester holds 6 takes the other 4 elsewhere. Null
	 * coordinates take everything from any group.
	 */
	public void subtractRequestForDestination(WorldSpecificCoordinates coord, ItemStack stack, boolean checkOtherDest) {
		if (coord != null) {
			int numRemoved = requestedItemsDestinations.subtract(coord, stack);
			if (checkOtherDest && numRemoved < stack.field_77994_a) {
				ItemStack copy = stack.func_77946_l();
				copy.field_77994_a = stack.field_77994_a - numRemoved;
				requestedItemsDestinations.subtractFromAnyGroup(copy);
			}
			markDirty(false);
		} else {
			requestedItemsDestinations.subtractFromAnyGroup(stack);
			markDirty(false);
		}
	}



	/** Returns amount not delivered. */
	public int deliverToAllRequestedDestinations(ItemStack stack) {
		// Repeats single deliveries until nothing is left or a pass delivers nothing; the passed
		// stack is left as is and a copy carries the remainder.
		int leftover = stack.field_77994_a;
		ItemStack remaining = stack.func_77946_l();
		while (true) {
			int last = leftover;
			remaining.field_77994_a = leftover;
			leftover = deliverToRequestedDestination(remaining);
			if (leftover == last) return leftover;
			if (leftover <= 0) return 0;
		}
	}

	/** Returns amount not delivered. */
	public int deliverToRequestedDestination(ItemStack stack) {
		int leftover = stack.field_77994_a;
		if (leftover < 1) return 0;
		// Without a multi-destination mirror nothing is routed and the whole amount comes back.
		if (!isTrackingDestinations()) return leftover;

		HashableItemWithoutSize item = new HashableItemWithoutSize(stack);
		Map<WorldSpecificCoordinates, Integer> groups = requestedItemsDestinations.getGroupsForItem(item);
		if (groups != null && !groups.isEmpty()) {
			// Only the first group in iteration order is served per call.
			Map.Entry<WorldSpecificCoordinates, Integer> entry = groups.entrySet().iterator().next();
			WorldSpecificCoordinates dest = entry.getKey();
			IMirrorVariant mirror = getOutputForReqTome(dest);
			// A tome that is gone, or whose mirror is unlinked, loses its whole group and this
			// call returns the full amount.
			if (mirror == null || !mirror.isLinked()) {
				requestedItemsDestinations.removeGroup(dest);

			} else {
				int wanted = entry.getValue().intValue();
				int toSend = Math.min(wanted, stack.field_77994_a);
				if (toSend > 0) {
					ItemStack copy = stack.func_77946_l();
					copy.field_77994_a = toSend;
					leftover = mirror.addStackToOutput(copy);

					// Stack 10 and wanted 6: 6 are offered, the mirror hands back 2, so 4 were
					// sent and 6 are left over.
					int sent = toSend - leftover;
					leftover = stack.field_77994_a - sent;

					mirror.markMirrorDirty();
					requestedItemsDestinations.subtract(dest, item, sent);
					markDirty(false);
				}
			}
		}
		return leftover;
	}

	/**
	 * Computed lazily: true when any memory user's tile is a TileEntityMirrorMultiDest.
	 */
	public boolean isTrackingDestinations() {
		if (hasMultiDestMirror == null) {
			hasMultiDestMirror = false;

			for (BlockCoord bc : memoryUsers) {
				TileEntity te = field_145850_b.func_147438_o(bc.x, bc.y, bc.z);
				if (te instanceof TileEntityMirrorMultiDest) {
					hasMultiDestMirror = true;
					break;
				}
			}
		}
		return hasMultiDestMirror;
	}

	/**
	 * Looks up the world through DimensionManager.getWorld; null if it isn't available or the tile
	 * there isn't a TileEntityRequisitionTome.
	 */
	private IMirrorVariant getOutputForReqTome(WorldSpecificCoordinates coord) {
		if (coord != null) {
			World w = DimensionManager.getWorld(coord.dim());
			if (w == null) {
				return null;
			} else {
				TileEntity te = w.func_147438_o(coord.x(), coord.y(), coord.z());
				if (te instanceof TileEntityRequisitionTome) {
					return ((TileEntityRequisitionTome)te).getOutputMirror();
				}
			}
		}
		return null;
	}




	/* IO */

	@Override
    public void writeCustomNBT(NBTTagCompound nbt) {
        // Saves limits, scribe and memory-user positions as int[3] under "pos", the request maps,
        // and each en-route task with its id, stack and returning flag.
        super.writeCustomNBT(nbt);
        nbt.func_74768_a("maxInvNodes", maxInvNodes);
        nbt.func_74768_a("maxDistance", maxDistance);
        nbt.func_74768_a("maxSlotsRead", maxSlotsRead);

        NBTTagList nbttaglistNodes = new NBTTagList();
        for (BlockCoord pos : nodes) {
        	NBTTagCompound tag = new NBTTagCompound();
        	tag.func_74783_a("pos", new int[]{pos.x, pos.y, pos.z});
        	nbttaglistNodes.func_74742_a(tag);
        }
        nbt.func_74782_a("Nodes", nbttaglistNodes);

        NBTTagList nbttaglistMemoryUsers = new NBTTagList();
        for (BlockCoord pos : memoryUsers) {
        	NBTTagCompound tag = new NBTTagCompound();
        	tag.func_74783_a("pos", new int[]{pos.x, pos.y, pos.z});
        	nbttaglistMemoryUsers.func_74742_a(tag);
        }
        nbt.func_74782_a("MemoryUsers", nbttaglistMemoryUsers);
        nbt.func_74768_a("maxMemoryUsers", maxMemoryUsers);

        requestedItems.writeToNBT(nbt);
        requestedItemsEnRoute.writeToNBT(nbt);
        NBTTagList stacksTagList = new NBTTagList();
        for (Map.Entry<Integer, ItemStack> entry : stacksEnRouteByTaskID.entrySet()) {
        	NBTTagCompound nbtcomp = new NBTTagCompound();
        	int id = entry.getKey();
        	ItemStack stack = entry.getValue();
        	boolean returning = isTaskInPhaseTwo(id);
        	nbtcomp.func_74768_a("TaskID", id);
            stack.func_77955_b(nbtcomp);
            nbtcomp.func_74757_a("TaskReturn", returning);
            stacksTagList.func_74742_a(nbtcomp);
        }
        nbt.func_74782_a("StackTasks", stacksTagList);
        nbt.func_74768_a("lastTaskID", lastTaskID);

        requestedItemsDestinations.writeToNBT(nbt);
    }

    /**
     * Positions whose array isn't length 3 are skipped and counted for a warning.
     */
    @Override
    public void readCustomNBT(NBTTagCompound nbt) {
        super.readCustomNBT(nbt);
        maxInvNodes = nbt.func_74762_e("maxInvNodes");
        maxDistance = nbt.func_74762_e("maxDistance");
        maxSlotsRead = nbt.func_74762_e("maxSlotsRead");

        nodes.clear();
        int errors = 0;
        NBTTagList nodesList = nbt.func_150295_c("Nodes", 10);
        int count = nodesList.func_74745_c();
        for (int i=0; i < count; i++) {
        	NBTTagCompound compound = nodesList.func_150305_b(i);
        	int[] arr = compound.func_74759_k("pos");
        	if (arr.length != 3) {
        		errors++;
        	} else {
        		nodes.add(new BlockCoord(arr));
        	}
        }
        if (errors > 0) {
        	Automagy.LOG.warn("Inventarium: Malformed scribe data detected. Failed to load {} positions.", errors);
        }

        memoryUsers.clear();
        // The mirror flag is reset so it is recomputed from the loaded users.
        hasMultiDestMirror = null;
        errors = 0;
        NBTTagList memoryUsersList = nbt.func_150295_c("MemoryUsers", 10);
        count = memoryUsersList.func_74745_c();
        for (int i=0; i < count; i++) {
        	NBTTagCompound compound = memoryUsersList.func_150305_b(i);
        	int[] arr = compound.func_74759_k("pos");
        	if (arr.length != 3) {
        		errors++;
        	} else {
        		memoryUsers.add(new BlockCoord(arr));
        	}
        }
        if (errors > 0) {
        	Automagy.LOG.warn("Inventarium: Malformed MemoryUser data detected. Failed to load {} positions.", errors);
        }
        maxMemoryUsers = nbt.func_74762_e("maxMemoryUsers");

        requestedItems.readFromNBT(nbt);
        // Task state is only restored while requests exist; with no requests all tasks are cleared
        // and ids restart from 0.
        if (!requestedItems.isEmpty()) {
        	requestedItemsEnRoute.readFromNBT(nbt);

	        NBTTagList stacksTagList = nbt.func_150295_c("StackTasks", 10);
	        stacksEnRouteByTaskID.clear();
	        taskReturning.clear();
	        for (int i=0; i < stacksTagList.func_74745_c(); i++) {
	        	NBTTagCompound nbtcomp = stacksTagList.func_150305_b(i);
				int id = nbtcomp.func_74762_e("TaskID");
				// Id 0 and empty stacks are dropped because 0 means no task.
				if (id != 0) {
					ItemStack stack = TjUtil.readLargeItemStackFromNBT(nbtcomp);
					if (stack != null && stack.field_77994_a > 0) {
						stacksEnRouteByTaskID.put(id, stack);
						boolean returning = nbtcomp.func_74767_n("TaskReturn");
						if (returning) {
							taskReturning.put(id, true);
						}
					}
				}
	        }

	        lastTaskID = nbt.func_74762_e("lastTaskID");
        } else {
        	requestedItemsEnRoute.clear();
        	stacksEnRouteByTaskID.clear();
        	taskReturning.clear();
        	lastTaskID = 0;
        }

        requestedItemsDestinations.readFromNBT(nbt);
    }






	/**
	 * Returns the first registered provider reached that reports it can handle the tile, or null.
	 */
	public static IInventariumContentsProvider getContentsProvider(TileEntity te) {
		for (List<IInventariumContentsProvider> list : AutomagyAPI.invContentsProviders.values()) {
			for (IInventariumContentsProvider provider : list) {
				if (provider.canHandleTile(te)) return provider;
			}
		}
		return null;
	}

	/**
	 * Pairs a provider with the tile it reads, as handed to
	 * populateFromInventariumContentsProviders.
	 */
	public record PairedContentsProvider(IInventariumContentsProvider provider, TileEntity te) {}

}
