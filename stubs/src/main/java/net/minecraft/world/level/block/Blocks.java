// Stand-in for Minecraft 1.20.1 (the game cannot be had here).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /** OBSIDIAN */
    public static final Block f_50080_ = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(50.0F, 1200.0F));
}
