/*
 * Builds a scrollable list of command-list buttons from the parent's arena snapshot: three fixed
 * keys, then one row for each waveended_N and diedatwave_N key found, with each of those two
 * sections ending in an add button. rebuild unregisters the widgets it registered before and lays
 * everything out again from a running y that starts scrollOffset pixels above 30. It runs on
 * refreshFromParent, from the override that calls it, and after every scroll step, so widget
 * positions always match the offset. Edit buttons hand a list to RaidConfigListEditGui, while
 * Delete and the add prompts send edits through parent.sendEdit and do not rebuild this screen
 * themselves.
 */
package dradarex.client.gui.raidconfig;

import dradarex.client.gui.raidconfig.network.RaidConfigEditPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The "Commands" screen: lists the fixed gamestart/endwave/gameend command lists (Edit only) and
 * every dynamic command-list key present in the current arena snapshot ({@code waveended_N},
 * {@code diedatwave_N}) with Edit and Delete buttons, plus an "add" button for creating a new
 * dynamic key by typing its wave number.
 *
 * <p>Discovery of dynamic keys is snapshot-driven — nothing here hardcodes which wave numbers
 * exist. Editing a list opens {@link RaidConfigListEditGui}.
 */
public class CommandsEditGui extends Screen implements RaidConfigRefreshable {

    /**
     * Both patterns are used with matches(), so the whole key must be the prefix followed by one
     * or more digits; keys such as waveended_3x or a bare waveended_ are never listed.
     */
    private static final Pattern WAVEENDED_KEY = Pattern.compile("waveended_(\\d+)");
    private static final Pattern DIEDATWAVE_KEY = Pattern.compile("diedatwave_(\\d+)");

    private final RaidConfigGui parent;
    private final List<Button> buttons = new ArrayList<>();
    private final List<AbstractWidget> labels = new ArrayList<>();
    /**
     * Pixels the content is shifted up, kept between 0 and the limit worked out in the scroll
     * handler.
     */
    private int scrollOffset;
    /**
     * Height from the first row to the Back button as measured by the last rebuild, used to bound
     * scrolling.
     */
    private int lastContentHeight;

    public CommandsEditGui(RaidConfigGui parent) {
        super(Component.m_237113_("Commands"));
        this.parent = parent;
    }

    @Override
    public RaidConfigGui getParent() {
        return parent;
    }

    @Override
    public void refreshFromParent() {
        rebuild();
    }

    @Override
    protected void m_7856_() {
        rebuild();
    }

    /**
     * The TreeSet drops duplicates and sorts numerically, so keys waveended_10 and waveended_2
     * give [2, 10], where a string sort would put 10 first.
     */
    private List<Integer> readNumbers(Pattern pattern) {
        TreeSet<Integer> numbers = new TreeSet<>();
        for (String key : parent.snapshot().keySet()) {
            Matcher m = pattern.matcher(key);
            if (m.matches()) {
                numbers.add(Integer.parseInt(m.group(1)));
            }
        }
        return new ArrayList<>(numbers);
    }

    private void rebuild() {
        // The old widgets must be unregistered before new ones are added, otherwise every rebuild
        // would leave a stale copy of each button on screen.
        for (Button b : buttons) m_169411_(b);
        for (AbstractWidget l : labels) m_169411_(l);
        buttons.clear();
        labels.clear();

        // Every y below is derived from this start, so a scrollOffset of 40 puts the first button
        // at 30 - 40 = -10, partly off the top.
        int y = 30 - scrollOffset;
        y = addFixedList(y, "Game Start Commands", "gamestart");
        y = addFixedList(y, "End Wave Commands (every wave)", "endwave");
        y = addFixedList(y, "Game End Commands", "gameend");

        y += 10;
        SectionLabel waveEndedHeader = new SectionLabel(10, y, "Wave Ended Commands");
        m_142416_(waveEndedHeader);
        labels.add(waveEndedHeader);
        y += 22;
        for (int wave : readNumbers(WAVEENDED_KEY)) {
            y = addDynamicList(y, "Wave " + wave + " ended", "waveended_" + wave);
        }
        Button addWaveEnded = Button.m_253074_(Component.m_237113_("+ Add for wave #"), btn -> promptAddDynamic("waveended_")).m_252987_(20, y, 150, 20).m_253136_();
        m_142416_(addWaveEnded);
        buttons.add(addWaveEnded);
        y += 30;

        SectionLabel diedHeader = new SectionLabel(10, y, "Died At Wave Commands");
        m_142416_(diedHeader);
        labels.add(diedHeader);
        y += 22;
        for (int wave : readNumbers(DIEDATWAVE_KEY)) {
            y = addDynamicList(y, "Died at wave " + wave, "diedatwave_" + wave);
        }
        Button addDied = Button.m_253074_(Component.m_237113_("+ Add for wave #"), btn -> promptAddDynamic("diedatwave_")).m_252987_(20, y, 150, 20).m_253136_();
        m_142416_(addDied);
        buttons.add(addDied);
        y += 30;

        Button back = Button.m_253074_(Component.m_237113_("Back"), btn -> this.f_96541_.m_91152_(parent)).m_252987_(10, y, 80, 20).m_253136_();
        m_142416_(back);
        buttons.add(back);

        // Subtracting the same start makes the height independent of scrollOffset; with no dynamic
        // keys it is 3*24 + 10 + 22 + 30 + 22 + 30 = 186.
        lastContentHeight = y - (30 - scrollOffset);
    }

