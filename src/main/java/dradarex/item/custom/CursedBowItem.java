/*
 * Bow whose name and single tooltip line both use the colour given at construction, and which
 * starts drawing as soon as it is used.
 */
package dradarex.item.custom;

import javax.annotation.Nullable;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;

public class CursedBowItem extends BowItem {
  private final net.minecraft.ChatFormatting nameColor;
  private final String description;

  public CursedBowItem(
      net.minecraft.ChatFormatting nameColor,
      String description,
      net.minecraft.world.item.Item.Properties properties) {
    super(properties);
    this.nameColor = nameColor;
    this.description = description;
  }

  @Override
  public net.minecraft.network.chat.Component m_7626_(ItemStack stack) {
    return super.m_7626_(stack).m_6881_().m_130940_(nameColor);
  }

  @Override
  public void m_7373_(
      ItemStack stack,
      @Nullable net.minecraft.world.level.Level level,
      java.util.List<net.minecraft.network.chat.Component> tooltipComponents,
      net.minecraft.world.item.TooltipFlag flag) {
    // Unlike the sibling cursed items, the description line is tinted with nameColor rather than
    // grey.
    tooltipComponents.add(
        net.minecraft.network.chat.Component.m_237113_(description).m_130940_(nameColor));
  }

  @Override
  public net.minecraft.world.InteractionResultHolder<ItemStack> m_7203_(
      net.minecraft.world.level.Level level,
      net.minecraft.world.entity.player.Player player,
      net.minecraft.world.InteractionHand hand) {
    // Begins using the item in this hand with no ammunition check here and reports the held stack
    // as consumed, so drawing proceeds for as long as the use lasts.
    player.m_6672_(hand);
    return net.minecraft.world.InteractionResultHolder.m_19096_(player.m_21120_(hand));
  }

  @Override
  public int m_8105_(ItemStack stack) {
    // Use length in ticks; 72000 ticks is one hour at 20 ticks per second, far longer than any
    // draw.
    return 72000;
  }
}
