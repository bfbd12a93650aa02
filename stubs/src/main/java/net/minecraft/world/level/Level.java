// Stand-in for Minecraft 1.20.1 (the game cannot be had here): no world is modelled.
package net.minecraft.world.level;

public abstract class Level {
}
