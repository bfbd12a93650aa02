// Stand-in for Minecraft 1.20.1 (the game cannot be had here).
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Properties properties) {
        super(properties);
    }
}
