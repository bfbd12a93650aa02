/*
 * Drives the stat screen that key P toggles. A player is given stats in their saved data, the
 * screen shows the values the server sends back, clicking "+" spends a free point, and each "+" is
 * enabled only while a point is free and the stat can still rise.
 */
package dradarex.client.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dradarex.TestGame;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class StatGuiTest {
    /**
     * 80 is the GLFW key code for P.
     */
    private static final int KEY_P = 80;

    /** A player with the given curse technique, prestige and stat points, saved as JujutsuCraft and KubeJS keep them. */
    static ServerPlayer player(double curseTechnique, String prestige, int health, int unallocated) {
        // Each call joins a fresh world, so stats from an earlier call don't carry over; strength
        // is always stored as 4.
        ServerPlayer player = TestGame.joinWorld(0);
        player.playerVariables().m_128347_("PlayerCurseTechnique", curseTechnique);
        CompoundTag stats = new CompoundTag();
        stats.m_128347_("health", health);
        stats.m_128347_("strength", 4);
        stats.m_128347_("unallocated", unallocated);
        // A null prestige leaves the key absent, which models a player without a prestige.
        if (prestige != null) {
            player.kubeJSPersistentData().m_128359_("PlayerTechniquePrestige", prestige);
        }
        player.kubeJSPersistentData().m_128365_("statSystem", stats);
        return player;
    }

    private static boolean shows(List<String> frame, String text) {
        return frame.stream().anyMatch(line -> line.contains(text));
    }

    @Test
    void pressingPShowsTheStatsFromTheServerAndPlusSpendsAPoint() {
        player(5.0, "prestige2", 10, 3);
        Minecraft minecraft = Minecraft.m_91087_();

        // The screen opens at once on the key press, but its values arrive from the server only
        // after the pending tasks run.
        minecraft.pressKey(KEY_P);
        assertInstanceOf(StatGui.class, minecraft.f_91080_);
        minecraft.runTasks();

        // The panel is centred: rows start at x 65, the health row at y 68.
        List<String> frame = TestGame.frame(100, 70);
        // From health 10, strength 4 and 3 free points the rows read "10/110" and "4/110";
        // technique 5.0 with "prestige2" shows as "Cursed Child" and "★ Prestige 2", and the mouse
        // over the health row brings up its total-HP tooltip.
        assertTrue(shows(frame, "\"Points: 3\""));
        assertTrue(shows(frame, "\"10/110\""));
        assertTrue(shows(frame, "\"4/110\""));
        assertTrue(shows(frame, "\"Cursed Child\""));
        assertTrue(shows(frame, "\"★ Prestige 2\""));
        assertTrue(shows(frame, "tooltip \"▸ Total: 25.00 HP  (Base: 20.0)\""));

        // The health row's "+" is the first.
        TestGame.click("+");
        frame = TestGame.frame(0, 0);
        // One point moved from free to health: 3 becomes 2 and 10 becomes 11.
        assertTrue(shows(frame, "\"Points: 2\""));
        assertTrue(shows(frame, "\"11/110\""));

        minecraft.pressKey(KEY_P);
        // A second press of P closes the screen and leaves none open.
        assertNull(minecraft.f_91080_);
    }

    @Test
    void plusIsActiveOnlyWithAFreePointAndBelowTheCap() {
        Minecraft minecraft = Minecraft.m_91087_();
        // Health 100 with one free point: the first button (health) must be disabled while the
        // second (strength) stays enabled.
        player(5.0, null, 100, 1);
        minecraft.pressKey(KEY_P);
        minecraft.runTasks();
        // Every Button on the screen, in widget order, so index 0 is the health row's "+" and
        // index 1 the strength row's.
        List<Button> plus = minecraft.f_91080_.f_169369_.stream()
                .filter(widget -> widget instanceof Button).map(Button.class::cast).toList();
        assertFalse(plus.get(0).f_93623_, "health is at its cap of 100");
        assertTrue(plus.get(1).f_93623_);

        player(5.0, null, 0, 0);
        minecraft.pressKey(KEY_P);
        minecraft.runTasks();
        // With no free point every button is disabled; the cast expects this screen to hold
        // nothing but Buttons.
        assertTrue(minecraft.f_91080_.f_169369_.stream().noneMatch(widget -> ((Button) widget).f_93623_));
    }
}
