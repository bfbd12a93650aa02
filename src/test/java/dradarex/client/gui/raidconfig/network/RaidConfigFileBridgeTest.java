/*
 * Calls the file bridge's edit methods directly, each with a null first argument, and checks the
 * result's ok and error fields and the raid.yml contents through the editor test's helpers. Every
 * test starts from a fresh file that holds one arena, gamma. Snapshots turn nested map keys into
 * dotted keys while lists stay whole values, as the expected snapshot map shows.
 */
package dradarex.client.gui.raidconfig.network;

import static dradarex.client.gui.raidconfig.RaidConfigGuiTest.at;
import static dradarex.client.gui.raidconfig.RaidConfigGuiTest.raidYml;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RaidConfigFileBridgeTest {
    private static final Path RAID_YML = Path.of("plugins/Dradarex/raid.yml");

    @BeforeEach
    void oneArena() throws IOException {
        Files.deleteIfExists(RAID_YML);
        // The file is deleted first so createArena starts from nothing, and it must succeed or
        // every test fails here.
        assertTrue(RaidConfigFileBridge.createArena(null, "gamma").ok);
    }

    @Test
    void valuesAreSetAndRemovedByDottedPath() throws IOException {
        // The dotted path creates the map in between, so effectScalePerPlayer ends up under shop.
        assertTrue(RaidConfigFileBridge.setValue(null, "gamma", "shop.effectScalePerPlayer", 0.5).ok);
        assertTrue(RaidConfigFileBridge.setValue(null, "gamma", "gamestart", List.of("say go")).ok);
        assertEquals(0.5, at(raidYml(), "gamma", "shop", "effectScalePerPlayer"));
        assertEquals(Map.of("shop.effectScalePerPlayer", 0.5, "gamestart", List.of("say go")),
                RaidConfigFileBridge.getArenaSnapshot("gamma"));

        // Removing the only key leaves shop as an empty map in the file, which the snapshot then
        // omits, and removing a path that doesn't exist still reports ok.
        assertTrue(RaidConfigFileBridge.removeValue(null, "gamma", "shop.effectScalePerPlayer").ok);
        assertTrue(RaidConfigFileBridge.removeValue(null, "gamma", "no.such.path").ok);
        assertEquals(Map.of(), at(raidYml(), "gamma", "shop"));
        assertFalse(RaidConfigFileBridge.getArenaSnapshot("gamma").containsKey("shop"));
    }

    @Test
    void listEntriesAreAddedRemovedAndSetOnlyWithinRange() throws IOException {
        // Adding to a missing list key creates the list. "say b" is then replaced at index 1 and
        // "say a" removed at index 0, leaving only "say c", while setting y on {x: 1} merges it
        // into the entry.
        assertTrue(RaidConfigFileBridge.addListEntry(null, "gamma", "endwave", "say a").ok);
        assertTrue(RaidConfigFileBridge.addListEntry(null, "gamma", "endwave", "say b").ok);
        assertTrue(RaidConfigFileBridge.addListEntry(null, "gamma", "signs", Map.of("x", 1)).ok);
        assertTrue(RaidConfigFileBridge.setListEntryValue(null, "gamma", "endwave", 1, "say c").ok);
        assertTrue(RaidConfigFileBridge.setListEntryField(null, "gamma", "signs", 0, "y", 64).ok);
        assertTrue(RaidConfigFileBridge.removeListEntry(null, "gamma", "endwave", 0).ok);
        assertEquals(List.of("say c"), at(raidYml(), "gamma", "endwave"));
        assertEquals(Map.of("x", 1, "y", 64), at(raidYml(), "gamma", "signs", "0"));

        // The text is captured so the failing edits below can be shown to leave the file
        // untouched.
        String before = Files.readString(RAID_YML);
        // Valid indexes run from 0 to size minus 1: endwave is down to one entry, so 1 and -1 are
        // out of range, and so is 3 for the one-entry signs list.
        for (RaidConfigFileBridge.EditResult outOfRange : List.of(
                RaidConfigFileBridge.removeListEntry(null, "gamma", "endwave", 1),
                RaidConfigFileBridge.setListEntryValue(null, "gamma", "endwave", -1, "x"),
                RaidConfigFileBridge.setListEntryField(null, "gamma", "signs", 3, "y", 1))) {
            assertFalse(outOfRange.ok);
            assertTrue(outOfRange.error.contains("out of range"), outOfRange.error);
        }
        // A field can be set only on a map entry, and endwave's entry 0 is a string.
        RaidConfigFileBridge.EditResult notAMap = RaidConfigFileBridge.setListEntryField(null, "gamma", "endwave", 0, "y", 1);
        assertEquals("Entry at index 0 is not a map", notAMap.error);
        assertEquals(before, Files.readString(RAID_YML));
    }

    @Test
    void aMissingArenaIsNeitherEditedNorCreated() throws IOException {
        // Edits to an unknown arena fail without creating it, and creating an existing one is
        // refused. Afterwards the list is still just gamma, and a missing arena's snapshot is
        // empty rather than null.
        assertEquals("No such arena 'delta'", RaidConfigFileBridge.setValue(null, "delta", "maxPlayers", 2).error);
        assertEquals("No such arena 'delta'", RaidConfigFileBridge.deleteArena(null, "delta").error);
        assertEquals("Arena 'gamma' already exists", RaidConfigFileBridge.createArena(null, "gamma").error);
        assertNull(raidYml().get("delta"));
        assertEquals(Map.of(), RaidConfigFileBridge.getArenaSnapshot("delta"));
        assertEquals(List.of("gamma"), RaidConfigFileBridge.listArenaIds());
    }
}
