/*
 * Shows one config list from the parent GUI's snapshot as rows of text fields and lets the user
 * edit, add and remove entries and send each change to the server through the parent. The list is
 * laid out in rebuild(), which is called on init, on every scroll, after a local removal and from
 * refreshFromParent(). Each rebuild clears and re-adds all widgets from the current entries and
 * scroll offset, and refills the parallel fieldBoxes/pending lists. Adds and field edits are only
 * sent; removals also update the local entries copy so the row disappears at once.
 */
package dradarex.client.gui.raidconfig;

import dradarex.client.gui.raidconfig.network.RaidConfigEditPacket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Edits a config list. Map entries are rendered as a row of small labeled
 * text fields, one per key. A key whose value is itself a list gets a button
 * instead: clicking it opens that sub-list on its own screen (via
 * NbtTagsEditGui) rather than cramming it into a cell. Scalar entries get a
 * single text field instead of key/value fields.
 *
 * Field edits are sent to the server when "Save changes" is pressed; only
 * fields whose text changed are sent.
 */
public class RaidConfigListEditGui extends Screen implements RaidConfigRefreshable {
    /**
     * Last path segments of lists whose entries are structured maps (not
     * plain scalars). {@link #isKnownMapList()} also treats wave_<N> lists
     * and any list already holding a map entry as map lists.
     */
    private static final Set<String> KNOWN_MAP_LIST_TAILS = Set.of(
        "tagUpgrades", "effectUpgrades", "attributeUpgrades", "tagPurchases",
        "itemPurchases", "items", "signs"
    );

    /**
     * Matches a full snapshot key and captures the pool name, which cannot contain a dot:
     * "weaponDrops.pools.common.items" gives "common", while "weaponDrops.pools.a.b.items" does
     * not match.
     */
    private static final Pattern POOL_KEY =
        Pattern.compile("weaponDrops\\.pools\\.([^.]+)\\.items");

    /**
     * Source of the snapshot and the channel for every edit sent from this screen.
     */
    private final RaidConfigGui parent;
    /**
     * Screen shown by "Back" and "Delete this list"; onBeforeReturn runs right after it is set.
     */
    private final Screen returnScreen;
    private final Runnable onBeforeReturn;
    private final String arenaId;
    private final String path;
    /**
     * Replaced, never mutated: refreshFromParent swaps in the snapshot's list, and removals swap
     * in a copy.
     */
    private List<?> entries;

    /** Every live text field on the screen. */
    private final List<EditBox> fieldBoxes = new ArrayList<>();
    /**
     * Buttons and labels are tracked only so the next rebuild can remove them again.
     */
    private final List<Button> actionButtons = new ArrayList<>();
    private final List<AbstractWidget> labels = new ArrayList<>();
    /** Parallel to fieldBoxes: how to send each box to the server on commit. */
    private final List<PendingEdit> pending = new ArrayList<>();

    /**
     * Pixels scrolled down; rows are drawn starting at 30 minus this value, so it may push rows
     * above the top.
     */
    private int scrollOffset;
    /**
     * Total laid-out height independent of scrolling, recorded by rebuild and used to clamp
     * scrollOffset.
     */
    private int lastContentHeight;

    /**
     * Shown at the bottom once set by "Save changes"; empty means nothing is drawn.
     */
    private String statusMessage = "";

    @Override public RaidConfigGui getParent() { return parent; }

    @Override
    public void refreshFromParent() {
        // Rereads by this screen's own path, so it picks up entries added or changed by the server
        // since the screen opened.
        Object fresh = parent.snapshot().get(path);
        // A missing or non-list value shows as an empty list rather than failing.
        entries = fresh instanceof List<?> list ? list : List.of();
        rebuild();
    }

    /**
     * The given entries are displayed until the first refreshFromParent replaces them with a fresh
     * snapshot read.
     */
    public RaidConfigListEditGui(RaidConfigGui parent, Screen returnScreen, Runnable onBeforeReturn, String arenaId, String path, List<?> entries) {
        super(Component.m_237113_(path));
        this.parent = parent;
        this.returnScreen = returnScreen;
        this.onBeforeReturn = onBeforeReturn;
        this.arenaId = arenaId;
        this.path = path;
        this.entries = entries;
    }

    @Override
    protected void m_7856_() {
        rebuild();
    }

