/*
 * Holds the stat-system settings in one shared instance: the base stat cap, the per-prestige
 * bonus, per-stat multipliers with per-id overrides, effect thresholds with per-id overrides, and
 * id nicknames. load() reads dradarex-stats.toml from the Forge config directory, writing a
 * default file first when none exists, and then replaces the fields. Until load() runs, the
 * getters return the hard-coded defaults from the field initializers. Multipliers and thresholds
 * are resolved per id by falling back from an override to the defaults. The getters hand out
 * copies or immutable values, so callers cannot change the stored state.
 */
package dradarex.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Process-wide stat settings read from dradarex-stats.toml; every access goes through the instance
 * lock.
 */
public final class StatConfig {

    /**
     * Immutable set of eight per-stat multipliers. Because every field is final,
     * getMultipliersForCT can share one instance across callers without copying.
     */
    public static final class CTMultipliers {
        public final double health;
        public final double strength;
        public final double defenseArmor;
        public final double defenseToughness;
        public final double defenseKbResist;
        public final double speed;
        public final double cursePower;
        public final double techniqueDamage;

        public CTMultipliers(double health, double strength, double defenseArmor,
                            double defenseToughness, double defenseKbResist,
                            double speed, double cursePower, double techniqueDamage) {
            this.health = health;
            this.strength = strength;
            this.defenseArmor = defenseArmor;
            this.defenseToughness = defenseToughness;
            this.defenseKbResist = defenseKbResist;
            this.speed = speed;
            this.cursePower = cursePower;
            this.techniqueDamage = techniqueDamage;
        }
    }

    private static final StatConfig INSTANCE = new StatConfig();

    private int baseMax = 100;
    private int prestigeBonusPerLevel = 5;

    /**
     * Matches the [ct_defaults] values in writeDefaults and the fallbacks in load, so the
     * behaviour is the same before and after a first load of the default file.
     */
    private CTMultipliers defaultMultipliers =
            new CTMultipliers(0.5, 0.15, 0.25, 0.1, 0.0025, 0.002, 50.0, 0.15);

    /**
     * Base threshold map. Each key that has a max also carries a "<key>_set" flag, 0 or 1, telling
     * whether the file gave that value explicitly.
     */
    private Map<String, Integer> effectThresholds = buildDefaultThresholds();

    /**
     * Keyed by the table name under ct_overrides exactly as written, e.g. "-1.0". Lookups need the
     * same string, so "-1" would not match.
     */
    private final Map<String, CTMultipliers> ctOverrides = new HashMap<>();

    /**
     * Holds only the threshold keys that an id's thresholds table sets. An id whose override table
     * has no thresholds maps to an empty map.
     */
    private final Map<String, Map<String, Integer>> thresholdOverrides = new HashMap<>();

    private final Map<String, String> ctNicknames = new HashMap<>();

    private StatConfig() {
    }

    public static StatConfig getInstance() {
        return INSTANCE;
    }

    /**
     * An unknown or null id gets the shared default multipliers. With the default file, "5.0"
     * resolves to its override with cursePower 100.0, while "2.0" falls back to the defaults with
     * 50.0.
     */
    public synchronized CTMultipliers getMultipliersForCT(String ctId) {
        return ctOverrides.getOrDefault(ctId, defaultMultipliers);
    }

    /**
     * Builds a fresh map on each call: the base thresholds first, then this id's overrides laid on
     * top. For example, if "-1.0" set thresholds.strength.max_level = 25, the result has
     * strength_max_level 25 and strength_max_level_set 1, with every other key taken from the base
     * map. The caller may change the returned map freely.
     */
    public synchronized Map<String, Integer> getThresholdsForCT(String ctId) {
        Map<String, Integer> result = new HashMap<>(effectThresholds);
        Map<String, Integer> overrides = thresholdOverrides.get(ctId);
        if (overrides != null) {
            result.putAll(overrides);
        }
        return result;
    }

