// Stand-in for Minecraft 1.20.1 (the game cannot be had here): the start. It does the host's part
// and no more: loads the mods, opens the title screen, prints one frame of it and ends.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static void main(String[] args) {
        ModLoader.loadMods();
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.runTasks();
        System.out.println("frame of " + minecraft.f_91080_.getClass().getSimpleName() + ":");
        minecraft.renderFrame(0, 0);
    }
}
