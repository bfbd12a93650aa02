/*
 * Block item whose displayed name is a copy of the inherited name, restyled with the colour given
 * at construction; placement and other behaviour come unchanged from BlockItem.
 */
package dradarex.item.custom;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;

public class CursedBlockItem extends BlockItem {
  private final net.minecraft.ChatFormatting nameColor;

  public CursedBlockItem(
      net.minecraft.world.level.block.Block block,
      net.minecraft.ChatFormatting nameColor,
      net.minecraft.world.item.Item.Properties properties) {
    super(block, properties);
    this.nameColor = nameColor;
  }

  @Override
  public net.minecraft.network.chat.Component m_7626_(ItemStack stack) {
    return super.m_7626_(stack).m_6881_().m_130940_(nameColor);
  }
}
