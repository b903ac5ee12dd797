/*
 * Reacts to Forge and FML game events for the mod: world loads reset shared static registries, and
 * player, entity, block, pickup, bucket, crafting, drop and overlay events each get a narrow rule.
 * Two rules span two separate events through instance fields: a blaze spawner broken in
 * onBreakBlock is remembered in lastBlazeSpawner until onHarvestDrops consumes it, and
 * positionIsValidForTeleport stores the ground height in lastEnderTeleportNewY for onEnderTeleport
 * to read straight afterwards. The public and protected helpers at the bottom serve the handlers
 * above them: onCheckSpawn uses the player and biome lookups, and onEnderTeleport uses the
 * ring-damage and teleport-position checks.
 */
package lornevio.automagy.lib.events;

import baubles.api.BaublesApi;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockMobSpawner;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;

import thaumcraft.api.research.ScanResult;
import thaumcraft.common.entities.golems.EntityGolemBase;
import thaumcraft.common.lib.research.ScanManager;
import thaumcraft.common.tiles.TileJarBrain;

import lornevio.automagy.blocks.ModBlocks;
import lornevio.automagy.config.ModResearchItems;
import lornevio.automagy.entities.EntityAICharmWalk;
import lornevio.automagy.entities.GolemLink;
import lornevio.automagy.entities.GolemTaskData;
import lornevio.automagy.gui.AutomagyGUIHandler;
import lornevio.automagy.items.CachedFilterData;
import lornevio.automagy.items.ItemEnchantedPaper;
import lornevio.automagy.items.ItemEntityEye;
import lornevio.automagy.items.ItemGolemLinker;
import lornevio.automagy.items.ModItems;
import lornevio.automagy.lib.AutomagyConfig;
import lornevio.automagy.lib.ThaumcraftExtension;
import lornevio.automagy.lib.TjUtil;
import lornevio.automagy.lib.compat.CompatibilityManager;
import lornevio.automagy.lib.inventory.FilteringItemList;
import lornevio.automagy.lib.inventory.HashableItemWithoutSize;
import lornevio.automagy.lib.struct.WorldSpecificCoordinates;
import lornevio.automagy.network.MessageClientSync;
import lornevio.automagy.network.MessageParticles;
import lornevio.automagy.tiles.IGolemLinkableDevice;
import lornevio.automagy.tiles.TileEntityAmnesiacStone;
import lornevio.automagy.tiles.TileEntityGolemTaskmaster;
import lornevio.automagy.tiles.TileEntityInventarium;
import lornevio.automagy.tiles.TileEntityMobLure;

/**
 * Instance fields carry state from one callback to the next, so both halves of the break/harvest
 * pair and each teleport check must reach the same handler instance.
 */
public class AutomagyEventHandler {

    /**
     * Used as the bound of nextInt, so a qualifying spawn check passes the roll only when 0 comes
     * up, 1 time in 16.
     */
    public static final int ENDERMAN_SPAWN_INCREASE_CHANCE = 16;

    /**
     * Written only by onBreakBlock and read only by onHarvestDrops, which clears it again; null
     * means no pending blaze spawner.
     */
    protected WorldSpecificCoordinates lastBlazeSpawner = null;

    /**
     * Holds static maps owned by other classes so onWorldLoad can clear them all in one loop; raw
     * types let one loop clear maps with different key and value types.
     */
    protected final List<Map<?,?>> entityDataMaps;

    /**
     * Starts at -1 and is overwritten only when positionIsValidForTeleport returns true;
     * onEnderTeleport reads it right after that call, so the two must stay in that order.
     */
    private double lastEnderTeleportNewY = -1;

