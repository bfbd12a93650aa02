/*
 * Edits one wave's mobs, per-mob effects and attributes, and its wave-wide effect and attribute
 * lists, all read from the parent RaidConfigGui's flat key snapshot. Each rebuild throws away
 * every widget and lays them out again from that snapshot, shifted up by the scroll offset. Number
 * fields are typed into boxes and held as pending edits until Save sends the changed ones. List
 * fields open a RaidConfigListEditGui, while adding or deleting a mob is sent at once through the
 * parent's sendEdit. The screen never changes the snapshot itself, so new values appear only once
 * refreshFromParent rebuilds it.
 */
package dradarex.client.gui.raidconfig;

import dradarex.client.gui.raidconfig.network.RaidConfigEditPacket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Field editor for the mobs, effects and attributes of {@code waves.wave<N>}.
 */
public class WaveEditGui extends Screen implements RaidConfigRefreshable {
    /**
     * Owner of the config snapshot and of sendEdit; every read and write of this screen goes
     * through it.
     */
    private final RaidConfigGui parent;
    /**
     * Screen shown, and then rebuilt, when Back is pressed.
     */
    private final WavesEditGui returnScreen;
    private final int waveNumber;

    /**
     * Every widget added in rebuild is also kept in one of these lists so the next rebuild can
     * remove it; pending holds one entry per number box, in the same order as editBoxes.
     */
    private final List<EditBox> editBoxes = new ArrayList<>();
    private final List<Button> buttons = new ArrayList<>();
    private final List<AbstractWidget> labels = new ArrayList<>();
    private final List<PendingEdit> pending = new ArrayList<>();

    /**
     * Pixels the content is shifted up, clamped to the range 0 to maxScroll when scrolling.
     */
    private int scrollOffset;
    /**
     * Content height from the first row to the top of the Back button, set at the end of each
     * rebuild and used to cap scrolling.
     */
    private int lastContentHeight;
    /**
     * Drawn beside the title once it is non-empty; only Save sets it.
     */
    private String statusMessage = "";

    public WaveEditGui(RaidConfigGui parent, WavesEditGui returnScreen, int waveNumber) {
        super(Component.m_237113_("Wave " + waveNumber));
        this.parent = parent;
        this.returnScreen = returnScreen;
        this.waveNumber = waveNumber;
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
     * Re-derive this wave's mob map from the parent's current snapshot,
     * grouping flat {@code waves.wave<N>.mobs.<mobId>.<field>} keys
     * by {@code mobId}.
     */
    private Map<String, Map<String, Object>> readMobs() {
        // The TreeMap sorts mobs by id, so the rows, and the number boxes whose order the scroll
        // code relies on, come out in a stable order.
        Map<String, Map<String, Object>> mobs = new TreeMap<>();
        String prefix = "waves.wave" + this.waveNumber + ".mobs.";
        for (Map.Entry<String, Object> entry : this.parent.snapshot().entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(prefix)) continue;
            String rest = key.substring(prefix.length());
            // The id ends at the first dot and the rest is the field;
            // waves.wave2.mobs.zombie.amount gives mob zombie and field amount, while a key with
            // nothing after the id, such as waves.wave2.mobs.zombie, is skipped.
            int dot = rest.indexOf('.');
            if (dot < 0) continue;
            String mobId = rest.substring(0, dot);
            String field = rest.substring(dot + 1);
            mobs.computeIfAbsent(mobId, k -> new LinkedHashMap<>()).put(field, entry.getValue());
        }
        return mobs;
    }

    /**
     * Pool names are derived from the flat {@code mob_pools.<name>.*}
     * snapshot keys.
     */
    private Set<String> readPoolNames() {
        Set<String> names = new TreeSet<>();
        for (String key : this.parent.snapshot().keySet()) {
            if (!key.startsWith("mob_pools.")) continue;
            String rest = key.substring("mob_pools.".length());
            int dot = rest.indexOf('.');
            // Requiring dot > 0 drops keys with no field part or an empty name, so mob_pools.a.b
            // adds a but mob_pools.a adds nothing.
            if (dot > 0) names.add(rest.substring(0, dot));
        }
        return names;
    }

