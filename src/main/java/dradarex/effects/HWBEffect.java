package dradarex.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import org.jetbrains.annotations.NotNull;

/**
 * Beneficial effect that only marks the entity: its tick and attribute hooks are all empty.
 */
public class HWBEffect extends MobEffect {
    public HWBEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x939799); // Change the particle color as needed
    }

    @Override
    public void m_6742_(@NotNull LivingEntity pLivingEntity, int pAmplifier) {
        // No periodic effect logic needed
    }

    // Override this method to prevent applying attribute modifiers
    @Override
    public void m_6386_(@NotNull LivingEntity pLivingEntity, @NotNull AttributeMap pAttributeMap, int pAmplifier) {
        // No attributes applied
    }

    /**
     * Returns true for every duration and amplifier, so the empty tick hook is asked to run on
     * each tick. Any logic added to it will fire every tick, not at intervals.
     */
    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true; // Triggers applyEffectTick() every game tick
    }
}