    /**
     * Returns a read-only copy, so later reloads do not change a map that was already handed out.
     */
    public synchronized Map<String, String> getAllNicknames() {
        return Collections.unmodifiableMap(new HashMap<>(ctNicknames));
    }

    public synchronized int getBaseMax() {
        return baseMax;
    }

    public synchronized int getPrestigeBonusPerLevel() {
        return prestigeBonusPerLevel;
    }

    /**
     * Synchronized for the whole reload, so any getter on another thread waits and never sees a
     * half-loaded state.
     */
    public synchronized void load() {
        Path configFile = FMLPaths.CONFIGDIR.get().resolve("dradarex-stats.toml");
        // Only a missing file triggers the default write. An existing file, even one missing whole
        // sections, is read as it is, and absent keys take the fallbacks below.
        if (!Files.exists(configFile)) {
            writeDefaults(configFile);
        }

        try (CommentedFileConfig config = CommentedFileConfig.builder(configFile)
                .writingMode(WritingMode.REPLACE)
                .build()) {

            config.load();

            // getOrElse supplies the fallback only when the key is absent. A key that is present
            // with a non-numeric value becomes 0 through toInt, not the fallback.
            baseMax              = toInt(config.getOrElse("stat_limits.base_max",              100));
            prestigeBonusPerLevel = toInt(config.getOrElse("stat_limits.prestige_bonus_per_level", 5));


            // This must be built before the overrides loop, because each override's missing keys
            // fall back to these newly loaded defaults rather than to the previous ones.
            defaultMultipliers = new CTMultipliers(
                    toDbl(config.getOrElse("ct_defaults.health",             0.5)),
                    toDbl(config.getOrElse("ct_defaults.strength",           0.15)),
                    toDbl(config.getOrElse("ct_defaults.defense_armor",      0.25)),
                    toDbl(config.getOrElse("ct_defaults.defense_toughness",  0.1)),
                    toDbl(config.getOrElse("ct_defaults.defense_kbresist",   0.0025)),
                    toDbl(config.getOrElse("ct_defaults.speed",              0.002)),
                    toDbl(config.getOrElse("ct_defaults.cursepower",         50.0)),
                    toDbl(config.getOrElse("ct_defaults.technique_damage",   0.15))
            );

            // Overrides are cleared only once the file has loaded, so if parsing throws, the
            // previous overrides remain. A ct_overrides that is not a table counts as none.
            ctOverrides.clear();
            thresholdOverrides.clear();

            // Each sub-table of ct_overrides becomes one id, so [ct_overrides."-1.0"] gives the
            // entry "-1.0". A non-table value such as ct_overrides.x = 1 is skipped.
            if (config.get("ct_overrides") instanceof CommentedConfig ctOverridesSection) {
                for (CommentedConfig.Entry entry : ctOverridesSection.entrySet()) {
                    String ctId = entry.getKey();
                    if (entry.getValue() instanceof CommentedConfig section) {
                        // sectionDbl falls back to the default for a missing or non-numeric key.
                        // An override table with only cursepower = 100.0 therefore copies the
                        // other seven defaults.
                        ctOverrides.put(ctId, new CTMultipliers(
                                sectionDbl(section, "health",            defaultMultipliers.health),
                                sectionDbl(section, "strength",          defaultMultipliers.strength),
                                sectionDbl(section, "defense_armor",     defaultMultipliers.defenseArmor),
                                sectionDbl(section, "defense_toughness", defaultMultipliers.defenseToughness),
                                sectionDbl(section, "defense_kbresist",  defaultMultipliers.defenseKbResist),
                                sectionDbl(section, "speed",             defaultMultipliers.speed),
                                sectionDbl(section, "cursepower",        defaultMultipliers.cursePower),
                                sectionDbl(section, "technique_damage",  defaultMultipliers.techniqueDamage)
                        ));
                        // Stored even when the table has no thresholds, giving an empty map that
                        // adds nothing in getThresholdsForCT.
                        thresholdOverrides.put(ctId, sectionThresholdOverrides(section));
                    }
                }
            }

            // Replaced wholesale rather than merged, and loadThresholds fills every key, so a key
            // dropped from the file returns to its fallback on reload.
            effectThresholds = loadThresholds(config);

            ctNicknames.clear();
            // Only string values are kept; a number or a table under ct_nicknames is ignored.
            if (config.get("ct_nicknames") instanceof CommentedConfig nicknamesSection) {
                for (CommentedConfig.Entry entry : nicknamesSection.entrySet()) {
                    if (entry.getValue() instanceof String nickname) {
                        ctNicknames.put(entry.getKey(), nickname);
                    }
                }
            }

        } catch (Exception e) {
            // Any failure while building or reading the config is printed and swallowed. Fields
            // set before the failure keep their new values, and the rest keep their old ones.
            e.printStackTrace();
        }
    }

