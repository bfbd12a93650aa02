// Stand-in for Minecraft 1.20.1 (the game cannot be had here): instead of drawing, it prints one
// line per string drawn (text, position, colour) and per blit (texture id); fills draw nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource bufferSource;

    public GuiGraphics(List<String> output) {
        this.bufferSource = line -> {
            output.add(line);
            System.out.println(line);
        };
    }

    /** fill */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
    }

    /** drawString */
    public int m_280488_(Font font, String text, int x, int y, int color) {
        return font.m_271703_(text, x, y, color, true, pose.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
    }

    /** drawString(Component) */
    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return m_280488_(font, text.getString(), x, y, color);
    }

    /** drawCenteredString */
    public void m_280137_(Font font, String text, int x, int y, int color) {
        m_280488_(font, text, x - font.m_92895_(text) / 2, y, color);
    }

    /** renderComponentTooltip */
    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        for (Component line : lines) {
            // Unlike Minecraft, which draws a box at x, y, this ignores the font, x and y and only
            // prints each line.
            bufferSource.print("tooltip \"" + line.getString() + "\"");
        }
    }

    /** blit */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Ignores u, v and the sizes, which Minecraft uses to choose the drawn region.
        bufferSource.print("blit " + texture + " at " + x + "," + y);
    }

    /** pose */
    public PoseStack m_280168_() {
        return pose;
    }

    /** bufferSource */
    public MultiBufferSource m_280091_() {
        return bufferSource;
    }
}
