// Stand-in for Minecraft Forge 47 (not served here): where a key mapping is active.
package net.minecraftforge.client.settings;

import net.minecraft.client.Minecraft;

public enum KeyConflictContext {
    UNIVERSAL {
        @Override
        public boolean isActive() {
            return true;
        }
    },
    IN_GAME {
        @Override
        public boolean isActive() {
            return Minecraft.m_91087_().f_91080_ == null;
        }
    };

    public abstract boolean isActive();
}