    /**
     * Removes every widget the previous pass added before laying out again, so scrolling or
     * refreshing never leaves stale fields behind. Each box is rebuilt from entries, so a refresh or
     * removal loses edits typed but not yet saved; scrolling puts them back (see m_6050_).
     */
    private void rebuild() {
        // Clearing pending together with fieldBoxes keeps the two lists index-aligned for Save and
        // for the scroll restore.
        for (EditBox box : fieldBoxes) m_169411_(box);
        for (Button b : actionButtons) m_169411_(b);
        for (AbstractWidget l : labels) m_169411_(l);
        fieldBoxes.clear();
        actionButtons.clear();
        labels.clear();
        pending.clear();

        // Start y already includes scrolling, so every widget position below is in screen space.
        int y = 30 - scrollOffset;
        for (int i = 0; i < entries.size(); i++) {
            Object raw = entries.get(i);
            // Captured by the lambdas so each button and field addresses the entry index it was
            // built for; a rebuild after a removal renumbers them.
            final int index = i;
            if (raw instanceof Map<?, ?> map) {
                int x = 10;
                for (Map.Entry<?, ?> field : map.entrySet()) {
                    String key = String.valueOf(field.getKey());
                    Object value = field.getValue();
                    if (value instanceof List<?> nestedList) {
                        // A nested list cannot be edited in one cell, so it gets a button showing
                        // its size that opens a sub-editor, with this screen as the return target
                        // and refreshFromParent as its callback.
                        Button nested = Button.m_253074_(
                            Component.m_237113_(key + " [" + nestedList.size() + "]"),
                            btn -> f_96541_.m_91152_(new NbtTagsEditGui(parent, this, this::refreshFromParent, arenaId, path, index, key, nestedList))
                        ).m_252987_(x, y, 90, 18).m_253136_();
                        m_142416_(nested);
                        actionButtons.add(nested);
                        x += 95;
                        // Wraps after placing a cell: with width 400 the limit is 260, so cells go
                        // at x 10, 105, 200, then x becomes 295 and the next cell starts a new row
                        // 34 pixels lower.
                        if (x > f_96543_ - 140) {
                            x = 10;
                            y += 34;
                        }
                        // Skips the text-field branch so a list value gets no box and no pending
                        // edit.
                        continue;
                    }
                    EditBox box = new EditBox(f_96547_, x, y, 90, 18, Component.m_237113_(key));
                    // The limit is raised before the text is set, so long values are not cut to
                    // the default length.
                    box.m_94199_(2000);
                    box.m_94144_(String.valueOf(value));
                    m_142416_(box);
                    fieldBoxes.add(box);
                    // The key label sits 10 pixels above its box; the 34-pixel row step leaves
                    // room for it.
                    FieldTag fieldLabel = new FieldTag(x, y - 10, key);
                    m_142416_(fieldLabel);
                    labels.add(fieldLabel);
                    // On commit the box text is converted back to the original value's type, e.g.
                    // an Integer 5 edited to "7" is sent as 7, while "abc" is sent as the string.
                    pending.add(new PendingEdit(box, value, () -> parent.sendEdit(
                        RaidConfigEditPacket.Op.SET_LIST_ENTRY_FIELD, arenaId, path, index, key, ScalarUtil.parse(value, box.m_94155_())
                    )));
                    x += 95;
                    if (x > f_96543_ - 140) {
                        x = 10;
                        y += 34;
                    }
                }
                // Sends the removal and drops the row locally at once, then relays out so later
                // rows shift up and take the new indexes.
                Button remove = Button.m_253074_(Component.m_237113_("Remove entry " + index), btn -> {
                    parent.sendEdit(RaidConfigEditPacket.Op.REMOVE_LIST_ENTRY, arenaId, path, index, null, null);
                    // Works on a copy, so the list handed in or taken from the snapshot is left as
                    // it was.
                    entries = removeIndex(entries, index);
                    rebuild();
                }).m_252987_(f_96543_ - 130, y, 120, 18).m_253136_();
                m_142416_(remove);
                actionButtons.add(remove);
                // Gap after a map entry, taller than the 34-pixel wrap step, separating one
                // entry's fields from the next.
                y += 40;
            } else {
                // A scalar entry takes one wide field and its remove button sits to the right on
                // the same row.
                EditBox box = new EditBox(f_96547_, 10, y, 260, 18, Component.m_237113_("value"));
                box.m_94199_(2000);
                box.m_94144_(String.valueOf(raw));
                m_142416_(box);
                fieldBoxes.add(box);
                // Uses SET_LIST_ENTRY_VALUE with no key, replacing the whole entry rather than a
                // field in it.
                pending.add(new PendingEdit(box, raw, () -> parent.sendEdit(
                    RaidConfigEditPacket.Op.SET_LIST_ENTRY_VALUE, arenaId, path, index, null, ScalarUtil.parse(raw, box.m_94155_())
                )));
                Button remove = Button.m_253074_(Component.m_237113_("Remove"), btn -> {
                    parent.sendEdit(RaidConfigEditPacket.Op.REMOVE_LIST_ENTRY, arenaId, path, index, null, null);
                    entries = removeIndex(entries, index);
                    rebuild();
                }).m_252987_(280, y, 80, 18).m_253136_();
                m_142416_(remove);
                actionButtons.add(remove);
                // Scalar rows carry no labels, so they use a shorter 24-pixel step.
                y += 24;
            }
        }

        // An empty list still gets the action bar below, so entries can be added.
        if (entries.isEmpty()) {
            EmptyLabel emptyLabel = new EmptyLabel(10, y, "This list is empty.");
            m_142416_(emptyLabel);
            labels.add(emptyLabel);
            y += 20;
        }

        // Last dotted segment of the path, e.g. "shop.tagUpgrades" gives "tagUpgrades"; a path
        // without dots is used whole.
        String tail = path.contains(".") ? path.substring(path.lastIndexOf('.') + 1) : path;
        boolean isWaveDropList = tail.startsWith("wave_");

        int barX = 10;
        // The action bar sits 10 pixels under the last row and advances barX per button, so the
        // optional pool button shifts the rest to the right.
        Button add = Button.m_253074_(Component.m_237113_("+ Add entry"), btn -> promptAddEntry())
            .m_252987_(barX, y + 10, 120, 20).m_253136_();
        m_142416_(add);
        actionButtons.add(add);
        barX += 130;

        if (isWaveDropList) {
            Button referencePool = Button.m_253074_(Component.m_237113_("+ Reference pool"), btn -> promptAddPoolRef())
                .m_252987_(barX, y + 10, 140, 20).m_253136_();
            m_142416_(referencePool);
            actionButtons.add(referencePool);
            barX += 150;
        }

        Button save = Button.m_253074_(Component.m_237113_("Save changes"), btn -> {
            // Each edit is counted before its commit, so the count reflects the fields that were
            // dirty when Save was pressed.
            int count = 0;
            for (PendingEdit p : pending) {
                if (p.isDirty()) count++;
                p.commitIfDirty();
            }
            // Reports the number of fields sent; no reply is awaited here.
            statusMessage = count == 0 ? "Nothing to save" : "Saving " + count + " field(s)...";
        }).m_252987_(barX, y + 10, 120, 20).m_253136_();
        m_142416_(save);
        actionButtons.add(save);
        barX += 130;

        Button deleteList = Button.m_253074_(Component.m_237113_("Delete this list"), btn -> {
            // Index -1 with REMOVE_VALUE targets the list at this path as a whole.
            parent.sendEdit(RaidConfigEditPacket.Op.REMOVE_VALUE, arenaId, path, -1, null, null);
            f_96541_.m_91152_(returnScreen);
            // The callback runs after switching back, so it acts on the return screen.
            onBeforeReturn.run();
        }).m_252987_(barX, y + 10, 120, 20).m_253136_();
        m_142416_(deleteList);
        actionButtons.add(deleteList);
        barX += 130;

        Button back = Button.m_253074_(Component.m_237113_("Back"), btn -> {
            f_96541_.m_91152_(returnScreen);
            onBeforeReturn.run();
        }).m_252987_(barX, y + 10, 80, 20).m_253136_();
        m_142416_(back);
        actionButtons.add(back);

        // Subtracting the scrolled start gives the height from the first row to 30 below the
        // button bar, the same at any scroll offset.
        lastContentHeight = (y + 30) - (30 - scrollOffset);
    }

