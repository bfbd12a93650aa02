// Stand-in for Minecraft 1.20.1 (the game cannot be had here): text with a style. No language is
// loaded, so a translatable text reads as its key, as the game shows a key it has no translation for.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    /** getStyle */
    Style m_7383_();

    /** copy */
    MutableComponent m_6881_();

    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, Style.EMPTY);
    }

    /** translatable */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, Style.EMPTY);
    }
}
