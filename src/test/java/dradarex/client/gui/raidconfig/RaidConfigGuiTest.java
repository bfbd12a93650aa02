/*
 * Drives the raid config editor end to end. An operator opens it with the dradarex_raid_config
 * command, clicks through arenas and categories and answers text prompts, and each test then reads
 * raid.yml back from disk to check what was stored and with which types. raidYml and at are public
 * and static so the file bridge tests reuse them. Each test starts without the file, so no result
 * depends on an earlier test.
 */
package dradarex.client.gui.raidconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dradarex.TestGame;
import dradarex.client.gui.raidconfig.network.RaidConfigEditPacket;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

public class RaidConfigGuiTest {
    /**
     * A relative path, resolved against the working directory of the test run;
     * RaidConfigFileBridgeTest uses the same path.
     */
    static final Path RAID_YML = Path.of("plugins/Dradarex/raid.yml");
    private final Minecraft minecraft = Minecraft.m_91087_();

    @BeforeEach
    void noRaidConfigYet() throws IOException {
        Files.deleteIfExists(RAID_YML);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> raidYml() throws IOException {
        // A missing file reads as an empty map rather than failing. SnakeYAML loads whole numbers
        // as Integer and decimals as Double, which the type-sensitive assertions rely on.
        return Files.exists(RAID_YML) ? (Map<String, Object>) new Yaml().load(Files.readString(RAID_YML)) : Map.of();
    }

    @SuppressWarnings("unchecked")
    public static Object at(Map<String, Object> map, String... keys) {
        // Takes one key per step: on a List the key is parsed as an index, otherwise the value is
        // treated as a map. For "beta", "shop", "tagUpgrades", "0", "name" it walks two maps, then
        // the list, its entry 0, and that entry's name. A missing key yields null, and any further
        // step after it throws NullPointerException.
        Object value = map;
        for (String key : keys) {
            value = value instanceof List<?> list ? list.get(Integer.parseInt(key)) : ((Map<String, Object>) value).get(key);
        }
        return value;
    }

    private EditBox box(String label) {
        // Several rows can share a label; this takes the first in widget order.
        return boxes(label).get(0);
    }

    private List<EditBox> boxes(String label) {
        // Matches the label exactly, on whichever screen is open at the moment of the call.
        return minecraft.f_91080_.f_169369_.stream()
                .filter(widget -> widget instanceof EditBox box && box.m_6035_().getString().equals(label))
                .map(EditBox.class::cast).toList();
    }

    /** Types into the open prompt and confirms it. */
    private void answer(String text) {
        // Fails right away if no prompt is open, so a click that didn't open one shows up here
        // instead of as a wrong value later.
        assertInstanceOf(TextPromptScreen.class, minecraft.f_91080_);
        box("value").m_94144_(text);
        TestGame.click("Confirm");
    }

    /** Types the command in chat; the editor must stay open once the chat screen has closed. */
    private RaidConfigGui openEditor() {
        // The command is typed as chat; running the tasks lets the server answer and open the
        // editor, which must then be the open screen.
        minecraft.typeCommand("dradarex_raid_config");
        minecraft.runTasks();
        return assertInstanceOf(RaidConfigGui.class, minecraft.f_91080_);
    }

    /** A turn of the mouse wheel over the open screen. */
    private void scroll() {
        minecraft.f_91080_.m_6050_(0, 0, -1);
    }

    @Test
    void anOperatorCreatesAnArenaSetsAGeneralFieldAndDeletesIt() throws IOException {
        // Level 2 is enough to run the command; the refusal test shows that level 1 is not.
        TestGame.joinWorld(2);
        RaidConfigGui gui = openEditor();

        // The new arena's id comes from a prompt, and once it is answered the editor selects that
        // arena.
        TestGame.click("+ New Arena");
        answer("alpha");
        assertEquals("alpha", gui.arenaId());

        TestGame.click("General");
        box("queueDimension").m_94144_("minecraft:the_end");
        TestGame.click("Save changes");
        // A General field is stored directly under the arena's key, with no section between them.
        assertEquals("minecraft:the_end", at(raidYml(), "alpha", "queueDimension"));

        TestGame.click("Back");
        // Deleting asks for confirmation; after "Yes" the key is gone from the file, no arena is
        // selected, and the editor asks for an arena again.
        TestGame.click("Delete this arena");
        TestGame.click("Yes");
        assertFalse(raidYml().containsKey("alpha"));
        assertNull(gui.arenaId());
        assertTrue(TestGame.frame(0, 0).stream().anyMatch(line -> line.contains("\"Select an arena\"")));
    }

    @Test
    void editsInEachCategoryLandInRaidYmlWithTheirTypes() throws IOException {
        // The arena is in the file before the editor opens, so it is listed as the button "beta".
        Files.createDirectories(RAID_YML.getParent());
        Files.writeString(RAID_YML, "beta:\n  maxPlayers: 4\n");
        TestGame.joinWorld(2);
        openEditor();
        TestGame.click("beta");

        TestGame.click("General");
        // The box shows the stored 4 as text, and the saved "6" must come back as the integer 6,
        // not a string.
        assertEquals("4", box("maxPlayers").m_94155_());
        box("maxPlayers").m_94144_("6");
        TestGame.click("Save changes");
        assertEquals(6, at(raidYml(), "beta", "maxPlayers"));

        TestGame.click("Queue Spawn");
        // Adding a field takes two prompts, first its name and then its value, and "5" is stored
        // as an integer.
        TestGame.click("+ Add field");
        answer("x");
        answer("5");
        assertEquals(5, at(raidYml(), "beta", "queueSpawn", "x"));
        TestGame.click("Back");
        TestGame.click("Back");

        TestGame.click("Waves");
        // Wave "1" becomes the key wave1; adding a custom mob gives it money 0, and the wave gets
        // an empty effects addition list.
        TestGame.click("+ Add wave");
        answer("1");
        TestGame.click("Wave 1");
        TestGame.click("+ Add custom mob");
        answer("jujutsucraft:sukuna");
        assertEquals(0, at(raidYml(), "beta", "waves", "wave1", "mobs", "jujutsucraft:sukuna", "money"));
        assertEquals(List.of(), at(raidYml(), "beta", "waves", "wave1", "effects", "addition"));
        TestGame.click("Back");
        TestGame.click("Back");

        TestGame.click("Mob Pools");
        // A new pool takes two prompts, its name and then a first mob id, which gets money 0.
        TestGame.click("+ Add pool");
        answer("boss");
        answer("minecraft:zombie");
        assertEquals(0, at(raidYml(), "beta", "mob_pools", "boss", "minecraft:zombie", "money"));
        TestGame.click("Back");

        TestGame.click("Shop");
        // The label carries the current entry count. A new entry gets basePrice 10.0, and removing
        // entry 0 leaves an empty list under the key rather than removing it.
        TestGame.click("Tag Upgrades [0 entries]");
        TestGame.click("+ Add entry");
        box("name").m_94144_("Speed Boost");
        TestGame.click("Save changes");
        assertEquals("Speed Boost", at(raidYml(), "beta", "shop", "tagUpgrades", "0", "name"));
        assertEquals(10.0, at(raidYml(), "beta", "shop", "tagUpgrades", "0", "basePrice"));
        TestGame.click("Remove entry 0");
        assertEquals(List.of(), at(raidYml(), "beta", "shop", "tagUpgrades"));
        TestGame.click("Back");
        TestGame.click("Back");

        TestGame.click("Weapon Drops");
        TestGame.click("+ Add drop pool");
        answer("swords");
        // Wave "3" is stored as wave_3, with an underscore unlike wave1, and referencing a pool
        // adds an entry whose type is the pool's name.
        TestGame.click("+ Add wave drop list");
        answer("3");
        TestGame.click("Wave 3 drops [0]");
        TestGame.click("+ Reference pool");
        answer("swords");
        assertEquals("swords", at(raidYml(), "beta", "weaponDrops", "wave_3", "0", "type"));
        TestGame.click("Back");
        TestGame.click("Pool: swords - items [0]");
        TestGame.click("+ Add entry");
        // Only the name is typed; the saved tag also gets type "boolean" and value "true".
        TestGame.click("nbtTags [0]");
        TestGame.click("+ Add tag");
        box("name").m_94144_("Unbreakable");
        TestGame.click("Save changes");
        assertEquals(List.of(Map.of("name", "Unbreakable", "type", "boolean", "value", "true")),
                at(raidYml(), "beta", "weaponDrops", "pools", "swords", "items", "0", "nbtTags"));
    }

    @Test
    void belowLevelTwoTheCommandAndEditsAreRefused() throws IOException {
        // At level 1 the command is unknown to the client, so no screen opens even before the
        // tasks run, and the player's only message is the unknown-command error.
        ServerPlayer player = TestGame.joinWorld(1);
        minecraft.typeCommand("dradarex_raid_config");
        assertNull(minecraft.f_91080_);
        minecraft.runTasks();
        assertEquals(List.of("Unknown or incomplete command: dradarex_raid_config"), player.messages());

        Files.createDirectories(RAID_YML.getParent());
        Files.writeString(RAID_YML, "beta:\n  maxPlayers: 4\n");
        player.setPermissionLevel(2);
        RaidConfigGui gui = openEditor();
        TestGame.click("beta");
        // The level drops to 0 after the editor has opened, which shows that the server checks
        // permission on each edit and not only when the editor opens.
        player.setPermissionLevel(0);
        // The edit is sent directly rather than typed, so the screen's own checks play no part.
        gui.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, "beta", "maxPlayers", -1, null, 9);
        minecraft.runTasks();

        // The file keeps 4, and the editor shows the server's refusal.
        assertEquals(4, at(raidYml(), "beta", "maxPlayers"));
        assertTrue(TestGame.frame(0, 0).stream().anyMatch(line -> line.contains("\"Error: No permission\"")));
    }

