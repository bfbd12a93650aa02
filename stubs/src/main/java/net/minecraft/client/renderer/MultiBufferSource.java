// Stand-in for Minecraft 1.20.1 (the game cannot be had here): there is no renderer, so what is
// drawn is printed as lines of text.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    void print(String line);
}
