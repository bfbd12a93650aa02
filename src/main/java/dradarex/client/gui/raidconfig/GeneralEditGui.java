/*
 * Edits five fixed scalar keys of the current arena snapshot and links to the location and sign
 * editors. rebuild unregisters its previous widgets, clears pending and lays the rows out again
 * from fresh snapshot values; it runs on refreshFromParent and from the override that calls it.
 * Each text box is paired with a PendingEdit whose commit sends a SET_VALUE for that box's key,
 * and nothing is sent until Save changes is pressed. Sub-editors get this screen as their return
 * screen, while Back goes to parent.
 */
package dradarex.client.gui.raidconfig;

import dradarex.client.gui.raidconfig.network.RaidConfigEditPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The "General" screen: top-level scalar fields (maxPlayers, queueDimension, arenaDimension,
 * shop multipliers) plus entry points for sub-structures that have their own editor
 * (queueSpawn, playerSpawn, arenaRegion, signs).
 */
public class GeneralEditGui extends Screen implements RaidConfigRefreshable {

    private final RaidConfigGui parent;

    /**
     * Transient widget references for this screen's lifetime, so {@link #rebuild()} can unregister
     * them via {@code removeWidget} before re-adding fresh ones.
     */
    private final List<EditBox> editBoxes = new ArrayList<>();
    private final List<Button> buttons = new ArrayList<>();
    private final List<AbstractWidget> labels = new ArrayList<>();

    /** One {@link PendingEdit} per editable field currently shown; committed when "Save changes" is pressed. */
    private final List<PendingEdit> pending = new ArrayList<>();
    private String statusMessage = "";

    public GeneralEditGui(RaidConfigGui parent) {
        super(Component.m_237113_("General"));
        this.parent = parent;
    }

    @Override
    public RaidConfigGui getParent() {
        return parent;
    }

    @Override
    public void refreshFromParent() {
        // Snapshot was updated — regenerate widgets from the fresh values.
        rebuild();
    }

    @Override
    protected void m_7856_() {
        rebuild();
    }

    private void rebuild() {
        for (EditBox box : editBoxes) m_169411_(box);
        for (Button b : buttons) m_169411_(b);
        for (AbstractWidget l : labels) m_169411_(l);
        editBoxes.clear();
        buttons.clear();
        labels.clear();
        pending.clear();

        // Rows are 22 pixels apart, so the five fields fill y 30 to 140, Save lands at 146, the
        // heading at 178, the two button pairs at 200 and 224, and Back at 256.
        int y = 30;
        y = addField(y, "maxPlayers", "maxPlayers");
        y = addField(y, "queueDimension", "queueDimension");
        y = addField(y, "arenaDimension", "arenaDimension");
        // The shop values are read under their flat dotted keys, while the label leaves out the
        // shop. prefix.
        y = addField(y, "effectScalePerPlayer", "shop.effectScalePerPlayer");
        y = addField(y, "attributeScalePerPlayer", "shop.attributeScalePerPlayer");

        y += 6;
        Button save = Button.m_253074_(Component.m_237113_("Save changes"), btn -> {
            // Dirtiness is checked before each commit, so the count covers the fields changed at
            // the moment of the press. The message only reports that edits were sent, not that
            // they were applied.
            int count = 0;
            for (PendingEdit p : pending) {
                if (p.isDirty()) count++;
                p.commitIfDirty();
            }
            statusMessage = count == 0 ? "Nothing to save" : "Saving " + count + " field(s)...";
        }).m_252987_(10, y, 150, 20).m_253136_();
        m_142416_(save);
        buttons.add(save);

        y += 32;
        SectionLabel locHeader = new SectionLabel(10, y, "Locations & Signs");
        m_142416_(locHeader);
        labels.add(locHeader);
        y += 22;
        // Each category editor gets this screen as its return screen, so its Back button comes
        // here rather than to parent.
        Button queueSpawn = Button.m_253074_(Component.m_237113_("Queue Spawn"), btn -> this.f_96541_.m_91152_(new CategoryEditGui(parent, this, "queueSpawn"))).m_252987_(10, y, 150, 20).m_253136_();
        m_142416_(queueSpawn);
        buttons.add(queueSpawn);
        Button playerSpawn = Button.m_253074_(Component.m_237113_("Player Spawn"), btn -> this.f_96541_.m_91152_(new CategoryEditGui(parent, this, "playerSpawn"))).m_252987_(170, y, 150, 20).m_253136_();
        m_142416_(playerSpawn);
        buttons.add(playerSpawn);
        y += 24;
        Button arenaRegion = Button.m_253074_(Component.m_237113_("Arena Region"), btn -> this.f_96541_.m_91152_(new CategoryEditGui(parent, this, "arenaRegion"))).m_252987_(10, y, 150, 20).m_253136_();
        m_142416_(arenaRegion);
        buttons.add(arenaRegion);
        // The entry count is shown on the button label itself.
        Object rawSigns = parent.snapshot().get("signs");
        // A missing or non-list signs value shows as Signs [0] and opens the editor on an empty
        // list. The editor receives the list captured at rebuild time, with
        // this::refreshFromParent as its callback, which rebuilds this screen.
        List<?> signs = rawSigns instanceof List<?> l ? l : List.of();
        Button signsBtn = Button.m_253074_(Component.m_237113_("Signs [" + signs.size() + "]"), btn ->
                this.f_96541_.m_91152_(new RaidConfigListEditGui(parent, this, this::refreshFromParent, parent.arenaId(), "signs", signs)))
                .m_252987_(170, y, 150, 20).m_253136_();
        m_142416_(signsBtn);
        buttons.add(signsBtn);

        y += 32;
        Button back = Button.m_253074_(Component.m_237113_("Back"), btn -> this.f_96541_.m_91152_(parent)).m_252987_(10, y, 80, 20).m_253136_();
        m_142416_(back);
        buttons.add(back);
    }

