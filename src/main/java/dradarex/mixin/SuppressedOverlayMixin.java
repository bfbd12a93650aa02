/*
 * Extends the jujutsucraft default overlay's event handler so that, after its own drawing, a 32 by
 * 32 suppressed icon is drawn near the bottom left corner while the local player has the
 * suppressed effect.
 */
package dradarex.mixin;

import dradarex.DradarexEffects;

import net.mcreator.jujutsucraft.client.screens.OverlayDefaultOverlay;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderGuiEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = OverlayDefaultOverlay.class, remap = false)
public class SuppressedOverlayMixin {
  private static final ResourceLocation SUPPRESSED_ICON =
      new ResourceLocation("dradarex", "textures/screens/icon_suppressed.png");

  @Inject(method = "eventHandler", at = @At("TAIL"), remap = false)
  private static void renderSuppressedIcon(RenderGuiEvent.Pre event, CallbackInfo ci) {
    // The client player is absent before a world is joined, so nothing is drawn then.
    Player player = net.minecraft.client.Minecraft.m_91087_().f_91074_;
    if (player == null) {
      return;
    }
    if (!player.m_21023_(DradarexEffects.SUPPRESSED.get())) {
      return;
    }
    int h = event.getWindow().m_85446_();
    // The icon sits 45 pixels above the bottom edge of the scaled window; with a scaled height of
    // 240 it spans y 195 to 227.
    event
        .getGuiGraphics()
        .m_280163_(SUPPRESSED_ICON, 0, h - 45, 0.0F, 0.0F, 32, 32, 32, 32);
  }
}
