// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a named render layer.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout");

    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    /** cutout */
    public static RenderType m_110463_() {
        return CUTOUT;
    }

    @Override
    public String toString() {
        return name;
    }
}
