// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a screen with its widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
    private final Component title;
    /** minecraft */
    public Minecraft f_96541_;
    /** width */
    public int f_96543_;
    /** height */
    public int f_96544_;
    /** font */
    public Font f_96547_;
    /** renderables */
    public final List<Renderable> f_169369_ = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
        this.title = title;
    }

    /** init(minecraft, width, height): called by setScreen; clears the widgets and builds them again. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.f_169369_.clear();
        this.focused = null;
        m_7856_();
    }

    /** init */
    protected void m_7856_() {
    }

    /** addRenderableWidget */
    protected <T extends AbstractWidget> T m_142416_(T widget) {
        f_169369_.add(widget);
        return widget;
    }

    /** removeWidget */
    protected void m_169411_(AbstractWidget widget) {
        f_169369_.remove(widget);
        if (focused == widget) {
            focused = null;
        }
    }

    /** setInitialFocus */
    protected void m_264313_(AbstractWidget widget) {
        focused = widget;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : f_169369_) {
            renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
        }
    }

    /** renderBackground: a fill, which draws nothing here */
    public void m_280273_(GuiGraphics graphics) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    /** keyPressed: Escape closes the screen */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape always closes; the game's screen first asks shouldCloseOnEsc.
        if (keyCode == 256) {
            m_7379_();
            return true;
        }
        return false;
    }

    /** onClose */
    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    /** tick */
    public void m_86600_() {
    }

    /** isPauseScreen */
    public boolean m_7043_() {
        return true;
    }

    /** mouseScrolled */
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // The game's screen passes the scroll to the child under the mouse.
        return false;
    }
}
