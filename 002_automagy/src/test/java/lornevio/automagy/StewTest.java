/*
 * Eats the stew twice, once normally and once with Thaumcraft's wuss setting on, and checks what
 * each run leaves behind. Both runs return the container item and apply the same six effects. Only
 * the normal run adds 8 to 17 temporary warp and plays a sound in the client world.
 */
package lornevio.automagy;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import thaumcraft.common.Thaumcraft;
import thaumcraft.common.config.Config;
import thaumcraft.common.lib.potions.PotionBlurredVision;

import lornevio.automagy.items.ModItems;

class StewTest {
	/**
	 * wuss is a static setting, so it is reset after each test to keep other tests from inheriting
	 * it.
	 */
	@AfterEach
	void reset() { Config.wuss = false; }

	@Test
	void stewGivesEffectsWarpAndSoundButAWussOnlyTheEffects() {
		StartTest.start();
		for (boolean wuss : new boolean[] {false, true}) {
			Config.wuss = wuss;
			World world = new World(0);
			EntityPlayerMP player = StartTest.connect(world);
			ItemStack left = ModItems.foodstuff.func_77654_b(new ItemStack(ModItems.foodstuff), world, player);
			assertSame(Items.field_151054_z, left.func_77973_b());
			for (Potion p : new Potion[] {Potion.field_76437_t, PotionBlurredVision.instance, Potion.field_76431_k, Potion.field_76440_q, Potion.field_76439_r, Potion.field_76436_u})
				assertTrue(player.effects.containsKey(p.field_76415_H));
			Integer warp = Thaumcraft.warpTemp.get("player");
			// warpTemp is static and keyed by player name, so it is cleared before the second run
			// reuses the name "player".
			Thaumcraft.warpTemp.clear();
			assertEquals(wuss, warp == null);
			// `wuss ||` short-circuits, so a null warp is never unboxed in the wuss run.
			assertTrue(wuss || warp >= 8 && warp <= 17);
			// connect installs a new client world on each iteration, so this sound check sees only
			// the current run.
			assertEquals(wuss, Minecraft.func_71410_x().field_71441_e.sounds.isEmpty());
		}
	}
}
