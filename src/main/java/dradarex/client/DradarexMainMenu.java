/*
 * Replaces the title screen with one that draws its own background, logo, a tilted and scaled
 * splash line and a watermark, then its widgets. The splash line is picked once per instance when
 * the constructor runs loadSplash, and every frame reuses it. Rendering never calls the superclass
 * method, so everything on screen comes from the steps in m_88315_.
 */
package dradarex.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.math.Axis;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.util.Mth;
import net.minecraftforge.client.ForgeHooksClient;

import org.jetbrains.annotations.NotNull;

public class DradarexMainMenu extends TitleScreen {

    private static final ResourceLocation MINECRAFT_TITLE_TEXTURES = new ResourceLocation("textures/gui/logo.png");
    private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("textures/gui/background.png");
    private static final ResourceLocation SPLASHES_LOCATION = new ResourceLocation("minecraft", "texts/splashes.txt");

    private String splashText = null;

    public DradarexMainMenu() {
        loadSplash();
    }

    /**
     * Reads the splash resource as UTF-8, trims each line and drops blank ones, then picks one at
     * random; a missing resource, an empty list or any exception leaves splashText null, which
     * turns off the splash draw.
     */
    private void loadSplash() {
        try {
            Optional<Resource> resource = Minecraft.m_91087_().m_91098_().m_213713_(SPLASHES_LOCATION);
            if (resource.isPresent()) {
                List<String> lines = new ArrayList<>();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        resource.get().m_215507_(),
                        StandardCharsets.UTF_8
                ))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        line = line.trim();
                        if (!line.isEmpty()) {
                            lines.add(line);
                        }
                    }
                }
                if (!lines.isEmpty()) {
                    splashText = lines.get(ThreadLocalRandom.current().nextInt(lines.size()));
                }
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        int width = this.f_96543_;
        int height = this.f_96544_;

        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();

        graphics.m_280163_(BACKGROUND_TEXTURE, 0, 0, 0.0F, 0.0F, width, height, width, height);

        // Стандартный логотип Minecraft
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // The x position is half the width minus 128, half of the 256 drawn width, so on a screen
        // 854 wide the logo starts at 299.
        graphics.m_280163_(MINECRAFT_TITLE_TEXTURES, width / 2 - 128, 30, 0.0F, 0.0F, 256, 44, 256, 64);

        // Shifting by 24 puts the value in the top byte of an ARGB int; a result of 255 gives
        // 0xFF000000, and OR-ing it with 0xFFFF00 below yields opaque yellow 0xFFFFFF00.
        int alpha = Mth.m_14167_(255.0F) << 24;

        ForgeHooksClient.renderMainMenu(
                this, graphics, this.f_96547_,
                this.f_96543_, this.f_96544_, alpha
        );

        // ===== Жёлтый сплэш поверх логотипа =====
        if (splashText != null) {
            graphics.m_280168_().m_85836_();
            graphics.m_280168_().m_85837_(width / 2 + 90, 70.0, 0.0);
            graphics.m_280168_().m_252781_(Axis.f_252403_.m_252977_(-20.0F));

            // The time value's remainder mod 1000 is mapped onto 0 to 2π, so the term repeats
            // every 1000 units; a remainder of 250 gives π/2. That term, times 0.1 and passed
            // through m_14154_, is taken away from 3.3.
            float scale = 3.3F - Mth.m_14154_(Mth.m_14031_(Util.m_137550_() % 1000L / 1000.0F * ((float)Math.PI * 2F)) * 0.1F);
            // Dividing by the m_92895_ result plus 32 ties the scale to the splash: with a base of
            // 3.3 and a result of 68 the scale stays 3.3, while a result of 298 brings it down to
            // 1.0.
            scale = scale * 100.0F / (this.f_96547_.m_92895_(splashText) + 32);
            graphics.m_280168_().m_85841_(scale, scale, scale);
            graphics.m_280137_(this.f_96547_, this.splashText, 0, -8, 0xFFFF00 | alpha);

            graphics.m_280168_().m_85849_();
        }

        // Водяной знак сервера в левом нижнем углу
        this.f_96547_.m_271703_(
                ChatFormatting.DARK_AQUA + "Dradarex" + ChatFormatting.GOLD + " JujutsuCraft Server",
                2.0F, height - 10, -1, false,
                graphics.m_280168_().m_85850_().m_252922_(),
                graphics.m_280091_(),
                Font.DisplayMode.NORMAL,
                0,
                15728880
        );

        // Since super is never called, the widgets show up only through this loop, drawn last so
        // they sit above everything else.
        for (Renderable widget : this.f_169369_) {
            widget.m_88315_(graphics, mouseX, mouseY, partialTicks);
        }
    }
}
