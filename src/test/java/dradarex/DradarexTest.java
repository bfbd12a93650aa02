/*
 * Starts the game and counts the registry keys in the mod's namespace, checking that registration
 * at construction produced 163 items, 3 blocks and 3 effects, and that the registry f_279569_
 * holds exactly the one key dradarex:dradarex_tab.
 */
package dradarex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

class DradarexTest {

    private static long inMod(ForgeRegistry<?> registry) {
        // Keys whose m_135827_ is not "dradarex" are filtered out, so vanilla entries and other
        // mods' entries don't change the totals.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("dradarex")).count();
    }

    @Test
    void loadingTheModRegistersItsEntriesUnderItsId() {
        TestGame.start();

        assertEquals(163, inMod(ForgeRegistries.ITEMS));
        assertEquals(3, inMod(ForgeRegistries.BLOCKS));
        assertEquals(3, inMod(ForgeRegistries.MOB_EFFECTS));
        assertEquals(Set.of(new ResourceLocation("dradarex", "dradarex_tab")), Registries.f_279569_.getKeys());
    }
}
