// Stand-in for Minecraft 1.20.1 (the game cannot be had here): the render layer of each block.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> TYPE_BY_BLOCK = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        TYPE_BY_BLOCK.put(block, type);
    }

    /** The layer a block draws in; solid, here null, unless one was set. */
    public static RenderType getChunkRenderType(Block block) {
        return TYPE_BY_BLOCK.get(block);
    }
}
