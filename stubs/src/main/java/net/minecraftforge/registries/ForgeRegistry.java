// Stand-in for Minecraft Forge 47 (not served here): ids and their entries.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public void register(ResourceLocation id, V value) {
        if (entries.containsKey(id) || keys.containsKey(value)) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
        entries.put(id, value);
        keys.put(value, id);
    }

    public V getValue(ResourceLocation id) {
        // An unknown id gives null in this stub, while Forge's defaulted registries, such as
        // blocks and items, give their default entry.
        return entries.get(id);
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }
}
