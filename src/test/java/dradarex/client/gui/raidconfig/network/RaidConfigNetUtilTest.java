/*
 * Round-trips a nested value through a buffer and checks equality, key order and the exact number
 * types that come back, then checks that a value of an unsupported type is refused on write.
 */
package dradarex.client.gui.raidconfig.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;

import org.junit.jupiter.api.Test;

class RaidConfigNetUtilTest {

    @Test
    void everyValueOfRaidYmlComesBackAsTheSameTypeAndOrder() {
        Map<String, Object> entry = new LinkedHashMap<>();
        // 1L << 40 doesn't fit an int, so it must come back as Long, and putting "z" before "a"
        // checks insertion order rather than sorted order.
        entry.put("z", 1L << 40);
        // Arrays.asList allows the null element, which List.of would reject.
        entry.put("a", Arrays.asList("nbt", null, true));
        Map<Object, Object> value = new LinkedHashMap<>();
        value.put("name", "Ünïcode ✦");
        value.put("amount", 3);
        value.put("price", 10.5);
        value.put("scalePerPlayer", false);
        value.put("items", new ArrayList<>(List.of(entry, List.of())));
        // An Integer key with a null value checks that keys aren't limited to strings and that
        // null values survive.
        value.put(7, null);

        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        RaidConfigNetUtil.writeObject(buf, value);
        // A second value written right after the first shows that reading stops exactly at the
        // first one's end; the final readableBytes check proves nothing is left over.
        RaidConfigNetUtil.writeObject(buf, 2.0);
        Object read = RaidConfigNetUtil.readObject(buf);

        assertEquals(value, read);
        assertEquals(List.copyOf(value.keySet()), List.copyOf(((Map<?, ?>) read).keySet()));
        Map<?, ?> readEntry = (Map<?, ?>) ((List<?>) ((Map<?, ?>) read).get("items")).get(0);
        assertEquals(List.of("z", "a"), List.copyOf(readEntry.keySet()));
        assertEquals(Long.class, readEntry.get("z").getClass());
        assertEquals(Double.class, RaidConfigNetUtil.readObject(buf).getClass());
        assertEquals(0, buf.readableBytes());
    }

    @Test
    void aValueOfAnotherTypeIsRefused() {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // A Date matches no tag, so writeObject must throw.
        assertThrows(IllegalArgumentException.class, () -> RaidConfigNetUtil.writeObject(buf, new java.util.Date()));
    }
}
