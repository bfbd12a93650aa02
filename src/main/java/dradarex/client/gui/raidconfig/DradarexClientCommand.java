package dradarex.client.gui.raidconfig;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side command registration for opening the in-game Raid Config GUI.
 *
 * <p>The command is only available while a local player exists and has permission level 2.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class DradarexClientCommand {

    /**
     * Runs only on the client; the command never reaches the server, so the permission check uses
     * the local player's level rather than a server-side source.
     */
    @SubscribeEvent
    public static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("dradarex_raid_config")
                        .requires(source -> Minecraft.m_91087_().f_91074_ != null
                                && Minecraft.m_91087_().f_91074_.m_20310_(2))
                        .executes(ctx -> {
                            // Returning 1 reports success to the dispatcher. The screen opens in a
                            // queued task, after the chat screen that ran the command has closed.
                            Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().m_91152_(new RaidConfigGui()));
                            return 1;
                        })
        );
    }
}
