// Stand-in for Minecraft 1.20.1 (the game cannot be had here): an entity's tags and Forge's
// persistent data.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;

public abstract class Entity {
    private final Set<String> tags = new HashSet<>();
    private final CompoundTag persistentData = new CompoundTag();

    /** getTags */
    public Set<String> m_19880_() {
        return tags;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