    /**
     * Lists the same keys and defaults as loadThresholds, so the map has the same shape before and
     * after load. Every _set flag starts at 0.
     */
    private static Map<String, Integer> buildDefaultThresholds() {
        Map<String, Integer> t = new HashMap<>();
        t.put("health_points_max", 100);
        t.put("health_points_max_set", 0);
        t.put("strength_interval", 7);
        t.put("strength_max_level", 18);
        t.put("strength_max_level_set", 0);
        t.put("strength_points_max", 100);
        t.put("strength_points_max_set", 0);
        t.put("technique_damage_points_max", 100);
        t.put("technique_damage_points_max_set", 0);
        t.put("defense_interval", 20);
        t.put("defense_max_level", 4);
        t.put("defense_max_level_set", 0);
        t.put("defense_armor_points_max", 100);
        t.put("defense_armor_points_max_set", 0);
        t.put("defense_toughness_points_max", 100);
        t.put("defense_toughness_points_max_set", 0);
        t.put("defense_kbresist_points_max", 100);
        t.put("defense_kbresist_points_max_set", 0);
        t.put("speed_jump_interval", 20);
        t.put("speed_jump_max_level", 5);
        t.put("speed_jump_max_level_set", 0);
        t.put("speed_double_jump_interval", 20);
        t.put("speed_double_jump_max_level", 5);
        t.put("speed_double_jump_max_level_set", 0);
        t.put("speed_accel_interval", 20);
        t.put("speed_accel_max_level", 5);
        t.put("speed_accel_max_level_set", 0);
        t.put("speed_points_max", 100);
        t.put("speed_points_max_set", 0);
        t.put("cursepower_points_max", 100);
        t.put("cursepower_points_max_set", 0);
        return t;
    }

    /**
     * Reads every threshold with its fallback, so the result always has all keys. With the default
     * file, strength_interval is 7 and has no flag, while strength_max_level is 18 with
     * strength_max_level_set 0 because its line is commented out.
     */
    private static Map<String, Integer> loadThresholds(CommentedFileConfig config) {
        Map<String, Integer> t = new HashMap<>();

        putThresholdWithMax(t, config, "effect_thresholds.health.points_max", "health_points_max", 100);

        putThreshold(t, config, "effect_thresholds.strength.interval",                "strength_interval",                7);
        putThresholdWithMax(t, config, "effect_thresholds.strength.max_level",        "strength_max_level",               18);
        putThresholdWithMax(t, config, "effect_thresholds.strength.points_max",       "strength_points_max",              100);
        putThresholdWithMax(t, config, "effect_thresholds.strength.technique_damage_points_max", "technique_damage_points_max", 100);

        putThreshold(t, config, "effect_thresholds.defense.interval",                "defense_interval",                 20);
        putThresholdWithMax(t, config, "effect_thresholds.defense.max_level",        "defense_max_level",                4);
        putThresholdWithMax(t, config, "effect_thresholds.defense.armor_points_max", "defense_armor_points_max",         100);
        putThresholdWithMax(t, config, "effect_thresholds.defense.toughness_points_max", "defense_toughness_points_max",  100);
        putThresholdWithMax(t, config, "effect_thresholds.defense.kbresist_points_max",  "defense_kbresist_points_max",   100);

        putThreshold(t, config, "effect_thresholds.speed.jump_interval",             "speed_jump_interval",              20);
        putThresholdWithMax(t, config, "effect_thresholds.speed.jump_max_level",     "speed_jump_max_level",             5);
        putThreshold(t, config, "effect_thresholds.speed.double_jump_interval",      "speed_double_jump_interval",       20);
        putThresholdWithMax(t, config, "effect_thresholds.speed.double_jump_max_level", "speed_double_jump_max_level",   5);
        putThreshold(t, config, "effect_thresholds.speed.accel_interval",            "speed_accel_interval",             20);
        putThresholdWithMax(t, config, "effect_thresholds.speed.accel_max_level",    "speed_accel_max_level",            5);
        putThresholdWithMax(t, config, "effect_thresholds.speed.points_max",         "speed_points_max",                 100);

        putThresholdWithMax(t, config, "effect_thresholds.cursepower.points_max",    "cursepower_points_max",            100);

        return t;
    }

