/*
 * Tests how StatConfig loads dradarex-stats.toml from the Forge config folder. Each test writes
 * some TOML, reloads the shared instance and checks its getters. After each test the file is
 * deleted and reloaded. That load writes the default file again, as the first test checks, so
 * later tests start from defaults. The cases covered are a missing file, an override section for
 * one CT, a max level written in the file, and text where numbers belong.
 */
package dradarex.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StatConfigTest {
    /**
     * The file load() reads; when it is missing, load() writes it, as the first test asserts.
     */
    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("dradarex-stats.toml");
    /**
     * One instance serves every test, so values from one load stay until the next load.
     */
    private final StatConfig config = StatConfig.getInstance();

    /**
     * Creates the config folder if needed, overwrites the file with the given TOML, then reloads
     * so the getters reflect it.
     */
    private void load(String toml) throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, toml);
        config.load();
    }

    /** The other tests read the default file. */
    @AfterEach
    void restoreDefaults() throws IOException {
        Files.deleteIfExists(FILE);
        config.load();
    }

    @Test
    void aMissingFileIsWrittenWithTheDefaultsAndRead() throws IOException {
        // Start from no file, whatever an earlier test left behind.
        Files.deleteIfExists(FILE);
        config.load();

        // The written defaults include an override section for CT 5.0.
        assertTrue(Files.readString(FILE).contains("[ct_overrides.\"5.0\"]"));
        assertEquals(100, config.getBaseMax());
        assertEquals(5, config.getPrestigeBonusPerLevel());
        // Defaults differ per CT: 5.0 and 2.0 carry their own curse power, and -1.0 its own
        // strength.
        assertEquals(100.0, config.getMultipliersForCT("5.0").cursePower);
        assertEquals(0.287, config.getMultipliersForCT("-1.0").strength);
        assertEquals(50.0, config.getMultipliersForCT("2.0").cursePower);
        assertEquals("Honored One", config.getAllNicknames().get("2.0"));
        assertEquals(7, config.getThresholdsForCT("5.0").get("strength_interval"));
        // The default file sets an interval but no strength max level for 5.0, so its flag stays
        // 0.
        assertEquals(0, config.getThresholdsForCT("5.0").get("strength_max_level_set"));
    }

    @Test
    void anOverrideSectionChangesOnlyItsCT() throws IOException {
        // Only health and speed are given in ct_defaults; 2.0 overrides health and the strength
        // thresholds.
        load("""
                [ct_defaults]
                health = 0.4
                speed = 0.01

                [ct_overrides."2.0"]
                health = 0.9

                [ct_overrides."2.0".thresholds.strength]
                max_level = 25
                interval = 3
                """);

        StatConfig.CTMultipliers overridden = config.getMultipliersForCT("2.0");
        assertEquals(0.9, overridden.health);
        assertEquals(0.01, overridden.speed, "a field the section leaves out comes from ct_defaults");
        // A CT with no section of its own gets the ct_defaults value.
        assertEquals(0.4, config.getMultipliersForCT("3.0").health);
        assertEquals(25, config.getThresholdsForCT("2.0").get("strength_max_level"));
        // Thresholds come back as a flat map keyed effect_field, and a max_level in the section
        // sets the matching _max_level_set flag to 1.
        assertEquals(1, config.getThresholdsForCT("2.0").get("strength_max_level_set"));
        assertEquals(3, config.getThresholdsForCT("2.0").get("strength_interval"));
        // CT 3.0 keeps a strength max level of 18 with the flag at 0, so a value not written in
        // the file is not flagged.
        assertEquals(18, config.getThresholdsForCT("3.0").get("strength_max_level"));
        assertEquals(0, config.getThresholdsForCT("3.0").get("strength_max_level_set"));
    }

    @Test
    void aMaximumWrittenInTheFileIsFlaggedSetEvenAtItsDefault() throws IOException {
        load("""
                [effect_thresholds.defense]
                interval = 10
                max_level = 4
                """);

        assertEquals(4, config.getThresholdsForCT("default").get("defense_max_level"));
        assertEquals(1, config.getThresholdsForCT("default").get("defense_max_level_set"));
        assertEquals(10, config.getThresholdsForCT("default").get("defense_interval"));
        // The flag records only what the file wrote, so speed_jump, which the file leaves out,
        // stays 0.
        assertEquals(0, config.getThresholdsForCT("default").get("speed_jump_max_level_set"));
    }

    @Test
    void nonNumericValuesReadAsZeroOrFallBackInOverrides() throws IOException {
        // Text where a number belongs: in a top-level section it reads as 0, while in an override
        // the bad value falls back to ct_defaults.
        load("""
                [stat_limits]
                base_max = "lots"

                [ct_defaults]
                health = "high"
                strength = 0.3

                [ct_overrides."4.0"]
                strength = "more"
                """);

        assertEquals(0, config.getBaseMax());
        // The prestige bonus is absent from stat_limits and keeps the default of 5 seen in the
        // first test.
        assertEquals(5, config.getPrestigeBonusPerLevel());
        assertEquals(0.0, config.getMultipliersForCT("1.0").health);
        assertEquals(0.3, config.getMultipliersForCT("4.0").strength);
    }
}
