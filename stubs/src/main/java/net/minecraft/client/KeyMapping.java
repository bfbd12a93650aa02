// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a named key that counts its clicks.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    private final String name;
    private final KeyConflictContext conflictContext;
    private final InputConstants.Key key;
    private final String category;
    int clickCount;

    public KeyMapping(String name, KeyConflictContext conflictContext, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.conflictContext = conflictContext;
        this.key = InputConstants.m_84827_(keyCode, 0);
        this.category = category;
    }

    /** consumeClick: true once for each click not yet consumed */
    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public boolean isActiveAndMatches(InputConstants.Key pressed) {
        // Skips the game's unknown-key and key-modifier checks.
        return key.equals(pressed) && conflictContext.isActive();
    }

    InputConstants.Key getKey() {
        return key;
    }
}
