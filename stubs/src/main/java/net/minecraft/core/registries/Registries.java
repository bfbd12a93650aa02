// Stand-in for Minecraft 1.20.1 (the game cannot be had here): the vanilla registry that Forge
// does not wrap, held as a Forge-style registry.
package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;

public class Registries {
    /** CREATIVE_MODE_TAB */
    public static final ForgeRegistry<CreativeModeTab> f_279569_ = new ForgeRegistry<>();
}
