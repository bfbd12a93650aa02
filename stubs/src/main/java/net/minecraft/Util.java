// Stand-in for Minecraft 1.20.1 (the game cannot be had here).
package net.minecraft;

public class Util {
    /** getMillis: a monotonic clock in milliseconds. */
    public static long m_137550_() {
        return System.nanoTime() / 1_000_000L;
    }
}
