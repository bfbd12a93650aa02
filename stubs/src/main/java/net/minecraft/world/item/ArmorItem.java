// Stand-in for Minecraft 1.20.1 (the game cannot be had here): armor takes its durability and
// defense for its slot from its material.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final int defense;
    private final int durability;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
        this.defense = material.m_7366_(type);
        this.durability = material.m_266425_(type);
    }

    /** getDefense */
    public int m_40404_() {
        return defense;
    }

    /** getMaxDamage */
    public int m_41462_() {
        return durability;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        /** getSlot */
        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
