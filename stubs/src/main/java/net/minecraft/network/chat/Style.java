// Stand-in for Minecraft 1.20.1 (the game cannot be had here): the colour and weight of text.
package net.minecraft.network.chat;

public final class Style {
    public static final Style EMPTY = new Style(null, null);

    private final Integer color;
    private final Boolean bold;

    private Style(Integer color, Boolean bold) {
        this.color = color;
        this.bold = bold;
    }

    /** withBold */
    public Style m_131136_(Boolean bold) {
        return new Style(color, bold);
    }

    /** withColor, an RGB value */
    public Style m_178520_(int color) {
        return new Style(color & 0xFFFFFF, bold);
    }

    public Integer getColor() {
        return color;
    }
}
