package dradarex.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful marker effect with no overrides, so it carries only its category and particle colour.
 */
public class SuppressedEffect extends MobEffect {

    public SuppressedEffect() {
        // Define the Suppressed effect with a harmful category
        super(MobEffectCategory.HARMFUL, 0x2E0854);
    }
}
