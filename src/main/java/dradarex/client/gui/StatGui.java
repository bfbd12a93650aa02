/*
 * Player stat screen, client side only: it sends a RequestPlayerDataPacket when constructed, and
 * each frame reads ClientDataCache to lay out five stat rows (health, strength, defense, speed,
 * cursepower) with values, bars and per-stat tooltips. Each row has a "+" button that sends an
 * "allocatestat <stat> 1" command and then another data request. The buttons' f_93623_ flags are
 * recomputed from canAllocate in m_7856_, on every m_86600_ call and through refreshDisplay. Row
 * geometry is repeated as literals (first row 68 px below guiTop, rows 28 px apart) in
 * createStatButtons, updateHoveredStat and renderAllStats, and these must stay in step. While
 * ClientDataCache reports no data, only "Loading..." is drawn over the panel and canAllocate
 * returns false for every stat.
 */
package dradarex.client.gui;

import dradarex.client.KeyBindings;
import dradarex.network.NetworkHandler;
import dradarex.network.RequestPlayerDataPacket;
import dradarex.util.ClientDataCache;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class StatGui extends Screen {
    /**
     * The panel is a fixed 320 by 240 whatever f_96543_ and f_96544_ are; every other coordinate
     * in the screen is an offset from guiLeft and guiTop.
     */
    private static final int GUI_WIDTH = 320;
    private static final int GUI_HEIGHT = 240;
    /**
     * Top-left corner of the panel, set in m_7856_; both stay 0 until that runs.
     */
    private int guiLeft;
    private int guiTop;

    /**
     * Kept so updateButtonStates can set each button's f_93623_; they are null until
     * createStatButtons runs, which is why every assignment there is null-checked.
     */
    private Button healthPlusButton;
    private Button strengthPlusButton;
    private Button defensePlusButton;
    private Button speedPlusButton;
    private Button cursepowerPlusButton;

    /**
     * Colours are ARGB ints with alpha in the high byte, so 0x30FFFFFF is white at 48/255 (about
     * 19%) opacity and 0x50FFFFFF, used for hovered rows, is brighter at 80/255.
     */
    private static final int CARD_BG = 0xF01A1D29;
    private static final int ACCENT_GRADIENT_START = 0xFFC0C0C0;
    private static final int ACCENT_GRADIENT_END = 0xFF808080;
    private static final int STAT_ROW_BG = 0x30FFFFFF;
    private static final int STAT_ROW_HOVER = 0x50FFFFFF;
    private static final int PROGRESS_BAR_BG = 0xFF2D3436;
    private static final int TEXT_PRIMARY = 0xFFFFFFFF;
    private static final int TEXT_SECONDARY = 0xFFB2BEC3;
    private static final int TEXT_MUTED = 0xFF636E72;
    private static final int HEALTH_COLOR = 0xFF4CBB17;
    private static final int STRENGTH_COLOR = 0xFF8B0000;
    private static final int DEFENSE_COLOR = 0xFF0047AB;
    private static final int SPEED_COLOR = 0xFFF1C338;
    private static final int CURSEPOWER_COLOR = 0xFF560591;
    private static final int POINTS_COLOR = 0xFFB2BEC3;

    /**
     * Stat key under the mouse, one of the five names or null; cleared and recomputed each frame
     * by updateHoveredStat before the rows and the tooltip read it.
     */
    private String hoveredStat = null;

    public StatGui() {
        super(Component.m_237113_("Stats"));
        // The request goes out at construction, before m_7856_ runs, so frames drawn before the
        // reply reaches ClientDataCache show whatever the cache already holds.
        NetworkHandler.sendToServer(new RequestPlayerDataPacket());
    }

    @Override
    protected void m_7856_() {
        // Half of the space left after the panel size, e.g. f_96543_ = 480 and f_96544_ = 270 give
        // guiLeft = (480 - 320) / 2 = 80 and guiTop = (270 - 240) / 2 = 15; a screen smaller than
        // the panel makes these negative.
        this.guiLeft = (this.f_96543_ - GUI_WIDTH) / 2;
        this.guiTop = (this.f_96544_ - GUI_HEIGHT) / 2;

        // Buttons are created first so updateButtonStates has objects to set; the order reverses
        // nothing else, but without the call their flags would wait for the next m_86600_.
        createStatButtons();
        updateButtonStates();
    }

    private void createStatButtons() {
        int buttonWidth = 24;
        int buttonHeight = 24;
        // Buttons sit 40 px in from the panel's right edge, e.g. guiLeft = 80 gives x = 360, and
        // the five are stacked 28 px apart from guiTop + 68, the same rows renderAllStats draws
        // and updateHoveredStat tests.
        int buttonX = guiLeft + GUI_WIDTH - 40;
        int baseY = guiTop + 68;
        int statRowHeight = 28;

        // The key passed here is used both in the command text and by canAllocate, so it must
        // match the keys ClientDataCache stores stats under.
        healthPlusButton = this.m_142416_(Button.m_253074_(Component.m_237113_("+"), button -> executeAllocateCommand("health"))
                .m_252987_(buttonX, baseY, buttonWidth, buttonHeight)
                .m_253136_());

        strengthPlusButton = this.m_142416_(Button.m_253074_(Component.m_237113_("+"), button -> executeAllocateCommand("strength"))
                .m_252987_(buttonX, baseY + statRowHeight, buttonWidth, buttonHeight)
                .m_253136_());

        defensePlusButton = this.m_142416_(Button.m_253074_(Component.m_237113_("+"), button -> executeAllocateCommand("defense"))
                .m_252987_(buttonX, baseY + statRowHeight * 2, buttonWidth, buttonHeight)
                .m_253136_());

        speedPlusButton = this.m_142416_(Button.m_253074_(Component.m_237113_("+"), button -> executeAllocateCommand("speed"))
                .m_252987_(buttonX, baseY + statRowHeight * 3, buttonWidth, buttonHeight)
                .m_253136_());

        cursepowerPlusButton = this.m_142416_(Button.m_253074_(Component.m_237113_("+"), button -> executeAllocateCommand("cursepower"))
                .m_252987_(buttonX, baseY + statRowHeight * 4, buttonWidth, buttonHeight)
                .m_253136_());
    }

    /**
     * Sends one point per click as a command such as "allocatestat health 1", then queues a fresh
     * data request; when f_96541_ or its f_91074_ is null nothing is sent at all.
     */
    private void executeAllocateCommand(String statName) {
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            this.f_96541_.f_91074_.f_108617_.m_246623_("allocatestat " + statName + " 1");

            // The follow-up request is handed to execute instead of being sent inline; the
            // displayed values and button flags change only once ClientDataCache holds new values
            // and updateButtonStates runs again.
            this.f_96541_.execute(() -> {
                NetworkHandler.sendToServer(new RequestPlayerDataPacket());
            });
        }
    }

    /**
     * True only when data is loaded, at least one unallocated point remains and the stat is below
     * its cap; e.g. 3 points left with health at 50/50 gives false, at 49/50 gives true, and 0
     * points left gives false for every stat.
     */
    private boolean canAllocate(String statName) {
        if (!ClientDataCache.isDataLoaded()) {
            return false;
        }

        int unallocated = ClientDataCache.getUnallocated();
        if (unallocated <= 0) {
            return false;
        }

        int currentValue = ClientDataCache.getStat(statName);
        int maxValue = ClientDataCache.getStatMax(statName);

        return currentValue < maxValue;
    }

    /**
     * Recomputes each button's f_93623_ from canAllocate; the null checks let this run safely
     * before createStatButtons has built the buttons.
     */
    private void updateButtonStates() {
        if (healthPlusButton != null) {
            healthPlusButton.f_93623_ = canAllocate("health");
        }
        if (strengthPlusButton != null) {
            strengthPlusButton.f_93623_ = canAllocate("strength");
        }
        if (defensePlusButton != null) {
            defensePlusButton.f_93623_ = canAllocate("defense");
        }
        if (speedPlusButton != null) {
            speedPlusButton.f_93623_ = canAllocate("speed");
        }
        if (cursepowerPlusButton != null) {
            cursepowerPlusButton.f_93623_ = canAllocate("cursepower");
        }
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        updateButtonStates();
    }

    /**
     * Public hook that re-evaluates the button flags immediately instead of waiting for the next
     * m_86600_.
     */
    public void refreshDisplay() {
        updateButtonStates();
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Drawing order decides overlap: the panel goes down before super.m_88315_, and the
        // header, rows, footer and tooltip after it, so the tooltip is drawn last.
        this.m_280273_(guiGraphics);
        this.renderModernBackground(guiGraphics);

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        // Hover is worked out before the rows are drawn, so the row highlight and the tooltip use
        // this frame's mouse position.
        updateHoveredStat(mouseX, mouseY);

        if (ClientDataCache.isDataLoaded()) {
            renderStatInformation(guiGraphics, mouseX, mouseY);
        } else {
            // Placed at the panel's midpoint, (guiLeft + 160, guiTop + 120).
            guiGraphics.m_280137_(this.f_96547_, "Loading...", guiLeft + GUI_WIDTH / 2, guiTop + GUI_HEIGHT / 2, TEXT_PRIMARY);
        }
    }

    /**
     * Layers, in order: a translucent black copy shifted 2 px right and down as a shadow, the card
     * body, a 4-row gradient strip along the top, then a 1-px translucent white line on each of
     * the four edges.
     */
    private void renderModernBackground(GuiGraphics guiGraphics) {
        guiGraphics.m_280509_(guiLeft + 2, guiTop + 2, guiLeft + GUI_WIDTH + 2, guiTop + GUI_HEIGHT + 2, 0x60000000);

        guiGraphics.m_280509_(guiLeft, guiTop, guiLeft + GUI_WIDTH, guiTop + GUI_HEIGHT, CARD_BG);

        int barHeight = 4;
        // Row i uses ratio i/4, i.e. 0, 0.25, 0.5 and 0.75, so the last row stops short of the end
        // colour: grey 0xC0 (192) towards 0x80 (128) at 0.75 gives 192 - 64 * 0.75 = 144, or 0x90.
        for (int i = 0; i < barHeight; i++) {
            float progress = (float) i / barHeight;
            int color = blendColors(ACCENT_GRADIENT_START, ACCENT_GRADIENT_END, progress);
            guiGraphics.m_280509_(guiLeft, guiTop + i, guiLeft + GUI_WIDTH, guiTop + i + 1, color);
        }

        guiGraphics.m_280509_(guiLeft, guiTop, guiLeft + GUI_WIDTH, guiTop + 1, 0x40FFFFFF);
        guiGraphics.m_280509_(guiLeft, guiTop, guiLeft + 1, guiTop + GUI_HEIGHT, 0x40FFFFFF);
        guiGraphics.m_280509_(guiLeft + GUI_WIDTH - 1, guiTop, guiLeft + GUI_WIDTH, guiTop + GUI_HEIGHT, 0x40FFFFFF);
        guiGraphics.m_280509_(guiLeft, guiTop + GUI_HEIGHT - 1, guiLeft + GUI_WIDTH, guiTop + GUI_HEIGHT, 0x40FFFFFF);
    }

    /**
     * Interpolates each RGB channel linearly and truncates the result; the inputs' alpha is
     * ignored and the output is always opaque. E.g. 0xC0 to 0x80 at 0.5 gives 192 + (128 - 192) *
     * 0.5 = 160, so 0xFFA0A0A0.
     */
    private int blendColors(int color1, int color2, float ratio) {
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;

        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;

        int r = (int) (r1 + (r2 - r1) * ratio);
        int g = (int) (g1 + (g2 - g1) * ratio);
        int b = (int) (b1 + (b2 - b1) * ratio);

        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /**
     * Mirrors renderModernStatRow's geometry: x from guiLeft + 12 to guiLeft + 308 and y from rowY
     * to rowY + 24, both ends inclusive. With guiTop = 15, defense (index 2) has rowY = 15 + 68 +
     * 56 = 139 and is selected for mouseY 139 to 163; the gaps between rows leave hoveredStat
     * null.
     */
    private void updateHoveredStat(int mouseX, int mouseY) {
        hoveredStat = null;

        int baseY = guiTop + 68;
        int statRowHeight = 28;
        String[] statNames = {"health", "strength", "defense", "speed", "cursepower"};

        for (int i = 0; i < statNames.length; i++) {
            int rowY = baseY + i * statRowHeight;
            if (mouseX >= guiLeft + 12 && mouseX <= guiLeft + GUI_WIDTH - 12 &&
                    mouseY >= rowY && mouseY <= rowY + 24) {
                hoveredStat = statNames[i];
                break;
            }
        }
    }

    /**
     * Only reached when data is loaded; the tooltip comes after the header, rows and footer so it
     * is drawn over them.
     */
    private void renderStatInformation(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        renderHeader(guiGraphics);

        renderAllStats(guiGraphics);

        renderFooter(guiGraphics);

        if (hoveredStat != null) {
            renderTooltips(guiGraphics, mouseX, mouseY);
        }
    }

    /**
     * Title at guiTop + 16, then an 80 by 20 points badge centred horizontally at guiTop + 36 with
     * a 1-px coloured top line.
     */
    private void renderHeader(GuiGraphics guiGraphics) {
        guiGraphics.m_280137_(this.f_96547_, "Player Stats", guiLeft + GUI_WIDTH/2, guiTop + 16, TEXT_PRIMARY);

        int badgeX = guiLeft + GUI_WIDTH/2 - 40;
        int badgeY = guiTop + 36;
        int badgeWidth = 80;
        int badgeHeight = 20;

        guiGraphics.m_280509_(badgeX, badgeY, badgeX + badgeWidth, badgeY + badgeHeight, 0x40000000);
        guiGraphics.m_280509_(badgeX, badgeY, badgeX + badgeWidth, badgeY + badgeHeight, PROGRESS_BAR_BG);
        guiGraphics.m_280509_(badgeX, badgeY, badgeX + badgeWidth, badgeY + 1, POINTS_COLOR);

        String pointsText = "Points: " + ClientDataCache.getUnallocated();
        // The text is centred in the badge by measuring it: a 50-px string starts at badgeX + (80
        // - 50) / 2 = badgeX + 15.
        int textWidth = this.f_96547_.m_92895_(pointsText);
        guiGraphics.m_280488_(this.f_96547_, pointsText,
                badgeX + (badgeWidth - textWidth) / 2, badgeY + 6, POINTS_COLOR);
    }

    /**
     * The three arrays are parallel by index; adding a stat means extending all of them, the name
     * list in updateHoveredStat, a button in createStatButtons and a case in both tooltip
     * switches.
     */
    private void renderAllStats(GuiGraphics guiGraphics) {
        String[] statNames = {"health", "strength", "defense", "speed", "cursepower"};
        // The row label for cursepower is "Curse Energy", while getStatDisplayName gives the
        // tooltip title "Curse Power".
        String[] displayNames = {"Health", "Strength", "Defense", "Speed", "Curse Energy"};
        int[] colors = {HEALTH_COLOR, STRENGTH_COLOR, DEFENSE_COLOR, SPEED_COLOR, CURSEPOWER_COLOR};

        int baseY = guiTop + 68;
        int statRowHeight = 28;

        for (int i = 0; i < statNames.length; i++) {
            int rowY = baseY + i * statRowHeight;
            boolean isHovered = statNames[i].equals(hoveredStat);

            renderModernStatRow(guiGraphics, statNames[i], displayNames[i], colors[i], rowY, isHovered);
        }
    }

    /**
     * The row runs from guiLeft + 12, 296 px wide and 24 px tall; a hovered row gets the brighter
     * fill plus a 2-px strip in the stat colour on its left edge. Inside it: a 10-px colour swatch
     * at +6, the name at +22, "current/max" at +100 and the bar from +160 to +260.
     */
    private void renderModernStatRow(GuiGraphics guiGraphics, String statName, String displayName,
                                     int color, int y, boolean isHovered) {
        int rowX = guiLeft + 12;
        int rowWidth = GUI_WIDTH - 24;
        int rowHeight = 24;

        if (isHovered) {
            guiGraphics.m_280509_(rowX, y, rowX + rowWidth, y + rowHeight, STAT_ROW_HOVER);
            guiGraphics.m_280509_(rowX, y, rowX + 2, y + rowHeight, color);
        } else {
            guiGraphics.m_280509_(rowX, y, rowX + rowWidth, y + rowHeight, STAT_ROW_BG);
        }

        guiGraphics.m_280509_(rowX + 6, y + 6, rowX + 16, y + 16, color);

        guiGraphics.m_280488_(this.f_96547_, displayName, rowX + 22, y + 8, TEXT_PRIMARY);

        int currentPoints = ClientDataCache.getStat(statName);
        int maxPoints = ClientDataCache.getStatMax(statName);
        String valueText = currentPoints + "/" + maxPoints;
        int valueX = rowX + 100;

        guiGraphics.m_280488_(this.f_96547_, valueText, valueX, y + 8, POINTS_COLOR);

        int barX = rowX + 160;
        int barY = y + 8;
        int barWidth = 100;
        int barHeight = 8;

        renderModernProgressBar(guiGraphics, barX, barY, barWidth, barHeight, currentPoints, maxPoints, color);
    }

    /**
     * Fill width is current/max of the bar width, truncated: 37/50 on a 100-px bar gives 74 px.
     * With max zero or below only the background is drawn, which avoids dividing by zero.
     */
    private void renderModernProgressBar(GuiGraphics guiGraphics, int x, int y, int width, int height,
                                         int current, int max, int color) {
        guiGraphics.m_280509_(x, y, x + width, y + height, PROGRESS_BAR_BG);

        if (max > 0) {
            int fillWidth = (int)((double)current / max * width);
            guiGraphics.m_280509_(x, y, x + fillWidth, y + height, color);

            // The top 2 px of the fill are drawn again in the same colour at alpha 0x7F.
            guiGraphics.m_280509_(x, y, x + fillWidth, y + 2, addAlpha(color, 0.5f));

            // The percentage is drawn inside the fill, ending 4 px before its right end, but only
            // when the fill is wider than 20 px and the text would still start more than 2 px
            // inside the bar.
            if (fillWidth > 20) {
                // Two decimals, e.g. 37/50 gives "74.00%".
                String percentText = String.format("%.2f%%", (double)current / max * 100);
                int textX = x + fillWidth - this.f_96547_.m_92895_(percentText) - 4;
                if (textX > x + 2) {
                    guiGraphics.m_280488_(this.f_96547_, percentText, textX, y, TEXT_PRIMARY);
                }
            }
        }
    }

    /**
     * Replaces the alpha byte rather than scaling it: 0.5f gives (int) 127.5 = 127, so 0xFF8B0000
     * becomes 0x7F8B0000.
     */
    private int addAlpha(int color, float alpha) {
        int a = (int)(alpha * 255);
        return (a << 24) | (color & 0x00FFFFFF);
    }

    /**
     * Footer text sits 28 px above the panel bottom, under a 1-px divider at footerY - 4; the CT
     * name is left-aligned at guiLeft + 12 and the prestige text, if any, right-aligned 12 px from
     * the right edge.
     */
    private void renderFooter(GuiGraphics guiGraphics) {
        int footerY = guiTop + GUI_HEIGHT - 28;

        guiGraphics.m_280509_(guiLeft + 12, footerY - 4, guiLeft + GUI_WIDTH - 12, footerY - 3, STAT_ROW_BG);

        String ctText = getCTDisplayName();
        guiGraphics.m_280488_(this.f_96547_, ctText, guiLeft + 12, footerY, POINTS_COLOR);

        // A null prestige gives an empty string, so nothing is drawn on the right.
        String prestigeText = ClientDataCache.getPlayerPrestige() != null ?
                getPrestigeDisplayText(ClientDataCache.getPlayerPrestige()) : "";
        if (!prestigeText.isEmpty()) {
            int prestigeX = guiLeft + GUI_WIDTH - 12 - this.f_96547_.m_92895_(prestigeText);
            guiGraphics.m_280488_(this.f_96547_, prestigeText, prestigeX, footerY, POINTS_COLOR);
        }
    }

    /**
     * "prestige3" becomes "★ Prestige 3"; a "prestige" prefix followed by something non-numeric,
     * e.g. "prestigeX" or nothing at all, makes parseInt throw and the value is returned
     * unchanged, as is any other non-null value. Note that replace strips every occurrence of
     * "prestige", not only the leading one.
     */
    private String getPrestigeDisplayText(String prestige) {
        if (prestige != null && prestige.startsWith("prestige")) {
            try {
                int level = Integer.parseInt(prestige.replace("prestige", ""));
                return "★ Prestige " + level;
            } catch (NumberFormatException e) {
                return prestige;
            }
        }
        return prestige != null ? prestige : "";
    }

    /**
     * The tooltip list is rebuilt from the cache on every frame the mouse is over a row, then
     * passed to m_280666_ at the mouse position.
     */
    private void renderTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        List<Component> tooltip = createDetailedStatTooltip(hoveredStat);
        guiGraphics.m_280666_(this.f_96547_, tooltip, mouseX, mouseY);
    }

    // Shows the configured cap only when the server flagged it as set via "<key>_set" == 1
    private String appendMaxLevel(String baseText, String maxKey) {
        // Both lookups fall back to 0, so a missing flag drops the suffix; with the flag at 1 and
        // a cap of 100, "▸ Per Point: +0.500 Max Health" becomes "▸ Per Point: +0.500 Max Health
        // (Max: 100)".
        if (ClientDataCache.getEffectThreshold(maxKey + "_set", 0) != 1) {
            return baseText;
        }
        return baseText + " (Max: " + ClientDataCache.getEffectThreshold(maxKey, 0) + ")";
    }

    /**
     * Bold title, then lines specific to the stat built from ClientDataCache multipliers and
     * thresholds, then a blank line and a closing rule; a key outside the five cases gets only the
     * title and the closing lines.
     */
    private List<Component> createDetailedStatTooltip(String statName) {
        List<Component> lines = new ArrayList<>();
        String displayName = getStatDisplayName(statName);

        lines.add(Component.m_237113_("━━━ " + displayName + " ━━━").m_130938_(s -> s.m_131136_(true)));

        int currentPoints = ClientDataCache.getStat(statName);

        switch (statName) {
            case "health": {
                double mult = ClientDataCache.getMultiplierValue("health");
                // Total uses a base of 20: 10 points at 0.5 per point shows 20 + 5 = 25.00 HP and
                // a bonus of +5.00.
                double total = 20.0 + currentPoints * mult;
                lines.add(Component.m_237113_(""));
                lines.add(Component.m_237113_(appendMaxLevel("▸ Per Point: +" + String.format("%.3f", mult) + " Max Health", "health_points_max")).m_130938_(s -> s.m_178520_(HEALTH_COLOR)));
                lines.add(Component.m_237113_("▸ Total: " + String.format("%.2f", total) + " HP  (Base: 20.0)").m_130938_(s -> s.m_178520_(TEXT_SECONDARY)));
                lines.add(Component.m_237113_("▸ Bonus: +" + String.format("%.2f", currentPoints * mult))
                        .m_130938_(s -> s.m_178520_(0xFF90EE90)));
                break;
            }
            case "strength": {
                double mult = ClientDataCache.getMultiplierValue("strength");
                // Strength reports two separate per-point rates, attack and technique damage, each
                // with its own cap key and its own bonus line.
                double techDamageMult = ClientDataCache.getMultiplierValue("technique_damage");
                lines.add(Component.m_237113_(""));
                lines.add(Component.m_237113_(appendMaxLevel("▸ Per Point: +" + String.format("%.3f", mult) + " Attack", "strength_points_max")).m_130938_(s -> s.m_178520_(STRENGTH_COLOR)));
                lines.add(Component.m_237113_(appendMaxLevel("▸ Per Point: +" + String.format("%.3f", techDamageMult) + " Technique Damage", "technique_damage_points_max")).m_130938_(s -> s.m_178520_(STRENGTH_COLOR)));
                lines.add(Component.m_237113_("▸ Bonus: +" + String.format("%.3f", currentPoints * mult) + " Attack")
                        .m_130938_(s -> s.m_178520_(0xFF90EE90)));
                lines.add(Component.m_237113_("▸ Bonus: +" + String.format("%.3f", currentPoints * techDamageMult) + " Technique Damage")
                        .m_130938_(s -> s.m_178520_(0xFF90EE90)));
                break;
            }
            case "defense": {
                double armorMult = ClientDataCache.getMultiplierValue("defense_armor");
                double toughnessMult = ClientDataCache.getMultiplierValue("defense_toughness");
                double kbResistMult = ClientDataCache.getMultiplierValue("defense_kbresist");
                // Falls back to 20 points per level and a cap of 4 when the cache has no value;
                // e.g. 65 points gives min(65 / 20, 4) = 3, and 100 points gives min(5, 4) = 4.
                int interval = ClientDataCache.getEffectThreshold("defense_interval", 20);
                int maxLevel = ClientDataCache.getEffectThreshold("defense_max_level", 4);
                int resistanceLevel = Math.min(currentPoints / interval, maxLevel);
                lines.add(Component.m_237113_(""));
                lines.add(Component.m_237113_(appendMaxLevel("▸ Per Point: +" + String.format("%.3f", armorMult) + " Armor", "defense_armor_points_max")).m_130938_(s -> s.m_178520_(DEFENSE_COLOR)));
                lines.add(Component.m_237113_(appendMaxLevel("▸ Per Point: +" + String.format("%.3f", toughnessMult) + " Toughness", "defense_toughness_points_max")).m_130938_(s -> s.m_178520_(TEXT_MUTED)));
                lines.add(Component.m_237113_(appendMaxLevel("▸ Per Point: +" + String.format("%.4f", kbResistMult) + " KB Resist", "defense_kbresist_points_max")).m_130938_(s -> s.m_178520_(TEXT_MUTED)));
                // The suffix reads the same defense_max_level key that clamps resistanceLevel
                // above, though here with a fallback of 0 and only when defense_max_level_set is
                // 1.
                lines.add(Component.m_237113_(appendMaxLevel("▸ Every " + interval + " Points: +1 Level RES Effect", "defense_max_level")).m_130938_(s -> s.m_178520_(TEXT_SECONDARY)));
                lines.add(Component.m_237113_("▸ Current Effect: Resistance " + resistanceLevel).m_130938_(s -> s.m_178520_(0xFF87CEEB)));
                lines.add(Component.m_237113_("▸ Bonus: +" + String.format("%.2f", currentPoints * armorMult) + " Armor")
                        .m_130938_(s -> s.m_178520_(0xFF90EE90)));
                lines.add(Component.m_237113_("▸ Bonus: +" + String.format("%.3f", currentPoints * toughnessMult) + " Toughness")
                        .m_130938_(s -> s.m_178520_(0xFF90EE90)));
                lines.add(Component.m_237113_("▸ Bonus: +" + String.format("%.4f", currentPoints * kbResistMult) + " KB Resist")
                        .m_130938_(s -> s.m_178520_(0xFF90EE90)));
                break;
            }
            case "speed": {
                double mult = ClientDataCache.getMultiplierValue("speed");
                int jumpInterval = ClientDataCache.getEffectThreshold("speed_jump_interval", 20);
                int jumpMaxLevel = ClientDataCache.getEffectThreshold("speed_jump_max_level", 5);
                int djumpInterval = ClientDataCache.getEffectThreshold("speed_double_jump_interval", 20);
                int djumpMaxLevel = ClientDataCache.getEffectThreshold("speed_double_jump_max_level", 5);
                int accelInterval = ClientDataCache.getEffectThreshold("speed_accel_interval", 20);
                int accelMaxLevel = ClientDataCache.getEffectThreshold("speed_accel_max_level", 5);
                // Each speed effect is integer division clamped to its cap: with the defaults of
                // 20 and 5, 45 points gives level 2 for all three and 120 points gives min(6, 5) =
                // 5.
                int jumpLevel = Math.min(currentPoints / jumpInterval, jumpMaxLevel);
                int djumpLevel = Math.min(currentPoints / djumpInterval, djumpMaxLevel);
                int accelLevel = Math.min(currentPoints / accelInterval, accelMaxLevel);
                lines.add(Component.m_237113_(""));
                lines.add(Component.m_237113_(appendMaxLevel("▸ Per Point: +" + String.format("%.4f", mult) + " Speed", "speed_points_max")).m_130938_(s -> s.m_178520_(SPEED_COLOR)));
                lines.add(Component.m_237113_(appendMaxLevel("▸ Every " + jumpInterval + " Points: +1 Level JUMP Effect", "speed_jump_max_level")).m_130938_(s -> s.m_178520_(TEXT_SECONDARY)));
                lines.add(Component.m_237113_(appendMaxLevel("▸ Every " + djumpInterval + " Points: +1 Double Jump", "speed_double_jump_max_level")).m_130938_(s -> s.m_178520_(TEXT_SECONDARY)));
                lines.add(Component.m_237113_(appendMaxLevel("▸ Every " + accelInterval + " Points: +1 Level ACCEL", "speed_accel_max_level")).m_130938_(s -> s.m_178520_(TEXT_SECONDARY)));
                lines.add(Component.m_237113_("▸ Current Effect: Jump Boost " + jumpLevel).m_130938_(s -> s.m_178520_(0xFF98FB98)));
                lines.add(Component.m_237113_("▸ Current Effect: Double Jump " + djumpLevel).m_130938_(s -> s.m_178520_(0xFF98FB98)));
                lines.add(Component.m_237113_("▸ Current Effect: Acceleration " + accelLevel).m_130938_(s -> s.m_178520_(0xFF98FB98)));
                lines.add(Component.m_237113_("▸ Bonus: +" + String.format("%.4f", currentPoints * mult))
                        .m_130938_(s -> s.m_178520_(0xFF90EE90)));
                break;
            }
            case "cursepower": {
                double mult = ClientDataCache.getMultiplierValue("curse_power");
                // A base of 500 is added: 3 points at 25 per point shows 575 CP; %.0f rounds
                // rather than truncates.
                double total = 500.0 + currentPoints * mult;
                lines.add(Component.m_237113_(""));
                lines.add(Component.m_237113_(appendMaxLevel("▸ Per Point: +" + String.format("%.0f", mult) + " Curse Power", "cursepower_points_max")).m_130938_(s -> s.m_178520_(CURSEPOWER_COLOR)));
                lines.add(Component.m_237113_("▸ Total: " + String.format("%.0f", total) + " CP  (Base: 500)").m_130938_(s -> s.m_178520_(TEXT_SECONDARY)));
                lines.add(Component.m_237113_("▸ Bonus: +" + String.format("%.0f", currentPoints * mult))
                        .m_130938_(s -> s.m_178520_(0xFF90EE90)));
                break;
            }
        }

        lines.add(Component.m_237113_(""));
        lines.add(Component.m_237113_("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501").m_130938_(s -> s.m_178520_(TEXT_MUTED)));

        return lines;
    }

    /**
     * Tooltip titles; an unknown key is returned as it is.
     */
    private String getStatDisplayName(String statName) {
        return switch (statName) {
            case "health" -> "Health";
            case "strength" -> "Strength";
            case "defense" -> "Defense";
            case "speed" -> "Speed";
            case "cursepower" -> "Curse Power";
            default -> statName;
        };
    }

    private String getCTDisplayName() {
        // Looks up the nickname for the cached CT value through ClientDataCache.
        return ClientDataCache.getCTNickname(ClientDataCache.getPlayerCT());
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // The same binding checked for the screen closes it through m_7379_ and consumes the key;
        // a null binding or any other key goes to super.m_7933_.
        if (KeyBindings.OPEN_STAT_GUI != null && KeyBindings.OPEN_STAT_GUI.isActiveAndMatches(InputConstants.m_84827_(keyCode, scanCode))) {
            this.m_7379_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }
}
