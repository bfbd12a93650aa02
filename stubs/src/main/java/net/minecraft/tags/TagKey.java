// Stand-in for Minecraft 1.20.1 (the game cannot be had here): the id of a tag of entries.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
