// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a tool tier.
package net.minecraft.world.item;

public interface Tier {
}
