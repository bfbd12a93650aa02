// Stand-in for Minecraft 1.20.1 (the game cannot be had here).
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private Style style;

    MutableComponent(String text, Style style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public Style m_7383_() {
        return style;
    }

    @Override
    public MutableComponent m_6881_() {
        return new MutableComponent(text, style);
    }

    /** withStyle(ChatFormatting) */
    public MutableComponent m_130940_(ChatFormatting formatting) {
        // Applies only the colour, while Minecraft's applyFormat also sets bold, italic and the
        // other formats.
        style = style.m_178520_(formatting.getColor());
        return this;
    }

    /** withStyle(UnaryOperator) */
    public MutableComponent m_130938_(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }
}
