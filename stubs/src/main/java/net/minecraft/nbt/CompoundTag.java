// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a map of named tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /** contains */
    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** getDouble: any number as a double, 0.0 when absent */
    public double m_128459_(String key) {
        return tags.get(key) instanceof Number number ? number.doubleValue() : 0.0;
    }

    /** getString: "" when absent */
    public String m_128461_(String key) {
        return tags.get(key) instanceof String text ? text : "";
    }

    /** getCompound: a new empty compound when absent */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
    }

    /** putFloat */
    public void m_128350_(String key, float value) {
        tags.put(key, value);
    }

    /** putDouble */
    public void m_128347_(String key, double value) {
        tags.put(key, value);
    }

    /** putString */
    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    /** put, for a nested compound */
    public void m_128365_(String key, CompoundTag value) {
        tags.put(key, value);
    }
}