    /**
     * Map lists get a template entry sent at once with no prompt; other lists ask for one line of
     * text that is sent unparsed as a string.
     */
    private void promptAddEntry() {
        if (isKnownMapList()) {
            // Index -1 here leaves the position of the new entry to the server.
            parent.sendEdit(RaidConfigEditPacket.Op.ADD_LIST_ENTRY, arenaId, path, -1, null, buildTemplateEntry());
            return;
        }
        // Blank or cancelled input sends nothing.
        f_96541_.m_91152_(new TextPromptScreen(this, "new line (" + scalarHint() + ")", "", raw -> {
            if (raw == null || raw.isBlank()) return;
            parent.sendEdit(RaidConfigEditPacket.Op.ADD_LIST_ENTRY, arenaId, path, -1, null, raw);
        }));
    }

    /**
     * Collects pool names from snapshot keys, sorted and without duplicates by the TreeSet.
     */
    private Set<String> readDropPoolNames() {
        Set<String> names = new TreeSet<>();
        for (String key : parent.snapshot().keySet()) {
            Matcher m = POOL_KEY.matcher(key);
            // matches() needs the whole key to fit the pattern, so keys with extra segments are
            // skipped.
            if (m.matches()) names.add(m.group(1));
        }
        return names;
    }

    /**
     * The prompt lists existing pool names as a hint but accepts any non-blank name; the name goes
     * in the "type" field of a new entry with amount and weight 1 and both flags off.
     */
    private void promptAddPoolRef() {
        Set<String> pools = readDropPoolNames();
        String hint = pools.isEmpty() ? "no pools defined yet - add one first" : "existing: " + String.join(", ", pools);
        f_96541_.m_91152_(new TextPromptScreen(this, "pool name (" + hint + ")", "", name -> {
            if (name == null || name.isBlank()) return;
            // LinkedHashMap keeps the fields in insertion order.
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("type", name);
            value.put("amount", 1);
            value.put("weight", 1);
            value.put("multipleDrops", false);
            value.put("scalePerPlayer", false);
            parent.sendEdit(RaidConfigEditPacket.Op.ADD_LIST_ENTRY, arenaId, path, -1, null, value);
        }));
    }

