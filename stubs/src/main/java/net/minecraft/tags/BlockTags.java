// Stand-in for Minecraft 1.20.1 (the game cannot be had here).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    /** a block tag */
    public static final TagKey<Block> f_144284_ = new TagKey<>(new ResourceLocation("needs_diamond_tool"));
}
