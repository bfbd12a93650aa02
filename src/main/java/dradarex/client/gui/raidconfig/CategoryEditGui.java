package dradarex.client.gui.raidconfig;

import dradarex.client.gui.raidconfig.network.RaidConfigEditPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Edit screen for a single category within one arena's config (e.g. queueSpawn, playerSpawn,
 * arenaRegion). Shows every scalar field found at or under that path in the arena snapshot,
 * keyed by {@code path.to.field}, with editable text boxes whose changes are sent when
 * "Save changes" is pressed.
 */
public class CategoryEditGui extends Screen implements RaidConfigRefreshable {

    /**
     * All snapshot reads and edit sends go through this screen, so the category view always
     * reflects the parent's current arena.
     */
    private final RaidConfigGui parent;
    /**
     * Where "Back" returns to; this may differ from the parent, e.g. the General screen that
     * opened this one.
     */
    private final Screen returnScreen;
    private final String category;

    /**
     * Transient widget references for this screen's lifetime, so {@link #rebuild()} can unregister
     * them via {@code removeWidget} before re-adding fresh ones.
     */
    private final List<EditBox> editBoxes = new ArrayList<>();
    private final List<Button> buttons = new ArrayList<>();
    private final List<AbstractWidget> labels = new ArrayList<>();

    /** One {@link PendingEdit} per editable field currently shown. */
    private final List<PendingEdit> pending = new ArrayList<>();
    private String statusMessage = "";

    public CategoryEditGui(RaidConfigGui parent, Screen returnScreen, String category) {
        super(Component.m_237113_(category));
        this.parent = parent;
        this.returnScreen = returnScreen;
        this.category = category;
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

    /**
     * Old widgets must be unregistered before the lists are cleared, otherwise a refresh would
     * leave stale boxes on screen alongside the new ones.
     */
    private void rebuild() {
        for (EditBox box : editBoxes) m_169411_(box);
        for (Button b : buttons) m_169411_(b);
        for (AbstractWidget l : labels) m_169411_(l);
        editBoxes.clear();
        buttons.clear();
        labels.clear();
        // Pending edits are tied to the boxes just removed, so they are dropped too; unsaved
        // typing is lost on refresh.
        pending.clear();

        // Collect every entry at or under this category, sorted by dotted path.
        Map<String, Object> fields = new TreeMap<>();
        for (Map.Entry<String, Object> entry : parent.snapshot().entrySet()) {
            String path = entry.getKey();
            // Matching on "category." rather than the bare prefix keeps "queueSpawn" from also
            // pulling in a key such as "queueSpawnX".
            if (!path.equals(category) && !path.startsWith(category + ".")) continue;
            fields.put(path, entry.getValue());
        }

        // Rows start below the title drawn at y=10 and step 22 pixels: an 18-pixel box plus a
        // 4-pixel gap.
        int y = 30;
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            String path = entry.getKey();
            // Strip the category prefix so nested fields show as just their remaining path.
            String label = path.equals(category) ? path : path.substring(category.length() + 1);
            Object value = entry.getValue();

            if (value instanceof Map || value instanceof List) {
                // Nested maps and lists can't be edited as a single text field; skip them.
                continue;
            }

            FieldLabel fieldLabel = new FieldLabel(10, y, label);
            m_142416_(fieldLabel);
            labels.add(fieldLabel);

            // Boxes start at x=200, after the 185-pixel-wide label that begins at x=10.
            EditBox box = new EditBox(this.f_96547_, 200, y, 150, 18, Component.m_237113_(label));
            box.m_94199_(2000);
            // A null value shows as an empty box; the original value is still kept in the
            // PendingEdit for typing the parsed text.
            box.m_94144_(value == null ? "" : String.valueOf(value));
            m_142416_(box);
            editBoxes.add(box);
            // Captures the original value so ScalarUtil.parse can convert the typed text back to
            // that value's type.
            pending.add(new PendingEdit(box, value, () ->
                    parent.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, parent.arenaId(), path, -1, null,
                            ScalarUtil.parse(value, box.m_94155_()))));
            y += 22;
        }

        // The count is taken before committing because committing may change what isDirty reports.
        Button save = Button.m_253074_(Component.m_237113_("Save changes"), btn -> {
            int count = 0;
            for (PendingEdit p : pending) {
                if (p.isDirty()) count++;
                p.commitIfDirty();
            }
            statusMessage = count == 0 ? "Nothing to save" : "Saving " + count + " field(s)...";
        }).m_252987_(10, y + 6, 150, 20).m_253136_();
        m_142416_(save);
        buttons.add(save);

        // Adds a new field under this category as a flat "category.fieldName" key.
        Button addField = Button.m_253074_(Component.m_237113_("+ Add field"), btn -> promptAddField()).m_252987_(170, y + 6, 120, 20).m_253136_();
        m_142416_(addField);
        buttons.add(addField);

        Button back = Button.m_253074_(Component.m_237113_("Back"), btn -> this.f_96541_.m_91152_(returnScreen)).m_252987_(10, y + 30, 80, 20).m_253136_();
        m_142416_(back);
        buttons.add(back);
    }

    /**
     * Chains two {@link TextPromptScreen}s to add a brand-new field under this category: first the
     * field name, then a value for it. The new field's full path is {@code category.fieldName}.
     */
    private void promptAddField() {
        this.f_96541_.m_91152_(new TextPromptScreen(this, "field name (e.g. x)", "", fieldName -> {
            if (fieldName == null || fieldName.isBlank()) {
                return;
            }
            // Names are not checked for dots, so "a.b" creates a deeper path "category.a.b".
            String fullPath = category + "." + fieldName;
            this.f_96541_.m_91152_(new TextPromptScreen(this, "value for " + fieldName, "", value -> {
                // Unlike the name, an empty value is accepted and coerced to an empty string.
                if (value == null) {
                    return;
                }
                parent.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, parent.arenaId(), fullPath, -1, null, coerce(value));
            }));
        }));
    }

    /** Best-effort typed coercion (int, then double, then boolean, else string) for a value with no existing original to infer a type from. */
    private Object coerce(String raw) {
        // Order matters: "5" becomes an Integer rather than a Double, and only a string that is
        // neither number nor "true"/"false" (any case) stays a String.
        try { return Integer.parseInt(raw); } catch (NumberFormatException ignored) {}
        try { return Double.parseDouble(raw); } catch (NumberFormatException ignored) {}
        if (raw.equalsIgnoreCase("true") || raw.equalsIgnoreCase("false")) return Boolean.parseBoolean(raw);
        return raw;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280488_(this.f_96547_, category, 10, 10, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        if (!statusMessage.isEmpty()) {
            guiGraphics.m_280488_(this.f_96547_, statusMessage, 10, this.f_96544_ - 16, 0x55FF55);
        }
    }

    /**
     * Keeps the game running while the editor is open in single-player.
     */
    @Override
    public boolean m_7043_() {
        return false;
    }

    /** Purely-visual field-name label, rendered via {@link AbstractWidget}'s widget render hook. */
    private static final class FieldLabel extends AbstractWidget {

        FieldLabel(int x, int y, String text) {
            super(x, y, 185, 18, Component.m_237113_(text));
        }

        @Override
        protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, this.m_6035_(), this.m_252754_(), this.m_252907_() + 5, 0xCCCCCC);
        }

        @Override
        protected void m_168797_(NarrationElementOutput output) {
        }
    }
}