    private int addField(int y, String label, String path) {
        // A missing key gives an empty string, which is both shown in the box and kept as the
        // original value handed to PendingEdit and ScalarUtil.parse.
        Object value = parent.snapshot().getOrDefault(path, "");
        FieldLabel fieldLabel = new FieldLabel(10, y, label);
        m_142416_(fieldLabel);
        labels.add(fieldLabel);

        // The box starts at x 220, just right of the label's 205-pixel width from x 10, and
        // accepts up to 2000 characters.
        EditBox box = new EditBox(this.f_96547_, 220, y, 100, 18, Component.m_237113_(label));
        box.m_94199_(2000);
        box.m_94144_(String.valueOf(value));
        m_142416_(box);
        editBoxes.add(box);
        // The lambda captures the path, the original value and the box, and reads the box text
        // only when committed, so it sends whatever is typed at save time.
        pending.add(new PendingEdit(box, value, () ->
                parent.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, parent.arenaId(), path, -1, null,
                        ScalarUtil.parse(value, box.m_94155_()))));
        return y + 22;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280488_(this.f_96547_, "General", 10, 10, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        // The status line sits 16 pixels above the bottom edge and stays until the next Save press
        // replaces it, because rebuild does not reset it.
        if (!statusMessage.isEmpty()) {
            guiGraphics.m_280488_(this.f_96547_, statusMessage, 10, this.f_96544_ - 16, 0x55FF55);
        }
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    /** Purely-visual field-name label, rendered via {@code AbstractWidget}'s {@code renderWidget} hook. */
    private static final class FieldLabel extends AbstractWidget {

        FieldLabel(int x, int y, String text) {
            super(x, y, 205, 18, Component.m_237113_(text));
        }

        @Override
        protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Draws the label text in light gray, 5 pixels down inside its 18-pixel height; the
            // narration override below adds nothing.
            guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, this.m_6035_(), this.m_252754_(), this.m_252907_() + 5, 0xCCCCCC);
        }

        @Override
        protected void m_168797_(NarrationElementOutput output) {
        }
    }

    /** Non-interactive section heading, same shape as {@link FieldLabel}. */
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