    /**
     * Any further per-entity static map added to this list is cleared on every qualifying world
     * load without other changes.
     */
    public AutomagyEventHandler() {
        entityDataMaps = new ArrayList();
        entityDataMaps.add(TileEntityMobLure.secondaryCharmedEntitiesStrength);
        entityDataMaps.add(TileEntityMobLure.secondaryCharmedEntitiesTime);
        entityDataMaps.add(TileEntityMobLure.secondaryCharmedEntitiesCoord);
        entityDataMaps.add(EntityAICharmWalk.charmedEntities);
    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        // Runs the reset only when field_72995_K is false and the provider's field_76574_g is 0,
        // so loads of worlds with other values leave the shared state alone.
        if (!event.world.field_72995_K && event.world.field_73011_w.field_76574_g == 0) {
            ThaumcraftExtension.setupPechTrade();

            // These collections are static, so without this clear, locations and cached filter
            // data from a previously loaded world would survive into the new one.
            TileEntityInventarium.coreLocations.clear();
            TileEntityMobLure.lureLocations.clear();
            CachedFilterData.newCache();

            for (Map map : entityDataMaps) {
                map.clear();
            }
        }
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only EntityPlayerMP instances are sent the sync message; any other player object is
        // ignored.
        if (event.player instanceof EntityPlayerMP) {
            MessageClientSync.sendToClient((EntityPlayerMP) event.player);
        }
    }

    @SubscribeEvent
    public void onEntityConstructing(EntityEvent.EntityConstructing event) {
        // Registration happens only when GolemLink.get returns null, so a golem already holding a
        // link is not registered again; onLivingUpdate calls GolemTaskData.get and uses the result
        // without a null check, so it relies on this step.
        if (event.entity instanceof EntityGolemBase && GolemLink.get((EntityGolemBase)event.entity) == null) {
            GolemLink.register((EntityGolemBase)event.entity);
            GolemTaskData.register((EntityGolemBase)event.entity);
        }
    }

