/*
 * Reads and rewrites the whole raid.yml file on every call, treating each top-level key as an
 * arena id whose value is a nested map. Path edits go through mutate, which loads the file,
 * applies a Mutation to the arena map in memory and saves only if the mutation throws nothing,
 * turning its exception message into a failed EditResult. getArenaSnapshot flattens one arena into
 * dotted keys, the same form the edit paths use. Nothing is cached, so each call sees whatever is
 * on disk at that moment.
 */
package dradarex.client.gui.raidconfig.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public final class RaidConfigFileBridge {
    /**
     * Relative path, resolved against the process working directory.
     */
    private static final File RAID_YML = new File("plugins/Dradarex/raid.yml");

    public static List<String> listArenaIds() {
        Map<String, Object> root = load();
        // Order follows the map the YAML loader built; a missing file gives an empty list.
        return new ArrayList<>(root.keySet());
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> getArenaSnapshot(String arenaId) {
        Map<String, Object> root = load();
        Object arena = root.get(arenaId);
        if (arena instanceof Map<?, ?> map) {
            Map<String, Object> flat = new LinkedHashMap<>();
            flatten("", (Map<String, Object>) map, flat);
            return flat;
        }
        // An unknown arena id, or one whose value is not a map, gives an empty immutable map.
        return Map.of();
    }

    public static EditResult setValue(MinecraftServer server, String arenaId, String path, Object value) {
        return mutate(server, arenaId, arenaMap -> setAtPath(arenaMap, path, value));
    }

    public static EditResult removeValue(MinecraftServer server, String arenaId, String path) {
        return mutate(server, arenaId, arenaMap -> removeAtPath(arenaMap, path));
    }

    public static EditResult addListEntry(MinecraftServer server, String arenaId, String path, Object entry) {
        return mutate(server, arenaId, arenaMap -> {
            // getListAtPath returns a copy, so the changed list must be written back with
            // setAtPath; a missing or non-list value starts a new list.
            List<Object> list = getListAtPath(arenaMap, path);
            list.add(entry);
            setAtPath(arenaMap, path, list);
        });
    }

    public static EditResult removeListEntry(MinecraftServer server, String arenaId, String path, int index) {
        return mutate(server, arenaId, arenaMap -> {
            List<Object> list = getListAtPath(arenaMap, path);
            // A list of 3 accepts indexes 0 to 2; -1 or 3 throws, mutate turns that into a failure
            // naming the path, and the file is not saved.
            if (index < 0 || index >= list.size()) {
                throw new IndexOutOfBoundsException("index " + index + " out of range for " + path);
            }
            list.remove(index);
            setAtPath(arenaMap, path, list);
        });
    }

    @SuppressWarnings("unchecked")
    public static EditResult setListEntryField(MinecraftServer server, String arenaId, String path,
                                               int index, String field, Object value) {
        return mutate(server, arenaId, arenaMap -> {
            List<Object> list = getListAtPath(arenaMap, path);
            if (index < 0 || index >= list.size()) {
                throw new IndexOutOfBoundsException("index " + index + " out of range for " + path);
            }
            Object rawEntry = list.get(index);
            if (!(rawEntry instanceof Map<?, ?> mapEntry)) {
                throw new IllegalArgumentException("Entry at index " + index + " is not a map");
            }
            // The entry is copied before the field is set, so the loaded map is not changed in
            // place; existing keys keep their order and a new field goes last.
            Map<String, Object> entry = new LinkedHashMap<>((Map<String, Object>) mapEntry);
            entry.put(field, value);
            list.set(index, entry);
            setAtPath(arenaMap, path, list);
        });
    }

    public static EditResult setListEntryValue(MinecraftServer server, String arenaId, String path,
                                               int index, Object value) {
        return mutate(server, arenaId, arenaMap -> {
            List<Object> list = getListAtPath(arenaMap, path);
            if (index < 0 || index >= list.size()) {
                throw new IndexOutOfBoundsException("index " + index + " out of range for " + path);
            }
            list.set(index, value);
            setAtPath(arenaMap, path, list);
        });
    }

    public static EditResult createArena(MinecraftServer server, String arenaId) {
        Map<String, Object> root = load();
        // Works on the root map directly instead of through mutate; an existing id fails rather
        // than being overwritten.
        if (root.containsKey(arenaId)) {
            return EditResult.failure("Arena '" + arenaId + "' already exists");
        }
        root.put(arenaId, new LinkedHashMap<String, Object>());
        save(root);
        return EditResult.success();
    }

    public static EditResult deleteArena(MinecraftServer server, String arenaId) {
        Map<String, Object> root = load();
        if (!root.containsKey(arenaId)) {
            return EditResult.failure("No such arena '" + arenaId + "'");
        }
        root.remove(arenaId);
        save(root);
        return EditResult.success();
    }

    private interface Mutation {
        void apply(Map<String, Object> arenaMap);
    }

    private static EditResult mutate(MinecraftServer server, String arenaId, Mutation mutation) {
        Map<String, Object> root = load();
        Object arena = root.get(arenaId);
        // A missing arena, or one whose value is not a map, fails before any change is made.
        if (!(arena instanceof Map<?, ?>)) {
            return EditResult.failure("No such arena '" + arenaId + "'");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> arenaMap = (Map<String, Object>) arena;
        try {
            // A failure partway through leaves the file untouched, because save is skipped on that
            // path.
            mutation.apply(arenaMap);
        } catch (Exception e) {
            return EditResult.failure(e.getMessage() != null ? e.getMessage() : e.toString());
        }
        // arenaMap is the same object root already holds, so this keeps the arena under its key.
        root.put(arenaId, arenaMap);
        save(root);
        return EditResult.success();
    }

    @SuppressWarnings("unchecked")
    private static void flatten(String prefix, Map<String, Object> map, Map<String, Object> out) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // {weaponDrops: {pools: {rare: {items: [...]}}}} becomes weaponDrops.pools.rare.items
            // -> [...]. Lists are kept whole, and an empty nested map yields no key at all.
            String key = prefix.isEmpty() ? entry.getKey() : prefix + "." + entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Map<?, ?> nested) {
                flatten(key, (Map<String, Object>) nested, out);
            } else {
                out.put(key, value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void setAtPath(Map<String, Object> root, String path, Object value) {
        // For a.b.c this walks a then b, creating an empty map at any step that is missing or not
        // a map, then puts c. A single key containing a dot cannot be addressed, since the dot
        // always splits the path.
        String[] parts = path.split("\\.");
        Map<String, Object> cursor = root;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = cursor.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                cursor.put(parts[i], next);
            }
            cursor = (Map<String, Object>) next;
        }
        cursor.put(parts[parts.length - 1], value);
    }

    @SuppressWarnings("unchecked")
    private static void removeAtPath(Map<String, Object> root, String path) {
        String[] parts = path.split("\\.");
        Map<String, Object> cursor = root;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = cursor.get(parts[i]);
            // A missing or non-map step stops without error, so removing an absent path still
            // reports success.
            if (!(next instanceof Map)) return;
            cursor = (Map<String, Object>) next;
        }
        cursor.remove(parts[parts.length - 1]);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> getListAtPath(Map<String, Object> root, String path) {
        String[] parts = path.split("\\.");
        Map<String, Object> cursor = root;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = cursor.get(parts[i]);
            // Missing steps are created as empty maps; the later setAtPath in each caller would
            // create them anyway.
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                cursor.put(parts[i], next);
            }
            cursor = (Map<String, Object>) next;
        }
        Object raw = cursor.get(parts[parts.length - 1]);
        if (raw instanceof List<?>) {
            return new ArrayList<Object>((List<Object>) raw);
        }
        return new ArrayList<Object>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> load() {
        // A missing file reads as an empty root, and so does a file whose top level is not a map,
        // such as an empty file or a list.
        if (!RAID_YML.exists()) return new LinkedHashMap<String, Object>();
        try (FileInputStream fis = new FileInputStream(RAID_YML);
             InputStreamReader reader = new InputStreamReader(fis, StandardCharsets.UTF_8)) {
            Yaml yaml = new Yaml();
            Object loaded = yaml.load(reader);
            if (loaded instanceof Map<?, ?> map) {
                return (Map<String, Object>) map;
            }
            return new LinkedHashMap<String, Object>();
        } catch (IOException e) {
            throw new RuntimeException("Failed to read raid.yml", e);
        }
    }

    private static void save(Map<String, Object> root) {
        DumperOptions options = new DumperOptions();
        // Block style writes nested maps and lists one item per line rather than inline.
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setPrettyFlow(true);
        Yaml yaml = new Yaml(options);
        // Creates the parent folder if needed; the file is then truncated and rewritten in full.
        RAID_YML.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(RAID_YML, StandardCharsets.UTF_8)) {
            yaml.dump(root, writer);
        } catch (IOException e) {
            throw new RuntimeException("Failed to save raid.yml", e);
        }
    }

    /**
     * Built only through the two factories: success always has a null error, failure carries the
     * given text.
     */
    public static final class EditResult {
        public final boolean ok;
        public final String error;
        private EditResult(boolean ok, String error) {
            this.ok = ok;
            this.error = error;
        }
        public static EditResult success() { return new EditResult(true, null); }
        public static EditResult failure(String error) { return new EditResult(false, error); }
    }
}
