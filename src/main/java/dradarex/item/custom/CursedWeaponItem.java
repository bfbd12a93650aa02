/*
 * Axe-based melee weapon configured by tier and by attack damage and speed modifiers. It has a
 * coloured name, a grey description line in its tooltip, and permission to disable any shield it
 * strikes.
 */
package dradarex.item.custom;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;

public class CursedWeaponItem extends AxeItem {
  private final net.minecraft.ChatFormatting nameColor;
  private final String description;

  public CursedWeaponItem(
      net.minecraft.world.item.Tier tier,
      float attackDamageModifier,
      float attackSpeedModifier,
      net.minecraft.ChatFormatting nameColor,
      String description,
      net.minecraft.world.item.Item.Properties properties) {
    super(tier, attackDamageModifier, attackSpeedModifier, properties);
    this.nameColor = nameColor;
    this.description = description;
  }

  @Override
  public net.minecraft.network.chat.Component m_7626_(ItemStack stack) {
    // Copies the inherited name before restyling it with nameColor.
    return super.m_7626_(stack).m_6881_().m_130940_(nameColor);
  }

  @Override
  public void m_7373_(
      ItemStack stack,
      @Nullable net.minecraft.world.level.Level level,
      java.util.List<net.minecraft.network.chat.Component> tooltipComponents,
      net.minecraft.world.item.TooltipFlag isAdvanced) {
    // Adds exactly one line per call, whether or not advanced tooltips are on.
    tooltipComponents.add(
        net.minecraft.network.chat.Component.m_237113_(description)
            .m_130940_(net.minecraft.ChatFormatting.GRAY));
  }

  @Override
  public boolean canDisableShield(
      ItemStack stack,
      ItemStack shield,
      LivingEntity entity,
      LivingEntity attacker) {
    // Returns true for every stack, shield and entity pair, so shield disabling never depends on
    // who holds or blocks.
    return true;
  }
}
