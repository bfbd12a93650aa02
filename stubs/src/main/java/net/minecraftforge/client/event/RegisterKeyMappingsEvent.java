// Stand-in for Minecraft Forge 47 (not served here): posted on the mod buses to collect the key mappings.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent {
    private final List<KeyMapping> keyMappings;

    public RegisterKeyMappingsEvent(List<KeyMapping> keyMappings) {
        this.keyMappings = keyMappings;
    }

    public void register(KeyMapping mapping) {
        keyMappings.add(mapping);
    }
}
