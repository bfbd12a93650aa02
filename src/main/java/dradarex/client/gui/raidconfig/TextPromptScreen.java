package dradarex.client.gui.raidconfig;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * A small modal text-input prompt for free-text values that don't belong
 * inline on a crowded list screen. Confirming passes the text to the
 * callback; cancelling returns to the parent screen.
 */
public class TextPromptScreen extends Screen {
    private final Screen parent;
    private final String prompt;
    private final String initialValue;
    private final Consumer<String> onConfirm;

    private EditBox input;

    public TextPromptScreen(Screen parent, String prompt, String initialValue, Consumer<String> onConfirm) {
        super(Component.m_237113_(prompt));
        this.parent = parent;
        this.prompt = prompt;
        this.initialValue = initialValue;
        this.onConfirm = onConfirm;
    }

    @Override
    protected void m_7856_() {
        int centerX = f_96543_ / 2;
        int centerY = f_96544_ / 2;

        input = new EditBox(f_96547_, centerX - 100, centerY - 10, 200, 20, Component.m_237113_("value"));
        // The 256-char limit is set before the initial value, so a value longer than the default
        // limit is kept whole.
        input.m_94199_(256);
        input.m_94144_(initialValue);
        m_142416_(input);
        // Focus starts in the input, so the user can type and press Enter without clicking.
        m_264313_(input);

        m_142416_(Button.m_253074_(Component.m_237113_("Confirm"), btn -> confirm())
            .m_252987_(centerX - 100, centerY + 16, 95, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), btn -> f_96541_.m_91152_(parent))
            .m_252987_(centerX + 5, centerY + 16, 95, 20).m_253136_());
    }

    /**
     * The callback always runs first. If it opened another screen, that screen stays open instead
     * of being replaced by the parent.
     */
    private void confirm() {
        onConfirm.accept(input.m_94155_());
        // The callback may already have opened another screen.
        if (f_96541_.f_91080_ == this) f_96541_.m_91152_(parent);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Enter confirms from anywhere on the screen, the same as the Confirm button. The blank
        // check is left to the callback.
        if (keyCode == 257) { // Enter
            confirm();
            return true;
        }
        if (keyCode == 256) { // Escape
            f_96541_.m_91152_(parent);
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        m_280273_(guiGraphics);
        guiGraphics.m_280137_(f_96547_, prompt, f_96543_ / 2, f_96544_ / 2 - 24, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
