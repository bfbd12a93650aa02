/*
 * Armour piece built from a material and slot type that shows its name in a fixed colour and adds
 * one grey description line to its tooltip. Both values are set once in the constructor and read
 * by the two overrides.
 */
package dradarex.item.custom;

import javax.annotation.Nullable;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

public class CursedArmorItem extends ArmorItem {
  private final net.minecraft.ChatFormatting nameColor;
  private final String description;

  public CursedArmorItem(
      net.minecraft.world.item.ArmorMaterial material,
      net.minecraft.world.item.ArmorItem.Type type,
      net.minecraft.ChatFormatting nameColor,
      String description,
      net.minecraft.world.item.Item.Properties properties) {
    super(material, type, properties);
    this.nameColor = nameColor;
    this.description = description;
  }

  @Override
  public net.minecraft.network.chat.Component m_7626_(ItemStack stack) {
    // Copies the inherited name component before styling it, so the colour is applied to this
    // result rather than to the component the parent returned.
    return super.m_7626_(stack).m_6881_().m_130940_(nameColor);
  }

  @Override
  public void m_7373_(
      ItemStack stack,
      @Nullable net.minecraft.world.level.Level level,
      java.util.List<net.minecraft.network.chat.Component> tooltipComponents,
      net.minecraft.world.item.TooltipFlag isAdvanced) {
    tooltipComponents.add(
        net.minecraft.network.chat.Component.m_237113_(description)
            .m_130940_(net.minecraft.ChatFormatting.GRAY));
  }
}
