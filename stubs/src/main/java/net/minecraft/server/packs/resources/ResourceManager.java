// Stand-in for Minecraft 1.20.1 (the game cannot be had here): reads assets/<namespace>/<path>
// from the classpath, which holds the game's and the mods' resources.
package net.minecraft.server.packs.resources;

import java.net.URL;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    /** getResource */
    public Optional<Resource> m_213713_(ResourceLocation id) {
        URL url = Thread.currentThread().getContextClassLoader()
                .getResource("assets/" + id.m_135827_() + "/" + id.m_135815_());
        return Optional.ofNullable(url).map(Resource::new);
    }
}
