// Stand-in for Minecraft 1.20.1 (the game cannot be had here): there is no renderer, so render
// state changes have nothing to change.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /**
     * Does nothing, unlike the game.
     */
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void enableBlend() {
    }
}