    private List<?> snapshotList(String path) {
        Object v = this.parent.snapshot().get(path);
        // A missing or non-list value counts as empty, so its button label shows [0].
        return v instanceof List<?> l ? l : List.of();
    }

    @Override
    protected void m_7856_() {
        this.rebuild();
    }

    private void rebuild() {
        // The old widgets are removed before the lists are cleared; otherwise they would stay on
        // screen next to the new ones.
        for (EditBox box : this.editBoxes) this.m_169411_(box);
        for (Button b : this.buttons) this.m_169411_(b);
        for (AbstractWidget l : this.labels) this.m_169411_(l);
        this.editBoxes.clear();
        this.buttons.clear();
        this.labels.clear();
        // Pending edits are dropped on rebuild, so unsaved text in the number boxes is lost
        // whenever the screen refreshes; scrolling puts it back (see m_6050_).
        this.pending.clear();

        Set<String> poolNames = this.readPoolNames();

        // Rows start 30 px down, raised by the scroll offset, and y then advances by fixed steps
        // per row.
        int y = 30 - this.scrollOffset;

        for (Map.Entry<String, Map<String, Object>> mobEntry : this.readMobs().entrySet()) {
            String mobId = mobEntry.getKey();
            Map<String, Object> fields = mobEntry.getValue();
            // A mob whose id matches a pool name is a pool reference: it gets no money box and no
            // effect or attribute buttons.
            boolean isPoolRef = poolNames.contains(mobId);
            String basePath = "waves.wave" + this.waveNumber + ".mobs." + mobId;

            FieldLabel idLabel = new FieldLabel(10, y, mobId + (isPoolRef ? " (pool ref)" : " (custom)"));
            this.m_142416_(idLabel);
            this.labels.add(idLabel);

            // Removes the whole mob entry at once, without waiting for Save; the row goes away
            // only when the screen is rebuilt from a new snapshot.
            Button deleteMob = Button.m_253074_(Component.m_237113_("Delete"),
                            btn -> this.parent.sendEdit(RaidConfigEditPacket.Op.REMOVE_VALUE,
                                    this.parent.arenaId(), basePath, -1, null, null))
                    .m_252987_(320, y, 90, 18).m_253136_();
            this.m_142416_(deleteMob);
            this.buttons.add(deleteMob);

            y += 20;
            // A missing amount or timer shows 1 and a missing money shows 0, the same defaults the
            // add prompts send.
            this.addNumberField(20, y, "amount", fields.getOrDefault("amount", 1), basePath + ".amount");
            this.addNumberField(150, y, "timer", fields.getOrDefault("timer", 1), basePath + ".timer");
            if (!isPoolRef) {
                this.addNumberField(280, y, "money", fields.getOrDefault("money", 0), basePath + ".money");
            }
            y += 22;

            if (!isPoolRef) {
                // The list is captured at rebuild time, so the list editor opens with the values
                // of this snapshot.
                List<?> effects = fields.get("effects") instanceof List<?> list ? list : List.of();
                Button editEffects = Button.m_253074_(Component.m_237113_("Effects [" + effects.size() + "]"), btn ->
                                this.f_96541_.m_91152_(new RaidConfigListEditGui(
                                        this.parent, this, this::refreshFromParent,
                                        this.parent.arenaId(), basePath + ".effects", effects)))
                        .m_252987_(30, y, 140, 18).m_253136_();
                this.m_142416_(editEffects);
                this.buttons.add(editEffects);

                List<?> attributes = fields.get("attributes") instanceof List<?> attrList ? attrList : List.of();
                Button editAttributes = Button.m_253074_(Component.m_237113_("Attributes [" + attributes.size() + "]"), btn ->
                                this.f_96541_.m_91152_(new RaidConfigListEditGui(
                                        this.parent, this, this::refreshFromParent,
                                        this.parent.arenaId(), basePath + ".attributes", attributes)))
                        .m_252987_(180, y, 140, 18).m_253136_();
                this.m_142416_(editAttributes);
                this.buttons.add(editAttributes);

                y += 26;
            } else {
                // Pool references have no button row, so only a small gap follows them.
                y += 6;
            }
        }

        Button addPoolMob = Button.m_253074_(Component.m_237113_("+ Reference pool"), btn -> this.promptAddPoolRef())
                .m_252987_(10, y, 140, 20).m_253136_();
        this.m_142416_(addPoolMob);
        this.buttons.add(addPoolMob);

        Button addCustomMob = Button.m_253074_(Component.m_237113_("+ Add custom mob"), btn -> this.promptAddCustomMob())
                .m_252987_(155, y, 140, 20).m_253136_();
        this.m_142416_(addCustomMob);
        this.buttons.add(addCustomMob);
        y += 30;

        List<?> waveAddEffects = this.snapshotList("waves.wave" + this.waveNumber + ".effects.addition");
        Button effAdd = Button.m_253074_(Component.m_237113_("Effects: Addition [" + waveAddEffects.size() + "]"), btn ->
                        this.f_96541_.m_91152_(new RaidConfigListEditGui(
                                this.parent, this, this::refreshFromParent,
                                this.parent.arenaId(), "waves.wave" + this.waveNumber + ".effects.addition", waveAddEffects)))
                .m_252987_(10, y, 220, 20).m_253136_();
        this.m_142416_(effAdd);
        this.buttons.add(effAdd);
        y += 24;

        List<?> waveSetEffects = this.snapshotList("waves.wave" + this.waveNumber + ".effects.set");
        Button effSet = Button.m_253074_(Component.m_237113_("Effects: Set [" + waveSetEffects.size() + "]"), btn ->
                        this.f_96541_.m_91152_(new RaidConfigListEditGui(
                                this.parent, this, this::refreshFromParent,
                                this.parent.arenaId(), "waves.wave" + this.waveNumber + ".effects.set", waveSetEffects)))
                .m_252987_(10, y, 220, 20).m_253136_();
        this.m_142416_(effSet);
        this.buttons.add(effSet);
        y += 24;

        List<?> waveAttrs = this.snapshotList("waves.wave" + this.waveNumber + ".attributes.addition");
        Button attrAdd = Button.m_253074_(Component.m_237113_("Attributes: Addition [" + waveAttrs.size() + "]"), btn ->
                        this.f_96541_.m_91152_(new RaidConfigListEditGui(
                                this.parent, this, this::refreshFromParent,
                                this.parent.arenaId(), "waves.wave" + this.waveNumber + ".attributes.addition", waveAttrs)))
                .m_252987_(10, y, 220, 20).m_253136_();
        this.m_142416_(attrAdd);
        this.buttons.add(attrAdd);
        y += 30;

        // Dirty entries are counted before commitIfDirty runs on each one, and the count becomes
        // the status; nothing is rebuilt here, so the boxes keep their text.
        Button save = Button.m_253074_(Component.m_237113_("Save changes"), btn -> {
            int count = 0;
            for (PendingEdit p : this.pending) {
                if (p.isDirty()) count++;
                p.commitIfDirty();
            }
            this.statusMessage = count == 0 ? "Nothing to save" : "Saving " + count + " field(s)...";
        }).m_252987_(10, y, 150, 20).m_253136_();
        this.m_142416_(save);
        this.buttons.add(save);
        y += 26;

        // Switches back to the waves list and rebuilds it, so waves and mobs added or deleted here
        // are shown.
        Button back = Button.m_253074_(Component.m_237113_("Back"), btn -> {
                    this.f_96541_.m_91152_(this.returnScreen);
                    this.returnScreen.refreshFromParent();
                })
                .m_252987_(10, y, 80, 20).m_253136_();
        this.m_142416_(back);
        this.buttons.add(back);

        // Example with no scroll and one custom mob: y goes 30, 50, 72, 98, 128, 152, 176, 206,
        // 232, so the height is 232 - 30 = 202, which leaves out the Back button's own 20 px.
        this.lastContentHeight = y - (30 - this.scrollOffset);
    }

