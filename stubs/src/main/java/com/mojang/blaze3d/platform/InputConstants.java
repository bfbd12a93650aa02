// Stand-in for Minecraft 1.20.1 (the game cannot be had here): key codes as GLFW numbers.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }

    /** A key, the same as another of the same code. */
    public static final class Key {
        private final int value;

        Key(int value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key key && key.value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }

    /** getKey: the key of a key code; the scan code only tells keys apart that GLFW does not know. */
    public static Key m_84827_(int keyCode, int scanCode) {
        // Ignores scanCode even at key code -1, unlike the game.
        return new Key(keyCode);
    }
}
