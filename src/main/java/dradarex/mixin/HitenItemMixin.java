/*
 * Replaces the tooltip of the jujutsucraft HitenItem with two fixed lines by injecting at the
 * start of its tooltip method.
 */
package dradarex.mixin;

import net.mcreator.jujutsucraft.item.HitenItem;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = HitenItem.class, remap = false)
public class HitenItemMixin {
  @Inject(method = "m_7373_", at = @At("HEAD"), cancellable = true, remap = false)
  private void overrideTooltip(
      ItemStack itemstack,
      Level world,
      java.util.List<net.minecraft.network.chat.Component> list,
      net.minecraft.world.item.TooltipFlag flag,
      CallbackInfo ci) {
    list.add(Component.m_237113_("Special Grade Cursed Tool"));
    list.add(Component.m_237113_("[Ability] Right Click to summon flames"));
    // Cancelling here stops the target method's own body from running, so only the two lines above
    // appear.
    ci.cancel();
  }
}
