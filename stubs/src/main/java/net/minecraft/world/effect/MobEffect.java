// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a kind of effect, with the hooks
// the game calls while an entity has it.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /** applyEffectTick */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /** isDurationEffectTick */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    /** addAttributeModifiers */
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
    }
}
