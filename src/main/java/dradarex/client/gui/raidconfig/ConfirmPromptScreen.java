/*
 * Shows a centered message above Yes and No buttons. Either button passes its answer to onResult
 * and then switches back to the screen given as parent.
 */
package dradarex.client.gui.raidconfig;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Simple Yes/No confirmation prompt that reports the choice and returns to the parent screen. */
public class ConfirmPromptScreen extends Screen {

    private final Screen parent;
    private final String message;
    private final Consumer<Boolean> onResult;

    public ConfirmPromptScreen(Screen parent, String message, Consumer<Boolean> onResult) {
        super(Component.m_237113_("Confirm"));
        this.parent = parent;
        this.message = message;
        this.onResult = onResult;
    }

    @Override
    protected void m_7856_() {
        // Yes spans centerX-100 to centerX-5 and No spans centerX+5 to centerX+100, leaving a
        // 10-pixel gap centered under the message.
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;
        m_142416_(Button.m_253074_(Component.m_237113_("Yes"), btn -> {
            // The callback runs before the switch back, so any screen it opens is replaced by
            // parent straight away.
            onResult.accept(true);
            this.f_96541_.m_91152_(parent);
        }).m_252987_(centerX - 100, centerY + 10, 95, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("No"), btn -> {
            onResult.accept(false);
            this.f_96541_.m_91152_(parent);
        }).m_252987_(centerX + 5, centerY + 10, 95, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280137_(this.f_96547_, message, this.f_96543_ / 2, this.f_96544_ / 2 - 20, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
