// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a window of a fixed size and GUI scale.
package com.mojang.blaze3d.platform;

public class Window {
    private final int width;
    private final int height;
    private final int guiScale;

    public Window(int width, int height, int guiScale) {
        this.width = width;
        this.height = height;
        this.guiScale = guiScale;
    }

    /** guiScaledWidth */
    public int m_85445_() {
        // Rounds down; the game rounds up.
        return width / guiScale;
    }

    /** guiScaledHeight */
    public int m_85446_() {
        return height / guiScale;
    }
}
