/*
 * Lists the wave numbers found in the parent's flat config snapshot, each with a button that opens
 * its WaveEditGui and one that removes the whole wave. Like the single-wave screen, each rebuild
 * removes all its buttons and lays them out again from the snapshot, offset by the scroll
 * position. Edits go straight through the parent's sendEdit and appear once this screen is
 * rebuilt.
 */
package dradarex.client.gui.raidconfig;

import dradarex.client.gui.raidconfig.network.RaidConfigEditPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Lists the waves of the config and opens a {@link WaveEditGui} for each.
 */
public class WavesEditGui extends Screen implements RaidConfigRefreshable {
    /**
     * Matches waves.wave followed by digits, alone or with any dotted suffix; group 1 is the wave
     * number, so waves.wave12.mobs.zombie.amount gives 12.
     */
    private static final Pattern WAVE_KEY = Pattern.compile("waves\\.wave(\\d+)(\\..*)?");

    private final RaidConfigGui parent;
    private final List<Button> buttons = new ArrayList<>();

    private int scrollOffset;
    private int lastContentHeight;

    public WavesEditGui(RaidConfigGui parent) {
        super(Component.m_237113_("Waves"));
        this.parent = parent;
    }

    @Override
    public RaidConfigGui getParent() {
        return this.parent;
    }

    @Override
    public void refreshFromParent() {
        this.rebuild();
    }

    /**
     * Derive the sorted wave numbers from the parent's current snapshot.
     */
    private List<Integer> readWaveNumbers() {
        // The TreeSet drops the duplicates that every key of a wave produces and sorts
        // numerically, so wave 10 comes after wave 2.
        TreeSet<Integer> waves = new TreeSet<>();
        for (String key : this.parent.snapshot().keySet()) {
            Matcher m = WAVE_KEY.matcher(key);
            if (m.matches()) {
                waves.add(Integer.parseInt(m.group(1)));
            }
        }
        return new ArrayList<>(waves);
    }

    @Override
    protected void m_7856_() {
        this.rebuild();
    }

    private void rebuild() {
        for (Button b : this.buttons) {
            this.m_169411_(b);
        }
        this.buttons.clear();

        int y = 30 - this.scrollOffset;

        for (int wave : this.readWaveNumbers()) {
            // The WaveEditGui is given this screen to return to.
            Button edit = Button.m_253074_(Component.m_237113_("Wave " + wave), btn ->
                            this.f_96541_.m_91152_(new WaveEditGui(this.parent, this, wave)))
                    .m_252987_(10, y, 120, 20).m_253136_();
            this.m_142416_(edit);
            this.buttons.add(edit);

            // Removes the wave's whole subtree in one edit.
            Button delete = Button.m_253074_(Component.m_237113_("Delete"),
                            btn -> this.parent.sendEdit(RaidConfigEditPacket.Op.REMOVE_VALUE,
                                    this.parent.arenaId(), "waves.wave" + wave, -1, null, null))
                    .m_252987_(135, y, 70, 20).m_253136_();
            this.m_142416_(delete);
            this.buttons.add(delete);
            y += 24;
        }

        Button addWave = Button.m_253074_(Component.m_237113_("+ Add wave"), btn -> this.promptAddWave())
                .m_252987_(10, y + 10, 120, 20).m_253136_();
        this.m_142416_(addWave);
        this.buttons.add(addWave);

        Button back = Button.m_253074_(Component.m_237113_("Back"), btn -> this.f_96541_.m_91152_(this.parent))
                .m_252987_(140, y + 10, 80, 20).m_253136_();
        this.m_142416_(back);
        this.buttons.add(back);

        // Includes the Add and Back row, which sits 10 px below the last wave. Example: three
        // waves with no scroll end with y at 102, giving 132 - 30 = 102.
        this.lastContentHeight = (y + 30) - (30 - this.scrollOffset);
    }

    private void promptAddWave() {
        List<Integer> existing = this.readWaveNumbers();
        // Suggests one past the highest wave: waves 3 and 10 give 11, and no waves give 1.
        int next = existing.isEmpty() ? 1 : existing.get(existing.size() - 1) + 1;
        this.f_96541_.m_91152_(new TextPromptScreen(this, "wave number", String.valueOf(next), raw -> {
            if (raw == null || raw.isBlank()) return;
            int number;
            try {
                number = Integer.parseInt(raw.trim());
            } catch (NumberFormatException e) {
                return;
            }
            // A wave that exists already is left as it is, and a negative number would give a key
            // that WAVE_KEY never lists.
            if (number < 0 || existing.contains(number)) return;
            // Creates the wave by giving it an empty effects.addition list.
            this.parent.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, this.parent.arenaId(),
                    "waves.wave" + number + ".effects.addition", -1, null, new ArrayList<>());
        }));
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        int maxScroll = Math.max(0, this.lastContentHeight - (this.f_96544_ - 60));
        this.scrollOffset = Math.max(0, Math.min(maxScroll, this.scrollOffset - (int) (delta * 20)));
        // Unlike the single-wave screen, there is no typed text to restore here, since this screen
        // has only buttons.
        this.rebuild();
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280488_(this.f_96547_, "Waves", 10, 10, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
