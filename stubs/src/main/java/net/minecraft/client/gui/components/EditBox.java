// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a text field of limited length,
// 32 characters unless set, that draws its value.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    /** setValue */
    public void m_94144_(String text) {
        // No filter or responder runs here, unlike Minecraft, which keeps the old value when its
        // filter rejects the text and notifies its responder.
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    /** getValue */
    public String m_94155_() {
        return value;
    }

    /** setMaxLength */
    public void m_94199_(int length) {
        maxLength = length;
        if (value.length() > length) {
            value = value.substring(0, length);
        }
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280488_(font, value, m_252754_() + 4, m_252907_() + (height - 8) / 2, 0xE0E0E0);
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {
    }
}
