// Stand-in for Minecraft Forge 47 (not served here): Forge draws its update notice on the title screen here;
// the stand-in has no update to tell of.
package net.minecraftforge.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;

public class ForgeHooksClient {
    public static void renderMainMenu(TitleScreen screen, GuiGraphics graphics, Font font, int width, int height, int alpha) {
    }
}
