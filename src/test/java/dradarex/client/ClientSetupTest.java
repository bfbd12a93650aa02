/*
 * Checks what the client shows once the mod has loaded: a TitleScreen is swapped for the mod's own
 * menu, which draws a fixed frame; a splash line is read from a pack on the context class loader;
 * the SKI block's render type; the two tooltip lines of HitenItem; and a HUD icon that appears
 * once SUPPRESSED is on the player. The field initializer starts the game, so it runs again for
 * every test method.
 */
package dradarex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dradarex.DradarexEffects;
import dradarex.TestGame;
import dradarex.blocks.ModBlocks;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.jujutsucraft.item.HitenItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientSetupTest {
    /**
     * Splash text is picked out of a frame by this colour suffix, since other text lines end in
     * different colours.
     */
    private static final String SPLASH_COLOUR = "colour #FFFFFF00";
    private final Minecraft minecraft = TestGame.start();

    @Test
    void theTitleScreenIsTheModsMenuWithoutASplashWhenNoneAreShipped() {
        // Opening a plain TitleScreen must leave DradarexMainMenu open, while opening that menu
        // directly must keep the very same instance.
        minecraft.m_91152_(new TitleScreen());
        assertEquals(DradarexMainMenu.class, minecraft.f_91080_.getClass());
        DradarexMainMenu menu = new DradarexMainMenu();
        minecraft.m_91152_(menu);
        assertSame(menu, minecraft.f_91080_, "the mod's own menu is not replaced again");

        List<String> frame = TestGame.frame(0, 0);
        // The frame must match line for line, so any extra draw or moved coordinate fails, and it
        // holds no splash line because no splashes file is reachable here.
        assertEquals(List.of(
                "blit minecraft:textures/gui/background.png at 0,0",
                "blit minecraft:textures/gui/logo.png at 85,30",
                "text \"§3Dradarex§6 JujutsuCraft Server\" at 2,230 colour #FFFFFFFF",
                "text \"Singleplayer\" at 177,114 colour #00FFFFFF"), frame);
    }

    @Test
    void aSplashLineIsDrawnFromTheSplashesFile(@TempDir Path pack) throws IOException {
        Path splashes = pack.resolve("assets/minecraft/texts/splashes.txt");
        Files.createDirectories(splashes.getParent());
        // The file pads its one entry with spaces and blank lines; the expected "Cursed!" shows
        // that blank lines are skipped and the entry is trimmed.
        Files.writeString(splashes, "\n  Cursed!  \n\n");
        Thread thread = Thread.currentThread();
        ClassLoader original = thread.getContextClassLoader();
        // The pack directory is reachable only through this child loader while the screen opens;
        // finally restores the original, so later tests can't see the file and the splash must
        // already be chosen when the frame is drawn below.
        try (URLClassLoader withPack = new URLClassLoader(new URL[] {pack.toUri().toURL()}, original)) {
            thread.setContextClassLoader(withPack);
            minecraft.m_91152_(new TitleScreen());
        } finally {
            thread.setContextClassLoader(original);
        }
        List<String> splash = TestGame.frame(0, 0).stream().filter(line -> line.endsWith(SPLASH_COLOUR)).toList();
        assertEquals(List.of("text \"Cursed!\" at -21,-8 " + SPLASH_COLOUR), splash);
    }

    @Test
    void theSkiBlockDrawsInTheCutoutLayer() {
        // The block's chunk render type must be the very object RenderType.m_110463_() returns,
        // not just an equal one.
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.getChunkRenderType(ModBlocks.SKI.get()));
    }

    @Test
    void theHitenTooltipIsTheMixinsTwoLines() {
        List<Component> tooltip = new ArrayList<>();
        HitenItem hiten = new HitenItem();
        // The level and flag arguments are null; the tooltip must still come out as exactly these
        // two lines, in this order.
        hiten.m_7373_(new ItemStack(hiten), null, tooltip, null);
        assertEquals(List.of("Special Grade Cursed Tool", "[Ability] Right Click to summon flames"),
                tooltip.stream().map(Component::getString).toList());
    }

    @Test
    void aSuppressedPlayerSeesTheIconAboveTheBottomOfTheHud() {
        // Level 0 gives an ordinary player; the icon doesn't depend on permissions.
        ServerPlayer player = TestGame.joinWorld(0);
        String icon = "blit dradarex:textures/screens/icon_suppressed.png at 0,195";
        // Checking before the effect is added shows the icon depends on the effect rather than
        // always being drawn.
        assertFalse(TestGame.frame(0, 0).contains(icon));

        // The effect lasts 100 ticks at amplifier 0, and the very next frame must show the icon,
        // with no tasks run in between.
        player.m_7292_(new MobEffectInstance(DradarexEffects.SUPPRESSED.get(), 100, 0));
        assertTrue(TestGame.frame(0, 0).contains(icon));
    }
}