    /**
     * Decides whether "+ Add entry" sends a template map or prompts for text.
     */
    private boolean isKnownMapList() {
        String tail = path.contains(".") ? path.substring(path.lastIndexOf('.') + 1) : path;
        if (KNOWN_MAP_LIST_TAILS.contains(tail)) return true;
        if (tail.startsWith("wave_")) return true;
        // Catches lists not named above that already hold at least one map; an empty unknown list
        // counts as scalar.
        return entries.stream().anyMatch(entry -> entry instanceof Map);
    }

    /**
     * Only changes the example text in the prompt; the checks run in order and the last example is
     * the fallback.
     */
    private String scalarHint() {
        if (path.endsWith(".effects") || path.endsWith("effects.addition") || path.endsWith("effects.set"))
            return "e.g. minecraft:strength infinite 10";
        if (path.endsWith(".attributes") || path.endsWith("attributes.addition"))
            return "e.g. minecraft:max_health 10";
        return "e.g. broadcast {player} did something something";
    }

    /** A default new-entry map for each known list's shape. */
    private Map<String, Object> buildTemplateEntry() {
        String tail = path.contains(".") ? path.substring(path.lastIndexOf('.') + 1) : path;
        Map<String, Object> template = new LinkedHashMap<>();
        switch (tail) {
            case "tagUpgrades" -> {
                template.put("name", "New Upgrade"); template.put("tagName", "SomeTag"); template.put("tagType", "double");
                template.put("amountPerPurchase", "1"); template.put("basePrice", 10.0); template.put("priceIncrease", 10.0); template.put("maxLevel", 0);
                template.put("row", -1); template.put("column", -1);
            }
            case "effectUpgrades" -> {
                template.put("name", "New Effect"); template.put("effectKey", "minecraft:speed"); template.put("amountPerPurchase", 1);
                template.put("basePrice", 10.0); template.put("priceIncrease", 10.0); template.put("maxLevel", 0); template.put("row", -1); template.put("column", -1);
            }
            case "attributeUpgrades" -> {
                template.put("name", "New Attribute"); template.put("attributeKey", "minecraft:generic.armor"); template.put("amountPerPurchase", 1.0);
                template.put("basePrice", 10.0); template.put("priceIncrease", 10.0); template.put("maxLevel", 0); template.put("row", -1); template.put("column", -1);
            }
            case "tagPurchases" -> {
                template.put("name", "New Tag"); template.put("tagName", "SomeTag"); template.put("tagType", "boolean");
                template.put("tagValue", "true"); template.put("price", 10.0); template.put("row", -1); template.put("column", -1);
            }
            case "itemPurchases" -> {
                template.put("item", "minecraft:diamond_sword"); template.put("name", "New Item"); template.put("cursePower", false);
                template.put("price", 10.0); template.put("row", -1); template.put("column", -1);
            }
            case "items" -> {
                // A new empty list is made per template, so the entry starts with no tags.
                template.put("type", "minecraft:diamond_sword"); template.put("nbtTags", new ArrayList<String>());
            }
            case "signs" -> {
                template.put("world", "world"); template.put("x", 0); template.put("y", 0); template.put("z", 0);
            }
            default -> {
                // Wave lists are matched by prefix, which a switch case cannot do, so they are
                // handled in the default branch.
                if (tail.startsWith("wave_")) {
                    template.put("type", "minecraft:diamond_sword"); template.put("amount", 1); template.put("weight", 1);
                    template.put("multipleDrops", false); template.put("scalePerPlayer", false); template.put("nbtTags", new ArrayList<String>());
                } else if (!entries.isEmpty() && entries.get(0) instanceof Map<?, ?> sample) {
                    for (Map.Entry<?, ?> e : sample.entrySet()) {
                        Object sampleValue = e.getValue();
                        // Scalar values are reused as they are, while nested lists are replaced
                        // with empty lists so the new entry starts with none.
                        template.put(String.valueOf(e.getKey()), sampleValue instanceof List ? new ArrayList<>() : sampleValue);
                    }
                } else {
                    // Fallback when there is no map sample to copy.
                    template.put("name", "New Entry");
                }
            }
        }
        return template;
    }

