// Stand-in for Minecraft 1.20.1 (the game cannot be had here): one file of the resources.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Resource {
    private final URL location;

    public Resource(URL location) {
        this.location = location;
    }

    /** open */
    public InputStream m_215507_() throws IOException {
        return location.openStream();
    }
}
