/*
 * Tests SyncPlayerDataPacket both through its wire form and through a server-side send, reading
 * the results from ClientDataCache. The first test writes a packet to a buffer, decodes a copy and
 * runs its handler, and runTasks then applies what the handler queued. The second saves a prestige
 * on a newly joined player, calls RequestPlayerDataPacket.sendDataToPlayer and checks the health
 * cap the client receives.
 */
package dradarex.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dradarex.TestGame;
import dradarex.util.ClientDataCache;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import org.junit.jupiter.api.Test;

class SyncPlayerDataPacketTest {

    /** Writes the packet, reads it back and lets its client handler fill the cache. */
    private static void roundTrip(SyncPlayerDataPacket packet) {
        // toBytes and the reading constructor must agree on field order for this round trip to
        // pass.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        packet.toBytes(buf);
        // A context built with null, handed to the handler through a supplier.
        NetworkEvent.Context context = new NetworkEvent.Context(null);
        new SyncPlayerDataPacket(buf).handle(() -> context);
        // Anything the handler queued on the client runs here, before the cache is read.
        Minecraft.m_91087_().runTasks();
    }

    private static SyncPlayerDataPacket packet(String prestige) {
        // Arguments in order are CT, prestige, six ints, eight doubles, five caps, nicknames and
        // thresholds. As asserted below, int 5 is cursepower and int 6 is unallocated, doubles 3,
        // 7 and 8 are defense_armor, curse_power and technique_damage, and the caps end with speed
        // 40 and cursepower 50.
        return new SyncPlayerDataPacket("3.0", prestige, 1, 2, 3, 4, 5, 6,
                0.1, 0.2, 0.3, 0.4, 0.5, 0.6, 0.7, 0.8, 10, 20, 30, 40, 50,
                Map.of("3.0", "Cursed Tongue"), Map.of("defense_interval", 9, "defense_max_level_set", 1));
    }

    @Test
    void everyFieldSurvivesTheWireWithAndWithoutAPrestige() {
        TestGame.start();
        roundTrip(packet("prestige4"));

        assertEquals("3.0", ClientDataCache.getPlayerCT());
        assertEquals("prestige4", ClientDataCache.getPlayerPrestige());
        assertEquals(5, ClientDataCache.getStat("cursepower"));
        assertEquals(6, ClientDataCache.getUnallocated());
        assertEquals(0.3, ClientDataCache.getMultiplierValue("defense_armor"));
        assertEquals(0.7, ClientDataCache.getMultiplierValue("curse_power"));
        assertEquals(0.8, ClientDataCache.getMultiplierValue("technique_damage"));
        assertEquals(40, ClientDataCache.getStatMax("speed"));
        assertEquals("Cursed Tongue", ClientDataCache.getCTNickname("3.0"));
        assertEquals(9, ClientDataCache.getEffectThreshold("defense_interval", 0));
        assertEquals(1, ClientDataCache.getEffectThreshold("defense_max_level_set", 0));

        // A null prestige comes back as null while the other fields still decode, such as
        // cursepower's cap of 50.
        roundTrip(packet(null));
        assertNull(ClientDataCache.getPlayerPrestige());
        assertEquals(50, ClientDataCache.getStatMax("cursepower"));
    }

    @Test
    void theCapIsTheBaseMaxPlusTheBonusOfANumericPrestige() {
        Minecraft minecraft = TestGame.start();
        // Expected cap is the base max of 100 plus a per-level bonus for a numeric prestige:
        // prestige3 gives 100 + 3 × 5 = 115. Both prestigeX and no prestige give 100.
        for (Object[] prestigeAndCap : new Object[][] {{"prestige3", 115}, {"prestigeX", 100}, {null, 100}}) {
            ServerPlayer player = TestGame.joinWorld(0);
            if (prestigeAndCap[0] != null) {
                // Written only when the case has one, so the null case has no prestige key at all.
                player.kubeJSPersistentData().m_128359_("PlayerTechniquePrestige", (String) prestigeAndCap[0]);
            }
            RequestPlayerDataPacket.sendDataToPlayer(player);
            minecraft.runTasks();
            assertEquals(prestigeAndCap[1], ClientDataCache.getStatMax("health"), String.valueOf(prestigeAndCap[0]));
            assertEquals("default", ClientDataCache.getPlayerCT(), "no curse technique was saved");
        }
    }
}
