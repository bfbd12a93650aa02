// Stand-in for Minecraft 1.20.1 (the game cannot be had here): effects and held items.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> items = new EnumMap<>(InteractionHand.class);
    private InteractionHand usedHand;

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    /** addEffect */
    public boolean m_7292_(MobEffectInstance instance) {
        // Replaces any existing instance and always returns true, unlike the game, which merges
        // with the existing effect and may refuse it.
        effects.put(instance.m_19544_(), instance);
        return true;
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return items.get(hand);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        items.put(hand, stack);
    }

    /** startUsingItem */
    public void m_6672_(InteractionHand hand) {
        usedHand = hand;
    }

    /** isUsingItem */
    public boolean m_6117_() {
        return usedHand != null;
    }
}
