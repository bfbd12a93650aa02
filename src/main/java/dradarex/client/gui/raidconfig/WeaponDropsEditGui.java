/*
 * Builds a scrollable screen that lists an arena's weapon drop pools and per-wave drop lists, read
 * from the parent's flattened snapshot by matching its keys against two regular expressions.
 * rebuild() takes off every widget it made last time and lays out a fresh column from the current
 * snapshot and scrollOffset, so it runs on init, on each scroll and whenever the parent asks for a
 * refresh. Edit buttons open a list editor on one path, while delete and add buttons send
 * REMOVE_VALUE or SET_VALUE edits through the parent. The rows change only once the parent calls
 * refreshFromParent with new data. lastContentHeight, written at the end of rebuild, bounds how
 * far scrolling may go.
 */
package dradarex.client.gui.raidconfig;

import dradarex.client.gui.raidconfig.network.RaidConfigEditPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class WeaponDropsEditGui extends Screen implements RaidConfigRefreshable {
    private final RaidConfigGui parent;
    /**
     * Every widget this screen adds is recorded here or in labels, so the next rebuild can remove
     * them all first; without that, each rebuild would stack duplicate widgets.
     */
    private final List<Button> buttons = new ArrayList<>();
    private final List<AbstractWidget> labels = new ArrayList<>();
    /**
     * Pixels the content is shifted up, clamped in the scroll handler to between 0 and the
     * computed maximum.
     */
    private int scrollOffset;
    /**
     * Distance from the first header to the top of the Back button as of the last rebuild,
     * independent of scrollOffset.
     */
    private int lastContentHeight;

    public WeaponDropsEditGui(RaidConfigGui parent) {
        super(Component.m_237113_("Weapon Drops"));
        this.parent = parent;
    }

    public RaidConfigGui getParent() { return parent; }

    @Override
    public void refreshFromParent() { rebuild(); }

    /**
     * Only whole-key matches count: weaponDrops.wave_3 gives wave 3, while
     * weaponDrops.wave_3.extra does not match.
     */
    private static final Pattern WAVE_DROP_KEY = Pattern.compile("weaponDrops\\.wave_(\\d+)");
    /**
     * Group 1 is a single dot-free pool name, so weaponDrops.pools.rare.items yields rare; keys
     * with further segments are skipped.
     */
    private static final Pattern POOL_KEY = Pattern.compile("weaponDrops\\.pools\\.([^.]+)\\.items");

    @SuppressWarnings("unchecked")
    private Map<String, List<?>> readPools() {
        // TreeMap keeps pools sorted by name, so rows come out in the same order on every rebuild;
        // entries whose value is not a List are ignored.
        Map<String, List<?>> pools = new TreeMap<>();
        for (Map.Entry<String, Object> entry : parent.snapshot().entrySet()) {
            Matcher m = POOL_KEY.matcher(entry.getKey());
            if (m.matches() && entry.getValue() instanceof List<?> list) {
                pools.put(m.group(1), list);
            }
        }
        return pools;
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, List<?>> readWaveDrops() {
        // Integer keys sort waves numerically, 2 before 10. Keys wave_3 and wave_03 both parse to
        // 3, and whichever the snapshot yields last wins.
        Map<Integer, List<?>> waveDrops = new TreeMap<>();
        for (Map.Entry<String, Object> entry : parent.snapshot().entrySet()) {
            Matcher m = WAVE_DROP_KEY.matcher(entry.getKey());
            if (m.matches() && entry.getValue() instanceof List<?> list) {
                waveDrops.put(Integer.parseInt(m.group(1)), list);
            }
        }
        return waveDrops;
    }

    @Override
    protected void m_7856_() {
        rebuild();
    }

    private void rebuild() {
        for (Button b : buttons) m_169411_(b);
        for (AbstractWidget l : labels) m_169411_(l);
        buttons.clear();
        labels.clear();
        // Rows start at y 30, moved up by scrollOffset, and advance 22 pixels each, with larger
        // gaps after the add buttons.
        int y = 30 - scrollOffset;

        SectionLabel poolsHeader = new SectionLabel(10, y, "Drop Pools");
        this.m_142416_(poolsHeader);
        labels.add(poolsHeader);
        y += 22;

        for (Map.Entry<String, List<?>> pool : readPools().entrySet()) {
            String poolName = pool.getKey();
            List<?> items = pool.getValue();
            String path = "weaponDrops.pools." + poolName + ".items";
            // Label shows the item count, so a pool rare with 3 items reads "Pool: rare - items
            // [3]". The list editor gets refreshFromParent as its callback, so this screen is
            // rebuilt from new data.
            Button edit = Button.m_253074_(Component.m_237113_("Pool: " + poolName + " - items [" + items.size() + "]"),
                    btn -> Minecraft.m_91087_().m_91152_(new RaidConfigListEditGui(parent, this, this::refreshFromParent,
                            parent.arenaId(), path, items)))
                    .m_252987_(20, y, 300, 18).m_253136_();
            this.m_142416_(edit);
            buttons.add(edit);

            // Removes the whole pool node weaponDrops.pools.<name>, not only its items key.
            Button delete = Button.m_253074_(Component.m_237113_("Delete pool"),
                    btn -> parent.sendEdit(RaidConfigEditPacket.Op.REMOVE_VALUE, parent.arenaId(),
                            "weaponDrops.pools." + poolName, -1, null, null))
                    .m_252987_(325, y, 90, 18).m_253136_();
            this.m_142416_(delete);
            buttons.add(delete);
            y += 22;
        }

        Button addPool = Button.m_253074_(Component.m_237113_("+ Add drop pool"), btn -> promptAddPool())
                .m_252987_(20, y, 140, 20).m_253136_();
        this.m_142416_(addPool);
        buttons.add(addPool);
        y += 32;

        SectionLabel wavesHeader = new SectionLabel(10, y, "Per-Wave Drops");
        this.m_142416_(wavesHeader);
        labels.add(wavesHeader);
        y += 22;

        for (Map.Entry<Integer, List<?>> wave : readWaveDrops().entrySet()) {
            int waveNumber = wave.getKey();
            List<?> items = wave.getValue();
            String path = "weaponDrops.wave_" + waveNumber;
            Button edit = Button.m_253074_(Component.m_237113_("Wave " + waveNumber + " drops [" + items.size() + "]"),
                    btn -> Minecraft.m_91087_().m_91152_(new RaidConfigListEditGui(parent, this, this::refreshFromParent,
                            parent.arenaId(), path, items)))
                    .m_252987_(20, y, 300, 18).m_253136_();
            this.m_142416_(edit);
            buttons.add(edit);

            // Removes the wave key itself, the same path the edit button opens.
            Button delete = Button.m_253074_(Component.m_237113_("Delete"),
                    btn -> parent.sendEdit(RaidConfigEditPacket.Op.REMOVE_VALUE, parent.arenaId(),
                            path, -1, null, null))
                    .m_252987_(325, y, 90, 18).m_253136_();
            this.m_142416_(delete);
            buttons.add(delete);
            y += 22;
        }

        Button addWaveDrops = Button.m_253074_(Component.m_237113_("+ Add wave drop list"), btn -> promptAddWaveDrops())
                .m_252987_(20, y, 160, 20).m_253136_();
        this.m_142416_(addWaveDrops);
        buttons.add(addWaveDrops);
        y += 30;

        Button back = Button.m_253074_(Component.m_237113_("Back"), btn -> Minecraft.m_91087_().m_91152_(parent))
                .m_252987_(10, y, 80, 20).m_253136_();
        this.m_142416_(back);
        buttons.add(back);

        // Subtracting the start cancels the scroll shift. With two pools and one wave: 22 + 44 +
        // 32 + 22 + 22 + 30 = 172.
        lastContentHeight = y - (30 - scrollOffset);
    }

    private void promptAddPool() {
        // A cancelled (null) or blank name sends nothing; otherwise an empty list is stored at the
        // pool's items path.
        Minecraft.m_91087_().m_91152_(new TextPromptScreen(this, "new pool name", "", name -> {
            if (name == null || name.isBlank()) return;
            parent.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, parent.arenaId(),
                    "weaponDrops.pools." + name + ".items", -1, null, new ArrayList<>());
        }));
    }

    private void promptAddWaveDrops() {
        Minecraft.m_91087_().m_91152_(new TextPromptScreen(this, "wave number", "", raw -> {
            if (raw == null || raw.isBlank()) return;
            int number;
            // Input is trimmed before parsing, and text that is not an integer sends nothing.
            try { number = Integer.parseInt(raw.trim()); } catch (NumberFormatException e) { return; }
            parent.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, parent.arenaId(),
                    "weaponDrops.wave_" + number, -1, null, new ArrayList<>());
        }));
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // View height is f_96544_ less 60. If f_96544_ is 140, view is 80 and 172 pixels of
        // content give maxScroll 92; at offset 50, delta -1 moves it to 70.
        int viewHeight = this.f_96544_ - 60;
        int maxScroll = Math.max(0, lastContentHeight - viewHeight);
        this.scrollOffset = Math.max(0, Math.min(maxScroll, this.scrollOffset - (int) (delta * 20)));
        // Widgets hold absolute positions, so the whole layout is rebuilt to apply the new offset.
        rebuild();
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The title is drawn at a fixed 10,10, so it does not scroll with the rows.
        this.m_280273_(guiGraphics);
        guiGraphics.m_280488_(this.f_96547_, "Weapon Drops", 10, 10, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() { return false; }

    /**
     * Non-interactive heading widget that draws its text 5 pixels below its top in colour 0xFFAA00
     * and adds nothing to narration.
     */
    private static final class SectionLabel extends AbstractWidget {
        SectionLabel(int x, int y, String text) { super(x, y, 280, 18, Component.m_237113_(text)); }
        @Override protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, this.m_6035_(), this.m_252754_(), this.m_252907_() + 5, 0xFFAA00);
        }
        @Override protected void m_168797_(NarrationElementOutput output) {}
    }
}