    private static void putThreshold(Map<String, Integer> t, CommentedFileConfig cfg,
                                     String tomlPath, String key, int def) {
        t.put(key, toInt(cfg.getOrElse(tomlPath, def)));
    }

    // Also records in "<key>_set" whether the value was given explicitly in the file
    private static void putThresholdWithMax(Map<String, Integer> t, CommentedFileConfig cfg,
                                            String tomlPath, String key, int def) {
        putThreshold(t, cfg, tomlPath, key, def);
        // cfg.contains checks the path itself, so a value equal to the default still sets the _set
        // flag to 1 when it is written out in the file.
        t.put(key + "_set", cfg.contains(tomlPath) ? 1 : 0);
    }

    /**
     * Paths are relative to this id's thresholds table, so max_level = 25 under
     * [ct_overrides."-1.0".thresholds.strength] is read as strength.max_level. Without a
     * thresholds table the map stays empty.
     */
    private static Map<String, Integer> sectionThresholdOverrides(CommentedConfig section) {
        Map<String, Integer> o = new HashMap<>();
        if (!(section.get("thresholds") instanceof CommentedConfig thr)) return o;

        putOverrideWithMax(o, thr, "health.points_max", "health_points_max");

        putOverride(o, thr, "strength.interval",                "strength_interval");
        putOverrideWithMax(o, thr, "strength.max_level",        "strength_max_level");
        putOverrideWithMax(o, thr, "strength.points_max",       "strength_points_max");
        putOverrideWithMax(o, thr, "strength.technique_damage_points_max", "technique_damage_points_max");

        putOverride(o, thr, "defense.interval",                "defense_interval");
        putOverrideWithMax(o, thr, "defense.max_level",        "defense_max_level");
        putOverrideWithMax(o, thr, "defense.armor_points_max", "defense_armor_points_max");
        putOverrideWithMax(o, thr, "defense.toughness_points_max", "defense_toughness_points_max");
        putOverrideWithMax(o, thr, "defense.kbresist_points_max",  "defense_kbresist_points_max");

        putOverride(o, thr, "speed.jump_interval",             "speed_jump_interval");
        putOverrideWithMax(o, thr, "speed.jump_max_level",     "speed_jump_max_level");
        putOverride(o, thr, "speed.double_jump_interval",      "speed_double_jump_interval");
        putOverrideWithMax(o, thr, "speed.double_jump_max_level", "speed_double_jump_max_level");
        putOverride(o, thr, "speed.accel_interval",            "speed_accel_interval");
        putOverrideWithMax(o, thr, "speed.accel_max_level",    "speed_accel_max_level");
        putOverrideWithMax(o, thr, "speed.points_max",         "speed_points_max");

        putOverrideWithMax(o, thr, "cursepower.points_max",    "cursepower_points_max");

        return o;
    }

