// Stand-in for Minecraft 1.20.1 (the game cannot be had here).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** an armor equip sound */
    public static final SoundEvent f_11673_ = new SoundEvent(new ResourceLocation("item.armor.equip_netherite"));
}
