/*
 * Tests the HWB key end to end on the test client. Pressing V queues work, and runTasks runs it so
 * the server player's state can be read. A press needs the HWB_allowed tag and neither
 * HWB_COOLDOWN nor UNSTABLE. A successful press applies HWB with duration -1 and zeroes the damage
 * counter, and each refusal sends one chat line. The test calls joinWorld again for each case so
 * earlier tags and effects do not carry over.
 */
package dradarex.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dradarex.DradarexEffects;
import dradarex.TestGame;

import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

import org.junit.jupiter.api.Test;

class PressHWBPacketTest {
    /**
     * GLFW's code for the V key.
     */
    private static final int KEY_V = 86;

    private static void pressV() {
        Minecraft.m_91087_().pressKey(KEY_V);
        // Drains what the press queued, including tasks those queue, so results are ready when it
        // returns.
        Minecraft.m_91087_().runTasks();
    }

    @Test
    void pressingVWithTheTagStartsHWBWithNoEnd() {
        ServerPlayer player = TestGame.joinWorld(0);
        player.m_19880_().add("HWB_allowed");
        // Preset to 12 so the press can be seen resetting it to 0.
        player.getPersistentData().m_128350_("HWB Damage Counter", 12.0F);

        pressV();

        MobEffectInstance hwb = player.m_21124_(DradarexEffects.HWB.get());
        assertEquals(-1, hwb.m_19557_());
        assertEquals(0.0, player.getPersistentData().m_128459_("HWB Damage Counter"));
        assertTrue(player.messages().isEmpty());
    }

    @Test
    void theServerRefusesWithoutTheTagOnCooldownWhenUnstableAndWhileActive() {
        ServerPlayer player = TestGame.joinWorld(0);
        pressV();
        assertEquals(List.of("Haven't mastered it yet"), player.messages());
        assertFalse(player.m_21023_(DradarexEffects.HWB.get()));

        for (MobEffect blocking : List.of(DradarexEffects.HWB_COOLDOWN.get(), JujutsucraftModMobEffects.UNSTABLE.get())) {
            player = TestGame.joinWorld(0);
            player.m_19880_().add("HWB_allowed");
            // 200 ticks at level 0: any active instance blocks the press.
            player.m_7292_(new MobEffectInstance(blocking, 200, 0));
            pressV();
            assertEquals(List.of("Can't use it now."), player.messages());
            assertFalse(player.m_21023_(DradarexEffects.HWB.get()));
        }

        player = TestGame.joinWorld(0);
        // HWB is already on and the tag is absent.
        player.m_7292_(new MobEffectInstance(DradarexEffects.HWB.get(), 100, 0));
        pressV();
        // With no tag, a refused press would say "Haven't mastered it yet", so the silence shows
        // the active check comes before the tag check.
        assertTrue(player.messages().isEmpty(), "a second press while HWB is on does nothing");
        assertEquals(100, player.m_21124_(DradarexEffects.HWB.get()).m_19557_());
    }
}
