// Stand-in for Thaumcraft 4's PotionBlurredVision.
package thaumcraft.common.lib.potions;

import net.minecraft.potion.Potion;

public class PotionBlurredVision extends Potion {
    public static final PotionBlurredVision instance = new PotionBlurredVision();

    /**
     * The potion id is fixed at 30, while Thaumcraft takes it from its config.
     */
    PotionBlurredVision() { super(30, true, 0); }
}