    @Test
    void typedTextSurvivesScrollingAndRowChangesUntilSaved() throws IOException {
        Files.createDirectories(RAID_YML.getParent());
        // One wave with an effect, a shop entry and a pool item with two NBT tags, so each row
        // edited below starts from data already in the file.
        Files.writeString(RAID_YML, """
                beta:
                  waves:
                    wave1:
                      effects: {addition: [minecraft:speed infinite 1]}
                      mobs: {minecraft:zombie: {amount: 1, timer: 1, money: 0}}
                  shop:
                    tagUpgrades: [{name: Old}]
                  weaponDrops:
                    pools:
                      swords:
                        items: [{type: minecraft:iron_sword, nbtTags: [{name: A}, {name: B}]}]
                """);
        TestGame.joinWorld(2);
        openEditor();
        TestGame.click("beta");

        TestGame.click("Waves");
        TestGame.click("Wave 1");
        // Scrolling between typing and saving must not lose the typed text; "3" is then saved as
        // an integer.
        box("amount").m_94144_("3");
        scroll();
        TestGame.click("Save changes");
        assertEquals(3, at(raidYml(), "beta", "waves", "wave1", "mobs", "minecraft:zombie", "amount"));
        TestGame.click("Back");
        // Adding a wave that exists leaves its effects alone.
        TestGame.click("+ Add wave");
        answer("1");
        // Re-adding an existing wave keeps its speed effect.
        assertEquals(List.of("minecraft:speed infinite 1"), at(raidYml(), "beta", "waves", "wave1", "effects", "addition"));
        TestGame.click("Back");

        TestGame.click("Shop");
        TestGame.click("Tag Upgrades [1 entries]");
        box("name").m_94144_("New");
        scroll();
        TestGame.click("Save changes");
        assertEquals("New", at(raidYml(), "beta", "shop", "tagUpgrades", "0", "name"));
        TestGame.click("Back");
        TestGame.click("Back");

        TestGame.click("Weapon Drops");
        TestGame.click("Pool: swords - items [1]");
        TestGame.click("nbtTags [2]");
        // The second tag's name is edited, then the first "Remove" deletes the first tag; the
        // typed "Kept" must follow its entry as the rows shift, and the saved entry also gains the
        // default type and value that the file's entry lacked.
        boxes("name").get(1).m_94144_("Kept");
        TestGame.click("Remove");
        scroll();
        TestGame.click("Save changes");
        assertEquals(List.of(Map.of("name", "Kept", "type", "boolean", "value", "true")),
                at(raidYml(), "beta", "weaponDrops", "pools", "swords", "items", "0", "nbtTags"));
    }

    @Test
    void aPromptKeepsAnInitialValueLongerThanTheDefaultLimit() {
        // The prompt is built with an initial value longer than the box's default limit;
        // confirming without typing must hand back the whole line to the callback.
        TestGame.start();
        String line = "broadcast {player} reached the final wave of the arena";
        AtomicReference<String> confirmed = new AtomicReference<>();
        minecraft.m_91152_(new TextPromptScreen(null, "new line", line, confirmed::set));
        TestGame.click("Confirm");
        assertEquals(line, confirmed.get());
    }
}
