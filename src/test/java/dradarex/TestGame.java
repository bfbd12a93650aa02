package dradarex;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/**
 * The stand-in game as the tests drive it: the mods load once per run, and each test that needs a
 * player joins a fresh world.
 */
public final class TestGame {
    private TestGame() {
    }

    /**
     * Called at the start of tests and from field initializers. runTasks lets the work queued
     * during loading finish before the caller looks at the game.
     */
    public static Minecraft start() {
        ModLoader.loadMods();
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.runTasks();
        return minecraft;
    }

    public static ServerPlayer joinWorld(int permissionLevel) {
        Minecraft minecraft = start();
        minecraft.joinWorld();
        ServerPlayer player = minecraft.m_91092_().getPlayer();
        // Set after joining, so it applies to the player the tests then drive. The tests use 2
        // where edits must go through and lower levels where they must be refused.
        player.setPermissionLevel(permissionLevel);
        return player;
    }

    /** Clicks the button of the open screen that shows this label, then lets the pending tasks run. */
    public static void click(String label) {
        Minecraft minecraft = Minecraft.m_91087_();
        button(minecraft.f_91080_, label).press();
        minecraft.runTasks();
    }

    /**
     * Matches the whole label text, and the first match wins. Throws an AssertionError naming the
     * screen when no button matches.
     */
    public static Button button(Screen screen, String label) {
        return screen.f_169369_.stream()
                .filter(widget -> widget instanceof Button button && button.m_6035_().getString().equals(label))
                .map(Button.class::cast)
                .findFirst()
                .orElseThrow(() -> new AssertionError("No button '" + label + "' in " + screen.getClass().getSimpleName()));
    }

    /**
     * Returns one line per draw call; tests match against the text of these lines.
     */
    public static List<String> frame(int mouseX, int mouseY) {
        return Minecraft.m_91087_().renderFrame(mouseX, mouseY);
    }
}
