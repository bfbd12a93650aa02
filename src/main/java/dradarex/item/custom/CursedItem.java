/*
 * Plain item that shows its name in the colour given at construction and appends the stored
 * description as one grey tooltip line.
 */
package dradarex.item.custom;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CursedItem extends Item {
  private final net.minecraft.ChatFormatting nameColor;
  private final String description;

  public CursedItem(
      net.minecraft.ChatFormatting nameColor,
      String description,
      net.minecraft.world.item.Item.Properties properties) {
    super(properties);
    this.nameColor = nameColor;
    this.description = description;
  }

  @Override
  public net.minecraft.network.chat.Component m_7626_(ItemStack stack) {
    // The parent's name is copied before styling, so the recolour affects only the returned
    // component.
    return super.m_7626_(stack).m_6881_().m_130940_(nameColor);
  }

  @Override
  public void m_7373_(
      ItemStack stack,
      @Nullable net.minecraft.world.level.Level level,
      java.util.List<net.minecraft.network.chat.Component> tooltipComponents,
      net.minecraft.world.item.TooltipFlag isAdvanced) {
    // Level and flag are ignored; the same single line is added in every context.
    tooltipComponents.add(
        net.minecraft.network.chat.Component.m_237113_(description)
            .m_130940_(net.minecraft.ChatFormatting.GRAY));
  }
}