    /**
     * HIGH priority lets this handler cancel the interaction before handlers at normal priority
     * see it.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onEntityInteractEvent(EntityInteractEvent event) {
        if (event.entityPlayer != null) {
            ItemStack heldStack = event.entityPlayer.func_71045_bC();
            if (heldStack != null) {
                Item item = heldStack.func_77973_b();
                // The eye branch needs a living target and func_70093_af() false, and always
                // cancels; an eye held in any other case falls to the linker branch, which does
                // nothing unless the item is an ItemGolemLinker.
                if (item instanceof ItemEntityEye && event.target instanceof EntityLivingBase && !event.entityPlayer.func_70093_af()) {
                    ((ItemEntityEye)item).linkToEntity(heldStack, (EntityLivingBase)event.target, event.entityPlayer);
                    event.setCanceled(true);
                } else if (event.target instanceof EntityGolemBase && item instanceof ItemGolemLinker) {
                    // Unlike the eye, the linker cancels the interaction only when
                    // interactWithGolem reports that it handled the golem.
                    if (((ItemGolemLinker)item).interactWithGolem(heldStack, event.entityPlayer, (EntityGolemBase)event.target)) {
                        event.setCanceled(true);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent event) {
        // All five conditions must hold: a world, field_72995_K false, a right click on a block,
        // an empty hand and func_70093_af() true.
        if (event.world != null && !event.world.field_72995_K && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && event.entityPlayer.func_71045_bC() == null && event.entityPlayer.func_70093_af()) {
            TileEntity te = event.world.func_147438_o(event.x, event.y, event.z);
            if (te instanceof TileJarBrain) {
                // Drain the brain jar into an amnesiac stone directly below it
                TileEntity te2 = event.world.func_147438_o(event.x, event.y - 1, event.z);
                // The stone must sit exactly one block below the clicked jar; any other tile
                // entity there, or none, leaves the click untouched.
                if (te2 instanceof TileEntityAmnesiacStone) {
                    ((TileEntityAmnesiacStone)te2).drainAllXPFromBrain((TileJarBrain)te);
                }
            }
        }
    }

    @SubscribeEvent
    public void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        // Only these four monster classes can be swapped; every other spawn check passes through
        // unchanged.
        if (event.entityLiving instanceof EntitySkeleton || event.entityLiving instanceof EntitySpider || event.entityLiving instanceof EntityZombie || event.entityLiving instanceof EntityCreeper) {
            // Chance of an enderman spawning instead, if a nearby player has the item
            World world = event.world;
            // The lookup key is the ingredientHorizontal item with damage 0 and no NBT, rebuilt on
            // each call and matched by TjUtil.playerHasItem.
            HashableItemWithoutSize item = new HashableItemWithoutSize(ModItems.ingredientHorizontal, 0, null);
            // The random roll is tested first, so the spawn-list lookup runs on only about 1 in 16
            // qualifying checks; the coordinates are truncated to ints for that lookup.
            if (world.field_73012_v.nextInt(ENDERMAN_SPAWN_INCREASE_CHANCE) == 0 && biomeIsValidSpawn(world, (int)event.x, (int)event.y, (int)event.z, EntityEnderman.class)) {
                // With maxDistance 17 a player counts only when the squared distance is below 289,
                // and the first such player in the world's list with the item wins.
                EntityPlayer player = getNearbyPlayerWithItem(item, world, event.x, event.y, event.z, 17);
                if (player != null) {
                    // Adds 0.5 to x and z and leaves y unchanged, so an event at (10, 64, 20)
                    // places the enderman at (10.5, 64, 20.5).
                    float spawnX = event.x + 0.5F;
                    float spawnY = event.y;
                    float spawnZ = event.z + 0.5F;
                    EntityLiving enderman = new EntityEnderman(world);
                    enderman.func_70012_b(spawnX, spawnY, spawnZ, world.field_73012_v.nextFloat() * 360, 0);

                    Event.Result canSpawn = ForgeEventFactory.canEntitySpawn(enderman, world, spawnX, spawnY, spawnZ);
                    // Follows Forge's spawn result: ALLOW spawns outright, DEFAULT falls back to
                    // the enderman's own func_70601_bi() check, and DENY blocks it; only a
                    // successful check denies the original mob, so a blocked enderman leaves the
                    // original spawn alone.
                    if (canSpawn == Event.Result.ALLOW || (canSpawn == Event.Result.DEFAULT && enderman.func_70601_bi())) {
                        event.setResult(Event.Result.DENY);
                        world.func_72838_d(enderman);

                        // func_110161_a(null) runs on the enderman only when doSpecialSpawn
                        // returns false.
                        if (!ForgeEventFactory.doSpecialSpawn(enderman, world, spawnX, spawnY, spawnZ)) {
                            enderman.func_110161_a(null);
                        }
                    }
                }
            }
        }
    }

    // Redirect or cancel teleports near an active lure, and let Rings of Ender Disjunction near the origin and/or destination damage the teleporting entity
    @SubscribeEvent
    public void onEnderTeleport(EnderTeleportEvent event) {
        EntityLivingBase entity = event.entityLiving;
        if (entity != null) {
            // Players skip the whole handler, so neither lure redirection nor ring damage touches
            // them.
            if (!(entity instanceof EntityPlayer)) {
                World world = entity.field_70170_p;
                boolean teleportingToSiren = false;

                // Lure redirection applies only to EntityLiving instances whose func_70638_az()
                // returns null; other living entities go straight to the ring checks.
                if (entity instanceof EntityLiving && ((EntityLiving)entity).func_70638_az() == null) {
                    TileEntityMobLure teML = TileEntityMobLure.getLureNear(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
                    if (teML != null) {
                        double range = teML.getRange();
                        // The lure range is squared before being passed to
                        // canActiveLureAffectEntity.
                        if (ModBlocks.mobLure.canActiveLureAffectEntity(teML, entity, range * range)) {
                            // Teleportation should only happen when far enough horizontally away from the lure. This is calculated based purely on the x/z-axes.
                            double x1 = teML.field_145851_c + 0.5;
                            double z1 = teML.field_145849_e + 0.5;
                            double x2 = entity.field_70165_t;
                            double z2 = entity.field_70161_v;
                            // Squared horizontal distance from the lure's block centre, compared
                            // with 16, meaning 4 blocks: a lure at x=100, z=100 and an entity at
                            // 103.5, 100.5 gives 9 and cancels, while 105.5, 100.5 gives 25 and
                            // redirects.
                            double distanceXZ = (x1 - x2) * (x1 - x2) + (z1 - z2) * (z1 - z2);

                            if (distanceXZ <= 16) {
                                event.setCanceled(true);
                                return;
                            } else {
                                // Retarget the teleport to a spot beside the lure
                                event.targetX = teML.field_145851_c + (world.field_73012_v.nextBoolean() ? 1 : -1);
                                event.targetY = teML.field_145848_d;
                                event.targetZ = teML.field_145849_e + (world.field_73012_v.nextBoolean() ? 1 : -1);
                                teleportingToSiren = true;
                            }
                        }
                    }
                }

                // A dead entity leaves with the event uncancelled, so a redirect already written
                // into the target stays in place but no ring damage is dealt.
                if (entity.func_110143_aJ() <= 0 || entity.field_70128_L) {
                    return;
                }

                // Check the destination; only lure-directed teleports are cancelled when it is invalid
                if (!positionIsValidForTeleport(entity, event.targetX, event.targetY, event.targetZ)) {
                    if (teleportingToSiren) {
                        event.setCanceled(true);
                    }
                    return;
                } else if (teleportingToSiren && event.targetY - lastEnderTeleportNewY > 5) {
                    event.setCanceled(true);
                } else {
                    boolean goingAway = false;
                    boolean arriving = false;
                    boolean deadBeforeArriving = false;

                    // Rings near the origin are gathered first, within 8.5 blocks of the entity's
                    // current position.
                    Map<EntityPlayer,Float> map = getDisjunctionPlayersAndDamage(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 8.5, null);
                    if (!map.isEmpty()) {
                        goingAway = true;
                        float goingAwayDamage = 0;
                        Iterator<Map.Entry<EntityPlayer,Float>> killIter = map.entrySet().iterator();
                        while (killIter.hasNext()) {
                            Map.Entry<EntityPlayer,Float> entry = killIter.next();
                            goingAwayDamage += entry.getValue().floatValue();
                        }
                        // When the summed origin damage already equals or exceeds current health,
                        // the entity is treated as dying before it leaves, and the destination
                        // rings are never queried.
                        if (entity.func_110143_aJ() <= goingAwayDamage) {
                            deadBeforeArriving = true;
                        }
                    }

                    if (!deadBeforeArriving) {
                        // The origin map is passed as the omit set, so a player near both points
                        // is counted once, with the origin value.
                        Map<EntityPlayer,Float> arrivingMap = getDisjunctionPlayersAndDamage(world, event.targetX, event.targetY, event.targetZ, 8.5, goingAway ? map : null);
                        if (!arrivingMap.isEmpty()) {
                            arriving = true;
                            if (goingAway) {
                                // Because omit removed every origin player from arrivingMap,
                                // putAll only adds new entries and never overwrites origin damage.
                                map.putAll(arrivingMap);
                            } else {
                                map = arrivingMap;
                            }
                        }
                    }

                    if (!map.isEmpty()) {
                        // The origin is saved before any move so the departure effects play where
                        // the entity started.
                        double preX = entity.field_70165_t;
                        double preY = entity.field_70163_u;
                        double preZ = entity.field_70161_v;

                        if (!deadBeforeArriving) {
                            float damageTotal = 0;
                            Iterator<Map.Entry<EntityPlayer,Float>> damageIter = map.entrySet().iterator();
                            while (damageIter.hasNext()) {
                                Map.Entry<EntityPlayer,Float> entry = damageIter.next();
                                damageTotal += entry.getValue().floatValue();
                            }
                            // If the combined origin and destination damage is lethal, the entity
                            // is first moved to the target so the killing hits land there.
                            if (entity.func_110143_aJ() <= damageTotal) {
                                entity.func_70107_b(event.targetX, event.targetY, event.targetZ);
                            }
                        }

                        Iterator<Map.Entry<EntityPlayer,Float>> killIter = map.entrySet().iterator();
                        while (killIter.hasNext()) {
                            Map.Entry<EntityPlayer,Float> entry = killIter.next();
                            EntityPlayer player = entry.getKey();
                            Float damage = entry.getValue();
                            // Each player gets a separate damage source that names them, and
                            // field_70172_ad is zeroed before every hit rather than once, so each
                            // entry's damage is applied in turn.
                            DamageSource source = new EntityDamageSource("magic", player).func_82726_p();
                            entity.field_70172_ad = 0;
                            entity.func_70097_a(source, damage.floatValue());
                            // Only a death with origin rings involved cancels the teleport and
                            // stops further hits; a death caused by destination rings alone leaves
                            // the teleport uncancelled.
                            if (goingAway && entity.func_110143_aJ() <= 0) {
                                event.setCanceled(true);
                                break;
                            }
                        }

                        if (goingAway) {
                            // The particle message gets the origin truncated to ints while the
                            // sounds use the exact origin coordinates.
                            MessageParticles.sendToClients(world, (int)preX, (int)preY, (int)preZ, 0, 0, 0, (short)3);
                            world.func_72908_a(preX, preY + 1, preZ, "thaumcraft:ice", 0.5F, 1.2F + world.field_73012_v.nextFloat() / 4);
                            world.func_72908_a(preX, preY + 1, preZ, "thaumcraft:ice", 0.3F, 0.4F + world.field_73012_v.nextFloat() / 4);
                        }

                        if (arriving) {
                            // Could be dead on arrival!
                            int x = (int)event.targetX;
                            int y = (int)event.targetY;
                            int z = (int)event.targetZ;
                            MessageParticles.sendToClients(world, x, y, z, 0, 0, 0, (short)3);
                            world.func_72908_a(x + 0.5, y + 1, z + 0.5, "thaumcraft:ice", 0.5F, 1.2F + world.field_73012_v.nextFloat() / 4);
                            world.func_72908_a(x + 0.5, y + 1, z + 0.5, "thaumcraft:ice", 0.3F, 0.4F + world.field_73012_v.nextFloat() / 4);
                        }
                    }
                }
            }
        }
    }

    // Nether heart drop from broken blaze spawners
    @SubscribeEvent
    public void onBreakBlock(BlockEvent.BreakEvent event) {
        // Cleared on every break, so a spawner remembered from a break that never reached harvest
        // drops cannot match a later one.
        lastBlazeSpawner = null;
        // Requires the drop option, a spawner block, and either the nether-only option off or a
        // provider whose field_76574_g is -1.
        if (AutomagyConfig.netherHeartDrops && event.block instanceof BlockMobSpawner && (!AutomagyConfig.netherHeartDropNetherOnly || event.world.field_73011_w.field_76574_g == -1)) {
            TileEntity te = event.world.func_147438_o(event.x, event.y, event.z);
            if (te instanceof TileEntityMobSpawner) {
                MobSpawnerBaseLogic logic = ((TileEntityMobSpawner)te).func_145881_a();
                // Calling equals on the literal keeps a null from func_98276_e() from throwing.
                if ("Blaze".equals(logic.func_98276_e())) {
                    lastBlazeSpawner = new WorldSpecificCoordinates(event.world, event.x, event.y, event.z);
                }
            }
        }
    }

    // Nether heart drop from broken blaze spawners (cont.)
    @SubscribeEvent
    public void onHarvestDrops(BlockEvent.HarvestDropsEvent event) {
        if (lastBlazeSpawner != null && event.block instanceof BlockMobSpawner) {
            // The drop needs no silk touch plus the same dimension and exact coordinates as the
            // remembered break.
            if (!event.isSilkTouching && event.world.field_73011_w.field_76574_g == lastBlazeSpawner.dim() && event.x == lastBlazeSpawner.x() && event.y == lastBlazeSpawner.y() && event.z == lastBlazeSpawner.z()) {
                event.drops.add(new ItemStack(ModItems.netherHeart));
            }
            // Cleared after any spawner harvest, matching or not, so one break can yield at most
            // one heart.
            lastBlazeSpawner = null;
        }
    }

    @SubscribeEvent
    public void onItemPickup(EntityItemPickupEvent event) {
        EntityPlayer player = event.entityPlayer;
        ItemStack stack = event.item.func_92059_d();
        // Empty or missing stacks are skipped, so mirrors never see a count below 1.
        if (player != null && stack != null && stack.field_77994_a >= 1) {
            int leftover = stack.field_77994_a;
            InventoryPlayer inv = player.field_71071_by;
            HashableItemWithoutSize item = null;
            FilteringItemList playerInvMap = null;
            // Only the main inventory array is scanned; mirrors are offered the pickup in slot
            // order, each receiving what the ones before left, and the scan stops once nothing
            // remains.
            for (int i = 0; i < inv.field_70462_a.length; i++) {
                ItemStack invStack = inv.field_70462_a[i];
                if (invStack != null && invStack.func_77973_b() == ModItems.autoHandMirror) {
                    // The item key and inventory map are built once, on the first mirror, using
                    // the full pickup count, and shared by all later mirrors.
                    if (item == null) {
                        item = new HashableItemWithoutSize(stack);
                        playerInvMap = CachedFilterData.getPlayerInvMap(player, item, leftover);
                    }
                    leftover = ModItems.autoHandMirror.handlePickup(invStack, playerInvMap, item, leftover, player, player.field_70170_p);
                }
                if (leftover < 1) {
                    break;
                }
            }

            // The picked-up stack shrinks to what no mirror took: 10 items with mirrors taking 7
            // leaves 3, and 0 when all were taken.
            stack.field_77994_a = leftover;
        }
    }

    // Advance inventarium fetch requests for golems linked through a taskmaster
    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        // Only worlds with field_72995_K false advance fetch requests.
        if (event.entity.field_70170_p != null && !event.entity.field_70170_p.field_72995_K) {
            EntityLivingBase entityLiving = event.entityLiving;
            if (entityLiving instanceof EntityGolemBase) {
                EntityGolemBase golem = (EntityGolemBase)entityLiving;
                GolemTaskData data = GolemTaskData.get(golem);
                int taskID = data.getTaskID();
                // A task ID of 0 is skipped, as is any golem not linked to a taskmaster with an
                // inventarium.
                if (taskID != 0) {
                    IGolemLinkableDevice device = GolemLink.getLinkedDevice(golem);
                    if (device instanceof TileEntityGolemTaskmaster) {
                        TileEntityInventarium teInv = ((TileEntityGolemTaskmaster)device).getLinkedInventarium();
                        if (teInv != null) {
                            // Phase one with a carried stack moves to phase two, and phase one
                            // empty-handed fails if the golem is inactive or keeps claiming
                            // otherwise; in phase two, an empty hand fulfils the request and a
                            // carried stack keeps claiming.
                            boolean fetchPhaseTwo = teInv.isTaskInPhaseTwo(taskID);

                            ItemStack carried = golem.getCarried();
                            if (!fetchPhaseTwo) {
                                if (carried != null) {
                                    teInv.markRequestPhaseTwo(golem);
                                } else {
                                    if (golem.inactive) {
                                        teInv.requestFailedByGolem(golem);
                                    } else {
                                        teInv.golemContinueClaim(golem, taskID);
                                    }
                                }
                            } else {
                                if (carried == null) {
                                    teInv.requestFulfilledByGolem(golem);
                                } else {
                                    teInv.golemContinueClaim(golem, taskID);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Right-clicking with a bucket on milk or mushroom fluid should extract it.
    @SubscribeEvent
    public void fillBucket(FillBucketEvent event) {
        // Only block hits are considered, and each fluid must have metadata 0 at that spot before
        // it is removed and a filled bucket returned with ALLOW.
        if (event.target.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            World world = event.world;
            int x = event.target.field_72311_b;
            int y = event.target.field_72312_c;
            int z = event.target.field_72309_d;
            Block block = world.func_147439_a(x, y, z);
            // Milk matches either the mod's own block or the block supplied by
            // CompatibilityManager, and both give the same bucket.
            if ((block == ModBlocks.milk || block == CompatibilityManager.milkBlock) && world.func_72805_g(x, y, z) == 0) {
                world.func_147468_f(x, y, z);
                event.result = new ItemStack(Items.field_151117_aB);
                event.setResult(Event.Result.ALLOW);
            } else if (block == ModBlocks.mushroomFluid && world.func_72805_g(x, y, z) == 0) {
                world.func_147468_f(x, y, z);
                event.result = new ItemStack(ModItems.bucketMushroom);
                event.setResult(Event.Result.ALLOW);
            } else if (block == ModBlocks.vishroomFluid && world.func_72805_g(x, y, z) == 0) {
                world.func_147468_f(x, y, z);
                event.result = new ItemStack(ModItems.bucketVishroom);
                event.setResult(Event.Result.ALLOW);
            }
        }
    }

    // Crafting with exactly two filters gives the source filter back
    @SubscribeEvent
    public void onCrafting(PlayerEvent.ItemCraftedEvent event) {
        // The crafted result must itself be a filter before the grid is scanned.
        if (ItemEnchantedPaper.stackIsFilter(event.crafting)) {
            ItemStack sourceFilter = null;
            int sourceFilterSlot = 0;
            int filtersFound = 0;
            int size = event.craftMatrix.func_70302_i_();
            for (int i = 0; i < size; i++) {
                ItemStack stack = event.craftMatrix.func_70301_a(i);
                // The first filter slot found is kept as the source; counting stops at three,
                // since any count above two disqualifies the craft.
                if (stack != null && ItemEnchantedPaper.stackIsFilter(stack)) {
                    if (sourceFilter == null) {
                        sourceFilter = stack;
                        sourceFilterSlot = i;
                    }
                    filtersFound++;
                    if (filtersFound > 2) {
                        break;
                    }
                }
            }

            // With exactly two filters, the first one found has its stack size raised by one and
            // is written back to its slot, so a grid of two single filters leaves a count of 2 in
            // the first slot.
            if (sourceFilter != null && filtersFound == 2) {
                sourceFilter.field_77994_a++;
                event.craftMatrix.func_70299_a(sourceFilterSlot, sourceFilter);
            }
        }
    }

    // Automagy mob kill-related research unlocks
    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event) {
        // Needs a world with field_72995_K false, a recent hit and an IMob victim; fake players
        // are then excluded below.
        if (!event.entity.field_70170_p.field_72995_K && event.recentlyHit && event.entity instanceof IMob) {
            Entity source = event.source.func_76346_g();
            if (source instanceof EntityPlayerMP) {
                EntityPlayerMP player = (EntityPlayerMP)source;
                if (!(source instanceof FakePlayer)) {
                    String sID = EntityList.func_75621_b(event.entity);
                    if (sID != null) {
                        String research = ModResearchItems.cluesOnKill.get(sID);
                        // Skeletons count only when func_82202_m() returns 1; other mobs need just
                        // a clue entry under their EntityList name.
                        if (research != null && (!(event.entity instanceof EntitySkeleton) || ((EntitySkeleton)event.entity).func_82202_m() == 1)) {
                            // The clue unlocks only after DIMENSIONLURE is complete, while the
                            // clue research is still undiscovered, and once the player has scanned
                            // this entity.
                            if (ThaumcraftExtension.isResearchComplete(player, "DIMENSIONLURE") && !ThaumcraftExtension.isResearchDiscovered(player, research)) {
                                ScanResult sr = new ScanResult((byte)2, 0, 0, event.entity, "");
                                if (ScanManager.hasBeenScanned(player, sr)) {
                                    ThaumcraftExtension.triggerResearchUnlock(player, research);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event) {
        // Cancelling the pre-render event skips the crosshair only while
        // AutomagyGUIHandler.hideCrosshairs is set.
        if (event.type == RenderGameOverlayEvent.ElementType.CROSSHAIRS && AutomagyGUIHandler.hideCrosshairs) {
            event.setCanceled(true);
        }
    }

    // Get a nearby player who has the specified item
    public EntityPlayer getNearbyPlayerWithItem(HashableItemWithoutSize item, World world, double x, double y, double z, double maxDistance) {
        // Returns the first qualifying player in list order, not the nearest; a negative
        // maxDistance removes the distance limit, and null means none was found.
        for (int i = 0; i < world.field_73010_i.size(); i++) {
            EntityPlayer player = (EntityPlayer)world.field_73010_i.get(i);
            double distanceSq = player.func_70092_e(x, y, z);
            boolean valid = maxDistance < 0 || distanceSq < maxDistance * maxDistance;
            if (valid && TjUtil.playerHasItem(player, item)) {
                return player;
            }
        }
        return null;
    }

    // Map each nearby player wearing Rings of Ender Disjunction to the damage they deal
    protected Map<EntityPlayer,Float> getDisjunctionPlayersAndDamage(World world, double x, double y, double z, double maxDistance, Map<EntityPlayer,Float> omit) {
        // Returns only players in range whose rings deal positive damage; those with no baubles
        // inventory or no such rings are left out.
        Map<EntityPlayer,Float> map = new HashMap();
        double maxDistanceSq = maxDistance * maxDistance;
        for (int i = 0; i < world.field_73010_i.size(); i++) {
            EntityPlayer player = (EntityPlayer)world.field_73010_i.get(i);
            if (omit == null || !omit.containsKey(player)) {
                double distanceSq = player.func_70092_e(x, y, z);
                if (distanceSq < maxDistanceSq) {
                    float highestDamage = 0;
                    IInventory baubles = BaublesApi.getBaubles(player);
                    if (baubles != null) {
                        float damage = 0;
                        int size = baubles.func_70302_i_();
                        for (int baubleIndex = 0; baubleIndex < size; baubleIndex++) {
                            ItemStack stack = baubles.func_70301_a(baubleIndex);
                            if (stack != null && stack.func_77973_b() == ModItems.ringEnderDisjunction) {
                                // getDisjunctionDamageAndConsumeVis is called for every matching
                                // ring of every player in range, on both the origin and
                                // destination passes.
                                int newDamage = ModItems.ringEnderDisjunction.getDisjunctionDamageAndConsumeVis(stack, player);
                                if (newDamage > 0) {
                                    if (newDamage > highestDamage) {
                                        highestDamage = newDamage;
                                    }
                                    damage += newDamage;
                                }
                            }
                        }

                        if (damage > 0) {
                            // The strongest ring counts fully, the others at half strength
                            damage = highestDamage + (damage - highestDamage) * 0.5f;
                            map.put(player, damage);
                        }
                    }
                }
            }
        }

        return map;
    }

    /**
     * Tests a target by briefly moving the entity there and restoring its old position on every
     * path after a move; it returns true only for a loaded spot with ground underneath and no
     * collision at the lowered height.
     */
    public boolean positionIsValidForTeleport(EntityLivingBase entity, double x, double y, double z) {
        double oldX = entity.field_70165_t;
        double oldY = entity.field_70163_u;
        double oldZ = entity.field_70161_v;
        double newY = y;

        int blockX = MathHelper.func_76128_c(x);
        int blockY = MathHelper.func_76128_c(y);
        int blockZ = MathHelper.func_76128_c(z);

        if (entity.field_70170_p.func_72899_e(blockX, blockY, blockZ)) {
            boolean foundGround = false;
            // Walks down one block at a time until the block below has a solid material by
            // func_76230_c(), keeping y's fraction: y=70.3 with ground at 66 ends at newY 67.3.
            // Reaching blockY 0 without ground returns false.
            while (!foundGround && blockY > 0) {
                Block block = entity.field_70170_p.func_147439_a(blockX, blockY - 1, blockZ);
                if (block.func_149688_o().func_76230_c()) {
                    foundGround = true;
                } else {
                    newY--;
                    blockY--;
                }
            }
            if (foundGround) {
                entity.func_70107_b(x, newY, z);
                // The entity's box at the lowered spot must meet no colliding boxes and
                // func_72953_d must be false; only then is the height stored for onEnderTeleport.
                if (entity.field_70170_p.func_72945_a(entity, entity.field_70121_D).isEmpty() && !entity.field_70170_p.func_72953_d(entity.field_70121_D)) {
                    entity.func_70107_b(oldX, oldY, oldZ);
                    lastEnderTeleportNewY = newY;
                    return true;
                } else {
                    entity.func_70107_b(oldX, oldY, oldZ);
                }
            }
        }
        return false;
    }

    public boolean biomeIsValidSpawn(World world, int x, int y, int z, Class<? extends EntityLivingBase> entityClass) {
        // The monster spawn list for the position comes from the chunk provider; a null list
        // counts as invalid.
        List<BiomeGenBase.SpawnListEntry> list = world.func_72863_F().func_73155_a(EnumCreatureType.monster, x, y, z);
        if (list == null) {
            return false;
        }
        for (BiomeGenBase.SpawnListEntry entry : list) {
            // Classes must match exactly, so a subclass of the requested entity class does not
            // count.
            if (entry.field_76300_b == entityClass) {
                return true;
            }
        }
        return false;
    }
}
