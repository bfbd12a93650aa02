// Stand-in for Minecraft 1.20.1 (the game cannot be had here): armor slots indexed as the game does.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    /**
     * No hand slots, unlike the game.
     */
    FEET(0), LEGS(1), CHEST(2), HEAD(3);

    private final int index;

    EquipmentSlot(int index) {
        this.index = index;
    }

    /** getIndex */
    public int m_20749_() {
        return index;
    }
}
