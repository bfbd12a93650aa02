/*
 * Offers one button per fixed shop list path, each labelled with its current entry count from the
 * parent's snapshot. Clicking opens a list editor on that path with this screen as the return
 * target and rebuild as the refresh callback, so the counts update on return. Scrolling moves the
 * offset and relays out every button, as the list editor does.
 */
package dradarex.client.gui.raidconfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Lists each shop listing type as a button - clicking one opens its entries. */
public class ShopEditGui extends Screen implements RaidConfigRefreshable {
    private final RaidConfigGui parent;
    private final List<Button> buttons = new ArrayList<>();
    /**
     * Pixels scrolled down, subtracted from the starting y on each rebuild.
     */
    private int scrollOffset;
    /**
     * Height of the laid-out buttons regardless of scroll, used to clamp scrollOffset.
     */
    private int lastContentHeight;

    @Override public RaidConfigGui getParent() { return parent; }

    public ShopEditGui(RaidConfigGui parent) {
        super(Component.m_237113_("Shop"));
        this.parent = parent;
    }

    /**
     * Recreates the buttons so each count is read again from the snapshot.
     */
    @Override
    public void refreshFromParent() {
        rebuild();
    }

    @Override
    protected void m_7856_() {
        rebuild();
    }

    private void rebuild() {
        for (Button b : buttons) m_169411_(b);
        buttons.clear();

        // Each addListButton returns the y for the next button, so the order of the calls is the
        // order on screen.
        int y = 30 - scrollOffset;
        y = addListButton(y, "Tag Upgrades", "shop.tagUpgrades");
        y = addListButton(y, "Effect Upgrades", "shop.effectUpgrades");
        y = addListButton(y, "Attribute Upgrades", "shop.attributeUpgrades");
        y = addListButton(y, "Tag Purchases", "shop.tagPurchases");
        y = addListButton(y, "Item Purchases", "shop.itemPurchases");

        y += 10;
        // Returns straight to the parent GUI and runs no callback.
        Button back = Button.m_253074_(Component.m_237113_("Back"), btn -> f_96541_.m_91152_(parent))
            .m_252987_(10, y, 80, 20).m_253136_();
        m_142416_(back);
        buttons.add(back);

        // Same measure as the list editor: from the first button to 30 below Back, unaffected by
        // the current scroll.
        lastContentHeight = (y + 30) - (30 - scrollOffset);
    }

    /**
     * Reads the list when the button is built, and the editor opens with that list until it
     * refreshes.
     */
    private int addListButton(int y, String label, String path) {
        Object raw = parent.snapshot().get(path);
        // A missing or non-list value shows as "[0 entries]".
        List<?> list = raw instanceof List<?> l ? l : List.of();
        Button edit = Button.m_253074_(
            Component.m_237113_(label + " [" + list.size() + " entries]"),
            btn -> f_96541_.m_91152_(new RaidConfigListEditGui(parent, this, this::refreshFromParent, parent.arenaId(), path, list))
        ).m_252987_(10, y, 260, 20).m_253136_();
        m_142416_(edit);
        buttons.add(edit);
        // 20-pixel button plus a 4-pixel gap.
        return y + 24;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Example: content of 170 on a 200-high screen gives max(0, 170 - 140) = 30 pixels of
        // scroll.
        int maxScroll = Math.max(0, lastContentHeight - (f_96544_ - 60));
        scrollOffset = Math.max(0, Math.min(maxScroll, scrollOffset - (int)(delta * 20)));
        rebuild();
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        m_280273_(guiGraphics);
        guiGraphics.m_280488_(f_96547_, "Shop", 10, 10, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
