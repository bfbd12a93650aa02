/*
 * Hooks client key handling into Forge: on client setup an instance of the nested handler goes
 * onto the game event bus, and from then on each key input event checks the two mod key mappings.
 * The stat key opens StatGui, and the HWB key sends a PressHWBPacket to the server through
 * NetworkHandler.
 */
package dradarex.client;

import dradarex.client.gui.StatGui;
import dradarex.network.NetworkHandler;
import dradarex.network.PressHWBPacket;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "dradarex", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModInitializer {

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // The handler is registered as an instance, so its non-static onKeyInput is what the bus
        // picks up.
        event.enqueueWork(() -> MinecraftForge.EVENT_BUS.register(new ClientEventHandler()));
    }

    @OnlyIn(Dist.CLIENT)
    public static class ClientEventHandler {

        @SubscribeEvent
        public void onKeyInput(InputEvent.Key event) {
            // The null checks cover input that arrives before KeyBindings.register has filled the
            // fields; the f_91080_ check keeps StatGui from being set while that field holds a
            // value.
            if (KeyBindings.OPEN_STAT_GUI != null && KeyBindings.OPEN_STAT_GUI.m_90859_() && Minecraft.m_91087_().f_91080_ == null) {
                Minecraft.m_91087_().m_91152_(new StatGui());
            }
            if (KeyBindings.HWB_KEY != null && KeyBindings.HWB_KEY.m_90859_()) {
                NetworkHandler.INSTANCE.sendToServer(new PressHWBPacket());
            }
        }
    }
}
