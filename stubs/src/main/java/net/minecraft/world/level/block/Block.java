// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a block, named after the id it is
// registered under.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour {
    public Block(Properties properties) {
        super(properties);
    }

    /** getDescriptionId: block.<namespace>.<path> of its registry id */
    public String m_7705_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "block." + id.m_135827_() + "." + id.m_135815_();
    }
}
