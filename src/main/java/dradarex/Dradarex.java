package dradarex;

import dradarex.blocks.ModBlocks;
import dradarex.client.gui.raidconfig.network.RaidConfigNetworkHandler;
import dradarex.config.StatConfig;
import dradarex.item.ModCreativeTab;
import dradarex.item.ModItems;
import dradarex.network.NetworkHandler;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. The registers are attached to the mod bus here, during construction,
 * because their entries are only created when that bus fires the registry events.
 */
@Mod("dradarex")
public class Dradarex {

    public Dradarex() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modBus);
        ModItems.register(modBus);
        ModCreativeTab.register(modBus);
        // Effects go on the same mod bus as the blocks, items and tab; DradarexTest expects three
        // of them under the mod id.
        DradarexEffects.REGISTRY.register(modBus);
        // Lets commonSetup below receive the common setup event; without this line neither channel
        // is registered and the stat config is never loaded.
        modBus.register(this);
    }

    /**
     * Both channels register their messages in the same order on client and server, and the stat
     * config is read once, before any player asks for it.
     */
    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        NetworkHandler.register();
        RaidConfigNetworkHandler.register();
        StatConfig.getInstance().load();
    }
}
