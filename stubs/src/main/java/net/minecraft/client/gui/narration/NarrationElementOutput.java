// Stand-in for Minecraft 1.20.1 (the game cannot be had here): there is no narrator.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
