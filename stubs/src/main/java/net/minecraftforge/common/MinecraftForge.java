// Stand-in for Minecraft Forge 47 (not served here).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The Forge bus, for game events. */
    public static final IEventBus EVENT_BUS = new EventBus();
}