    /** Edit button only (no Delete) for the fixed list keys. */
    private int addFixedList(int y, String label, String path) {
        // A missing or non-list value is shown as count 0 and opens the editor on an empty list;
        // the list captured here reflects the snapshot at the last rebuild.
        Object raw = parent.snapshot().get(path);
        List<?> list = raw instanceof List<?> l ? l : List.of();
        Button edit = Button.m_253074_(Component.m_237113_(label + " [" + list.size() + "]"), btn ->
                this.f_96541_.m_91152_(new RaidConfigListEditGui(parent, this, this::refreshFromParent, parent.arenaId(), path, list)))
                .m_252987_(10, y, 300, 20).m_253136_();
        m_142416_(edit);
        buttons.add(edit);
        return y + 24;
    }

    /** Edit button plus a Delete button that removes the whole dynamic key. */
    private int addDynamicList(int y, String label, String path) {
        Object raw = parent.snapshot().get(path);
        List<?> list = raw instanceof List<?> l ? l : List.of();
        Button edit = Button.m_253074_(Component.m_237113_(label + " [" + list.size() + "]"), btn ->
                this.f_96541_.m_91152_(new RaidConfigListEditGui(parent, this, this::refreshFromParent, parent.arenaId(), path, list)))
                .m_252987_(20, y, 260, 18).m_253136_();
        m_142416_(edit);
        buttons.add(edit);
        // Removes the whole key, not a single entry; the row stays until this screen is rebuilt.
        Button delete = Button.m_253074_(Component.m_237113_("Delete"), btn ->
                parent.sendEdit(RaidConfigEditPacket.Op.REMOVE_VALUE, parent.arenaId(), path, -1, null, null))
                .m_252987_(285, y, 70, 18).m_253136_();
        m_142416_(delete);
        buttons.add(delete);
        return y + 22;
    }

    private void promptAddDynamic(String prefix) {
        this.f_96541_.m_91152_(new TextPromptScreen(this, "wave number", "", raw -> {
            // Blank input, text that is not an integer after trimming, and negative numbers all
            // return without sending anything.
            if (raw == null || raw.isBlank()) {
                return;
            }
            int number;
            try {
                number = Integer.parseInt(raw.trim());
            } catch (NumberFormatException e) {
                return;
            }
            // A negative number would give a key such as "waveended_-1", which the digit-only
            // pattern never lists.
            if (number < 0) return;
            // The new key starts as an empty list, and parsing drops leading zeros, so the input
            // 007 creates waveended_7.
            parent.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, parent.arenaId(), prefix + number, -1, null, new ArrayList<>());
        }));
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // The visible area is the screen height minus 60. Example: 400 pixels of content on a
        // 240-high screen gives maxScroll 220; a delta of 1 moves the offset 20 pixels toward 0,
        // and the result is clamped to 0..220. The rebuild is needed because widget positions are
        // fixed when the widgets are created.
        int maxScroll = Math.max(0, lastContentHeight - (this.f_96544_ - 60));
        scrollOffset = Math.max(0, Math.min(maxScroll, scrollOffset - (int) (delta * 20)));
        rebuild();
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280488_(this.f_96547_, "Commands", 10, 10, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    /**
     * Non-interactive orange heading whose text is drawn 5 pixels below its top edge; it adds
     * nothing to narration.
     */
    private static final class SectionLabel extends AbstractWidget {

        SectionLabel(int x, int y, String text) {
            super(x, y, 280, 18, Component.m_237113_(text));
        }

        @Override
        protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, this.m_6035_(), this.m_252754_(), this.m_252907_() + 5, 0xFFAA00);
        }

        @Override
        protected void m_168797_(NarrationElementOutput output) {
        }
    }
}
