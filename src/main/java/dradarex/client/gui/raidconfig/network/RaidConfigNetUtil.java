/*
 * Encodes a nested config value into a network buffer and decodes it back, as a pair that must
 * stay in step. writeObject emits a one-byte tag chosen by the value's runtime type and then its
 * body, recursing into list entries and into map keys and values. readObject switches on that tag
 * and rebuilds the same shape. Lists and maps carry their entry count before their entries, so the
 * reader knows where each collection ends without an end marker.
 */
package dradarex.client.gui.raidconfig.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Writes and reads the values of raid.yml: null, strings, booleans, integers, longs, doubles, and
 * lists and maps of them, nested. Each value is a type byte followed by its body, so the reader
 * gets back the same types, and maps keep their order.
 */
public final class RaidConfigNetUtil {
    /**
     * These tag numbers are the wire format, so renumbering one breaks reading data written with
     * the old number, and two equal tags would make the switch in readObject fail to compile.
     */
    private static final byte NULL = 0;
    private static final byte STRING = 1;
    private static final byte BOOLEAN = 2;
    private static final byte INTEGER = 3;
    private static final byte LONG = 4;
    private static final byte DOUBLE = 5;
    private static final byte LIST = 6;
    private static final byte MAP = 7;

    private RaidConfigNetUtil() {
    }

    /**
     * The type checks run in order. A top-level value that matches none of them throws before
     * anything is written, but an unsupported element inside a list or map throws only after the
     * enclosing tag, the count and the earlier entries are already in the buffer: List.of("a", new
     * Date()) leaves LIST, 2 and "a" written.
     */
    public static void writeObject(FriendlyByteBuf buf, Object value) {
        if (value == null) {
            buf.writeByte(NULL);
        } else if (value instanceof String s) {
            buf.writeByte(STRING);
            buf.m_130070_(s);
        } else if (value instanceof Boolean b) {
            buf.writeByte(BOOLEAN);
            buf.writeBoolean(b);
        } else if (value instanceof Integer i) {
            buf.writeByte(INTEGER);
            buf.writeInt(i);
        } else if (value instanceof Long l) {
            buf.writeByte(LONG);
            buf.writeLong(l);
        } else if (value instanceof Double d) {
            buf.writeByte(DOUBLE);
            buf.writeDouble(d);
        } else if (value instanceof List<?> list) {
            buf.writeByte(LIST);
            buf.m_130130_(list.size());
            for (Object entry : list) {
                writeObject(buf, entry);
            }
        } else if (value instanceof Map<?, ?> map) {
            buf.writeByte(MAP);
            buf.m_130130_(map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeObject(buf, entry.getKey());
                writeObject(buf, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Cannot send a " + value.getClass().getName() + " in a raid config");
        }
    }

    /**
     * Consumes exactly what one writeObject call wrote and leaves the buffer just past it, so
     * values written back to back are read back in turn.
     */
    public static Object readObject(FriendlyByteBuf buf) {
        byte type = buf.readByte();
        switch (type) {
            case NULL:
                return null;
            case STRING:
                return buf.m_130277_();
            case BOOLEAN:
                return buf.readBoolean();
            case INTEGER:
                return buf.readInt();
            case LONG:
                return buf.readLong();
            case DOUBLE:
                return buf.readDouble();
            case LIST: {
                int size = buf.m_130242_();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readObject(buf));
                }
                return list;
            }
            case MAP: {
                int size = buf.m_130242_();
                // A LinkedHashMap keeps entries in the order they arrive, so a map that was
                // ordered on the writing side stays ordered here.
                Map<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    // The key is read before its value because writeObject wrote them in that
                    // order.
                    Object key = readObject(buf);
                    map.put(key, readObject(buf));
                }
                return map;
            }
            // An unknown tag means the reader is out of step with the writer, so it throws rather
            // than guessing how many bytes to skip.
            default:
                throw new IllegalArgumentException("Unknown raid config value type " + type);
        }
    }
}
