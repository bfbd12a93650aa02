/*
 * On client setup, sets the render layer for the SKI block and registers a listener that swaps any
 * title screen about to open for DradarexMainMenu.
 */
package dradarex.client;

import dradarex.blocks.ModBlocks;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "dradarex", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // Устанавливаем правильный render type для блока SKI
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SKI.get(), RenderType.m_110463_());
        });

        // Registering the class rather than an instance subscribes its static handlers, which is
        // why onGuiOpened is static.
        MinecraftForge.EVENT_BUS.register(ForgeEvents.class);
    }

    public static class ForgeEvents {
        @SubscribeEvent
        public static void onGuiOpened(ScreenEvent.Opening event) {
            // DradarexMainMenu is itself a TitleScreen, so the second check stops an already
            // custom menu from being replaced by a new one that would pick a fresh splash.
            if (event.getScreen() instanceof TitleScreen && !(event.getScreen() instanceof DradarexMainMenu)) {
                event.setNewScreen(new DradarexMainMenu());
            }
        }
    }
}
