// Stand-in for Minecraft 1.20.1 (the game cannot be had here).
package net.minecraft.util;

public class Mth {
    /** ceil */
    public static int m_14167_(float value) {
        return (int) Math.ceil(value);
    }

    /** abs */
    public static float m_14154_(float value) {
        return Math.abs(value);
    }

    /** sin */
    public static float m_14031_(float value) {
        // Exact sine here, unlike the game's table lookup.
        return (float) Math.sin(value);
    }
}
