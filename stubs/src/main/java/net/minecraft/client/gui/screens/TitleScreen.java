// Stand-in for Minecraft 1.20.1 (the game cannot be had here): the title screen, whose one button
// joins a world, the host's stand-in for choosing one.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() {
        super(Component.m_237113_("Title"));
    }

    @Override
    protected void m_7856_() {
        m_142416_(Button.m_253074_(Component.m_237113_("Singleplayer"), button -> f_96541_.joinWorld())
                .m_252987_(f_96543_ / 2 - 100, f_96544_ / 4 + 48, 200, 20).m_253136_());
    }
}
