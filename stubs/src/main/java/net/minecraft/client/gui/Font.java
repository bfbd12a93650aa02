// Stand-in for Minecraft 1.20.1 (the game cannot be had here): every character is 6 pixels wide,
// and drawing prints a line through the buffer source instead of making glyphs.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Matrix4f;

public class Font {
    public enum DisplayMode { NORMAL }

    /** width */
    public int m_92895_(String text) {
        return text.length() * 6;
    }

    /** drawInBatch */
    public int m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f pose,
                         MultiBufferSource bufferSource, DisplayMode mode, int backgroundColor, int light) {
        bufferSource.print(String.format("text \"%s\" at %d,%d colour #%08X", text, (int) x, (int) y, color));
        return (int) x + m_92895_(text);
    }
}
