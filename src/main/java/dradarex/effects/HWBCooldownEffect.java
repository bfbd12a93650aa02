package dradarex.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful marker effect with no behaviour of its own; any effect it has comes from code that
 * checks for it.
 */
public class HWBCooldownEffect extends MobEffect {
    public HWBCooldownEffect() {
        super(MobEffectCategory.HARMFUL, 0x939799); // Change the particle color as needed
    }
}