    /**
     * Returns a copy, and an out-of-range index leaves the copy unchanged rather than throwing.
     */
    private List<?> removeIndex(List<?> list, int index) {
        List<Object> copy = new ArrayList<>(list);
        // Calls remove(int), not remove(Object), because index is a primitive int.
        if (index >= 0 && index < copy.size()) copy.remove(index);
        return copy;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Example: content height 240 on a 200-high screen gives a maximum of 240 - 140 = 100;
        // content that fits gives 0.
        int maxScroll = Math.max(0, lastContentHeight - (f_96544_ - 60));
        // Each wheel step moves 20 pixels; a positive delta lowers the offset, and the result is
        // clamped between 0 and the maximum.
        scrollOffset = Math.max(0, Math.min(maxScroll, scrollOffset - (int)(delta * 20)));
        // The same entries give the same boxes in the same order, so typed text goes back by index.
        List<String> typed = fieldBoxes.stream().map(EditBox::m_94155_).toList();
        rebuild();
        for (int i = 0; i < typed.size(); i++) fieldBoxes.get(i).m_94144_(typed.get(i));
        return true;
    }

    /** Non-interactive gray text label. */
    private static final class EmptyLabel extends AbstractWidget {
        /**
         * Fixed 200 by 18 size, matching the height of a field row.
         */
        EmptyLabel(int x, int y, String text) {
            super(x, y, 200, 18, Component.m_237113_(text));
        }

        @Override
        protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Drawn 5 pixels below the widget top, which roughly centres the text in the 18-pixel
            // height.
            guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_(), m_252907_() + 5, 0x888888);
        }

        @Override
        protected void m_168797_(NarrationElementOutput output) {}
    }

    /**
     * Gray key label drawn above a field box, with the box's 90-pixel width.
     */
    private static final class FieldTag extends AbstractWidget {
        FieldTag(int x, int y, String text) {
            super(x, y, 90, 10, Component.m_237113_(text));
        }

        @Override
        protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // No vertical offset, so the text sits in the 10-pixel gap above its box.
            guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_(), m_252907_(), 0xAAAAAA);
        }

        @Override
        protected void m_168797_(NarrationElementOutput output) {}
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        m_280273_(guiGraphics);
        // The title is the list path, centred at the top before the widgets are drawn.
        guiGraphics.m_280137_(f_96547_, path, f_96543_ / 2, 10, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        if (!statusMessage.isEmpty()) {
            // Drawn after the widgets, 16 pixels above the bottom edge.
            guiGraphics.m_280488_(f_96547_, statusMessage, 10, f_96544_ - 16, 0x55FF55);
        }
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
