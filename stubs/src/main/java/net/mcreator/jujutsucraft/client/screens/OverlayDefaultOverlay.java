// Stand-in for the JujutsuCraft mod (not served here): its in-game overlay, drawn on each HUD frame. The real
// one draws the cursed energy HUD; the stand-in draws none of it and only calls the stand-in Mixin
// runtime at the HEAD and TAIL of its handler.
package net.mcreator.jujutsucraft.client.screens;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.spongepowered.asm.mixin.Mixins;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class OverlayDefaultOverlay {
    @SubscribeEvent
    public static void eventHandler(RenderGuiEvent.Pre event) {
        if (Mixins.inject(OverlayDefaultOverlay.class, "eventHandler", "HEAD", event).isCancelled()) {
            return;
        }
        Mixins.inject(OverlayDefaultOverlay.class, "eventHandler", "TAIL", event);
    }
}