    private static void putOverride(Map<String, Integer> o, CommentedConfig thr,
                                    String tomlPath, String key) {
        // Absent keys are left out entirely, so the base value shows through when
        // getThresholdsForCT merges the maps.
        if (!thr.contains(tomlPath)) return;
        o.put(key, toInt(thr.get(tomlPath)));
    }

    private static void putOverrideWithMax(Map<String, Integer> o, CommentedConfig thr,
                                           String tomlPath, String key) {
        if (!thr.contains(tomlPath)) return;
        o.put(key, toInt(thr.get(tomlPath)));
        // Only ever sets the flag to 1, so an override cannot clear a _set flag that the base file
        // turned on.
        o.put(key + "_set", 1);
    }

    private static double toDbl(Object v) {
        // Non-numeric or null values become 0.0, whereas sectionDbl returns its fallback instead.
        return (v instanceof Number n) ? n.doubleValue() : 0.0;
    }

    private static int toInt(Object v) {
        // Number.intValue truncates toward zero, so 7.9 in the file becomes 7.
        return (v instanceof Number n) ? n.intValue() : 0;
    }

    private static double sectionDbl(CommentedConfig section, String key, double fallback) {
        Object v = section.get(key);
        return (v instanceof Number n) ? n.doubleValue() : fallback;
    }

    /**
     * Writes the initial file that load then parses. It sets overrides for "-1.0" and "5.0" and
     * leaves every max line and threshold override commented out, so every _set flag is 0 after
     * the first load.
     */
    private static void writeDefaults(Path path) {
        String content = """
                # Dradarex Stat System
                [stat_limits]
                base_max = 100
                prestige_bonus_per_level = 5

                [ct_defaults]
                health = 0.5
                strength = 0.15
                defense_armor = 0.25
                defense_toughness = 0.1
                defense_kbresist = 0.0025
                speed = 0.002
                cursepower = 50.0
                technique_damage = 0.15

                [ct_overrides."-1.0"]
                health = 0.65
                strength = 0.287
                defense_armor = 0.3
                defense_toughness = 0.2
                defense_kbresist = 0.005
                speed = 0.004
                cursepower = 0.0
                technique_damage = 0.287

                # [ct_overrides."-1.0".thresholds.strength]
                # max_level = 25

                # [ct_overrides."-1.0".thresholds.defense]
                # max_level = 6

                [ct_overrides."5.0"]
                health = 0.5
                strength = 0.15
                defense_armor = 0.25
                defense_toughness = 0.1
                defense_kbresist = 0.0025
                speed = 0.002
                cursepower = 100.0
                technique_damage = 0.15

                [effect_thresholds.health]
                # points_max = 100

                [effect_thresholds.strength]
                interval = 7
                # max_level = 18
                # points_max = 100
                # technique_damage_points_max = 100

                [effect_thresholds.defense]
                interval = 20
                # max_level = 4
                # armor_points_max = 100
                # toughness_points_max = 100
                # kbresist_points_max = 100

                [effect_thresholds.speed]
                jump_interval = 20
                # jump_max_level = 5
                double_jump_interval = 20
                # double_jump_max_level = 5
                accel_interval = 20
                # accel_max_level = 5
                # points_max = 100

                [effect_thresholds.cursepower]
                # points_max = 100

                [ct_nicknames]
                "-1.0" = "Ghost of the Zenin"
                "1.0"  = "King of Curses"
                "2.0"  = "Honored One"
                "3.0"  = "Cursed Tongue"
                "4.0"  = "Volcano Head"
                "5.0"  = "Cursed Child"
                """;
        try {
            // Creates the config directory first, since writeString needs the parent to exist. Any
            // I/O failure here is ignored, and load goes on to read the path.
            Files.createDirectories(path.getParent());
            Files.writeString(path, content);
        } catch (Exception e) {
        }
    }
}