    private void addNumberField(int x, int y, String label, Object value, String path) {
        FieldLabel fl = new FieldLabel(x, y, label);
        this.m_142416_(fl);
        this.labels.add(fl);

        // The box sits 45 px right of its label, so with x at 20, 150 and 280 the three label and
        // box pairs do not overlap.
        EditBox box = new EditBox(this.f_96547_, x + 45, y, 70, 18, Component.m_237113_(label));
        // Input is capped at 20 characters.
        box.m_94199_(20);
        box.m_94144_(String.valueOf(value));
        this.m_142416_(box);
        this.editBoxes.add(box);
        // The pending entry keeps the original value, which is also passed with the typed text to
        // ScalarUtil.parse; the box is read only when the edit is sent, so the latest typing is
        // what goes out.
        this.pending.add(new PendingEdit(box, value,
                () -> this.parent.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, this.parent.arenaId(), path, -1, null,
                        ScalarUtil.parse(value, box.m_94155_()))));
    }

    private void promptAddPoolRef() {
        Set<String> pools = this.readPoolNames();
        // The hint names the alphabetically first pool, because readPoolNames returns a TreeSet.
        String hint = pools.isEmpty() ? "no pools defined yet - add one under Mob Pools first" : "e.g. " + pools.iterator().next();
        this.f_96541_.m_91152_(new TextPromptScreen(this, "pool name (" + hint + ")", "", name -> {
            // Blank or cancelled input sends nothing.
            if (name == null || name.isBlank()) return;
            Map<String, Object> value = new LinkedHashMap<>();
            // A pool reference is created with only amount and timer, the fields its row shows.
            value.put("amount", 1);
            value.put("timer", 1);
            this.parent.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, this.parent.arenaId(),
                    "waves.wave" + this.waveNumber + ".mobs." + name, -1, null, value);
        }));
    }

    private void promptAddCustomMob() {
        this.f_96541_.m_91152_(new TextPromptScreen(this, "mob id (e.g. jujutsucraft:sukuna)", "", mobId -> {
            if (mobId == null || mobId.isBlank()) return;
            // A custom mob gets every field its row shows, with empty effect and attribute lists
            // so its buttons open with nothing in them.
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("amount", 1);
            value.put("timer", 1);
            value.put("money", 0);
            value.put("effects", new ArrayList<>());
            value.put("attributes", new ArrayList<>());
            this.parent.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, this.parent.arenaId(),
                    "waves.wave" + this.waveNumber + ".mobs." + mobId, -1, null, value);
        }));
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // The content fits when its height is within the screen height less 60, giving maxScroll
        // 0. Example: height 240 and content 202 give maxScroll 22; one notch with delta -1 moves
        // 20 px, and a second stops at 22.
        int maxScroll = Math.max(0, this.lastContentHeight - (this.f_96544_ - 60));
        this.scrollOffset = Math.max(0, Math.min(maxScroll, this.scrollOffset - (int) (delta * 20)));
        // The same snapshot gives the same boxes in the same order, so typed text goes back by index.
        List<String> typed = this.editBoxes.stream().map(EditBox::m_94155_).toList();
        this.rebuild();
        for (int i = 0; i < typed.size(); i++) this.editBoxes.get(i).m_94144_(typed.get(i));
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280488_(this.f_96547_, "Wave " + this.waveNumber, 10, 10, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        // Drawn after the widgets so it stays on top of them.
        if (!this.statusMessage.isEmpty()) {
            guiGraphics.m_280488_(this.f_96547_, this.statusMessage, 160, 10, 0x55FF55);
        }
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    /**
     * Non-interactive text widget for mob ids and field names, so labels are added, removed and
     * positioned like the other widgets.
     */
    private static final class FieldLabel extends AbstractWidget {
        FieldLabel(int x, int y, String text) {
            super(x, y, 40, 18, Component.m_237113_(text));
        }

        @Override
        protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // The text is drawn 5 px below the widget's top so it lines up with the 18 px boxes
            // beside it.
            guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, this.m_6035_(),
                    this.m_252754_(), this.m_252907_() + 5, 0xCCCCCC);
        }

        /**
         * Labels give no narration.
         */
        @Override
        protected void m_168797_(NarrationElementOutput output) {
        }
    }
}
