/*
 * Holds the client's copy of one player's server-synced data in static fields: a CT identifier, a
 * prestige value, unallocated points, five named stats, and maps of stat caps, effect thresholds,
 * multipliers and CT nicknames. The static block fills defaults that serve until updatePlayerData
 * replaces them with server values and sets the loaded flag. Every getter reads these fields, and
 * each map lookup falls back to a fixed or caller-given value for a missing key.
 */
package dradarex.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-side cache for syncing player data from server to client
 */
@OnlyIn(Dist.CLIENT)
public class ClientDataCache {
    /**
     * Stays false until the first full updatePlayerData call, so callers can tell server values
     * from the defaults below.
     */
    private static boolean dataLoaded = false;
    private static String playerCT = "default";
    /**
     * Null until the server sends a value, so readers must handle null.
     */
    private static String playerPrestige = null;
    private static int unallocated = 0;
    
    /**
     * Updates overwrite only the five stat keys and never remove any, so these keys are always
     * present.
     */
    private static final Map<String, Integer> stats = new HashMap<>();
    private static final Map<String, Integer> statMaxValues = new HashMap<>();
    private static final Map<String, Integer> effectThresholds = new HashMap<>();
    private static final Map<String, Double> ctMultipliers = new HashMap<>();
    /**
     * Starts empty, so getCTNickname returns its argument unchanged until a server update adds
     * entries.
     */
    private static final Map<String, String> ctNicknames = new HashMap<>();

    static {
        // Initialize default stats
        stats.put("health", 0);
        stats.put("strength", 0);
        stats.put("defense", 0);
        stats.put("speed", 0);
        stats.put("cursepower", 0);
        
        // Initialize default max values
        statMaxValues.put("health", 100);
        statMaxValues.put("strength", 100);
        statMaxValues.put("defense", 100);
        statMaxValues.put("speed", 100);
        statMaxValues.put("cursepower", 100);
        
        // Initialize default thresholds
        effectThresholds.put("strength_interval", 7);
        effectThresholds.put("strength_max_level", 18);
        effectThresholds.put("defense_interval", 20);
        effectThresholds.put("defense_max_level", 4);
        effectThresholds.put("speed_jump_interval", 20);
        effectThresholds.put("speed_jump_max_level", 5);
        effectThresholds.put("speed_double_jump_interval", 20);
        effectThresholds.put("speed_double_jump_max_level", 5);
        
        // Initialize default multipliers
        ctMultipliers.put("health", 0.5);
        ctMultipliers.put("strength", 0.15);
        ctMultipliers.put("defense_armor", 0.25);
        ctMultipliers.put("defense_toughness", 0.1);
        ctMultipliers.put("defense_kbresist", 0.0025);
        ctMultipliers.put("speed", 0.002);
        ctMultipliers.put("curse_power", 50.0);
        ctMultipliers.put("technique_damage", 0.15);
    }

    /**
     * The four maps are cleared and refilled rather than merged. A default key absent from the
     * server's map is therefore dropped: if multipliers lacks "speed", getMultiplierValue("speed")
     * then returns 0.0 instead of 0.002.
     */
    public static void updatePlayerData(
            String ct,
            String prestige,
            int health,
            int strength,
            int defense,
            int speed,
            int cursepower,
            int unallocatedPoints,
            Map<String, Double> multipliers,
            Map<String, Integer> maxValues,
            Map<String, String> nicknames,
            Map<String, Integer> thresholds
    ) {
        playerCT = ct;
        playerPrestige = prestige;
        unallocated = unallocatedPoints;
        
        stats.put("health", health);
        stats.put("strength", strength);
        stats.put("defense", defense);
        stats.put("speed", speed);
        stats.put("cursepower", cursepower);
        
        ctMultipliers.clear();
        ctMultipliers.putAll(multipliers);
        
        statMaxValues.clear();
        statMaxValues.putAll(maxValues);
        
        ctNicknames.clear();
        ctNicknames.putAll(nicknames);
        
        effectThresholds.clear();
        effectThresholds.putAll(thresholds);
        
        // Set last, so it becomes true only after every copy above has succeeded.
        dataLoaded = true;
    }

    public static boolean isDataLoaded() {
        return dataLoaded;
    }

    public static String getPlayerCT() {
        return playerCT;
    }

    public static String getPlayerPrestige() {
        return playerPrestige;
    }

    public static int getUnallocated() {
        return unallocated;
    }

    public static int getStat(String statName) {
        return stats.getOrDefault(statName, 0);
    }

    public static int getStatMax(String statName) {
        // The fallback of 100 matches the default cap of each stat.
        return statMaxValues.getOrDefault(statName, 100);
    }

    /**
     * The caller supplies the fallback, because threshold keys vary by effect.
     */
    public static int getEffectThreshold(String key, int defaultValue) {
        return effectThresholds.getOrDefault(key, defaultValue);
    }

    public static double getMultiplierValue(String key) {
        return ctMultipliers.getOrDefault(key, 0.0);
    }

    public static String getCTNickname(String ct) {
        // An unknown CT falls back to its own identifier as the display name.
        return ctNicknames.getOrDefault(ct, ct);
    }
}
