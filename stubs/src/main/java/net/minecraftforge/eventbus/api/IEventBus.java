// Stand-in for Minecraft Forge 47 (not served here): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    /** Calls every listener whose parameter type the event is. */
    boolean post(Object event);
}
