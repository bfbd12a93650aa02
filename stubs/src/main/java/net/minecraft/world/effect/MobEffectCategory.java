// Stand-in for Minecraft 1.20.1 (the game cannot be had here).
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL }
