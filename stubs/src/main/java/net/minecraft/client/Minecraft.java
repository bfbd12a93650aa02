// Stand-in for Minecraft 1.20.1 (the game cannot be had here): the one client, with its screen,
// local player, pending tasks and the host's side of a player's input (keys, commands, a frame).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** screen */
    public Screen f_91080_;
    /** player */
    public LocalPlayer f_91074_;
    /** font */
    public final Font f_91062_ = new Font();
    private final Window window = new Window(854, 480, 2);
    private final ResourceManager resourceManager = new ResourceManager();
    private final Deque<Runnable> pendingTasks = new ArrayDeque<>();
    private final List<KeyMapping> keyMappings = new ArrayList<>();
    private final CommandDispatcher<CommandSourceStack> clientCommands = new CommandDispatcher<>();
    private MinecraftServer singleplayerServer;

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** getResourceManager */
    public ResourceManager m_91098_() {
        return resourceManager;
    }

    /** getSingleplayerServer: null until a world is joined */
    public MinecraftServer m_91092_() {
        return singleplayerServer;
    }

    /** setScreen: a listener of ScreenEvent.Opening may swap the screen before it is kept and initialised. */
    public void m_91152_(Screen screen) {
        // Unlike the game, a cancelled Opening still opens, a null screen stays null, and the
        // screen replaced is not told it closes.
        if (screen != null) {
            ScreenEvent.Opening event = new ScreenEvent.Opening(f_91080_, screen);
            MinecraftForge.EVENT_BUS.post(event);
            screen = event.getNewScreen();
        }
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        }
    }

    /** Queues work for the next time the pending tasks run. */
    public void execute(Runnable task) {
        // Always queued; the game runs a task at once when called on its own thread outside a
        // task.
        pendingTasks.addLast(task);
    }

    /** Runs the pending tasks in order, and those they queue, until none are left. */
    public void runTasks() {
        Runnable task;
        while ((task = pendingTasks.pollFirst()) != null) {
            task.run();
        }
    }

    public List<KeyMapping> keyMappings() {
        return keyMappings;
    }

    public CommandDispatcher<CommandSourceStack> clientCommands() {
        return clientCommands;
    }

    /** Starts the integrated server with its player and gives the client its local player. */
    public void joinWorld() {
        singleplayerServer = new MinecraftServer();
        f_91074_ = new LocalPlayer(singleplayerServer.getPlayer());
        m_91152_(null);
    }

    /** A key press: clicks the key mappings bound to it when no screen is open, posts InputEvent.Key, then hands it to the open screen. */
    public void pressKey(int keyCode) {
        Screen open = f_91080_;
        if (open == null) {
            InputConstants.Key key = InputConstants.m_84827_(keyCode, 0);
            for (KeyMapping mapping : keyMappings) {
                if (mapping.getKey().equals(key)) {
                    mapping.clickCount++;
                }
            }
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(keyCode, 0, 1, 0));
        if (open != null) {
            open.m_7933_(keyCode, 0, 0);
        }
    }

    /**
     * A command typed in the chat screen, without its slash: a client command when one takes it, else
     * sent to the server. Enter then closes the chat screen, as the game does.
     */
    public void typeCommand(String command) {
        try {
            clientCommands.execute(command, new CommandSourceStack());
        } catch (CommandSyntaxException notClientCommand) {
            f_91074_.f_108617_.m_246623_(command);
        }
        m_91152_(null);
    }

    /** One frame: the open screen, or in game the HUD's RenderGuiEvent.Pre; returns the lines it printed. */
    public List<String> renderFrame(int mouseX, int mouseY) {
        List<String> lines = new ArrayList<>();
        GuiGraphics graphics = new GuiGraphics(lines);
        if (f_91080_ != null) {
            f_91080_.m_88315_(graphics, mouseX, mouseY, 0.0F);
        } else if (f_91074_ != null) {
            MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, 0.0F));
        }
        return lines;
    }
}
