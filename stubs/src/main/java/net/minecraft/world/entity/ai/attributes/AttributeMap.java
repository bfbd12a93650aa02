// Stand-in for Minecraft 1.20.1 (the game cannot be had here): no attribute is modelled.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
