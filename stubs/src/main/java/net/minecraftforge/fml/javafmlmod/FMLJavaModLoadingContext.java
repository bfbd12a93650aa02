// Stand-in for Minecraft Forge 47 (not served here): hands the mod being constructed its mod bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;

    private final IEventBus modEventBus;

    private FMLJavaModLoadingContext(IEventBus modEventBus) {
        this.modEventBus = modEventBus;
    }

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    /** Constructs a mod's main class with this context in force. */
    public static Object construct(Class<?> modClass, IEventBus modEventBus) throws ReflectiveOperationException {
        current = new FMLJavaModLoadingContext(modEventBus);
        try {
            return modClass.getConstructor().newInstance();
        } finally {
            current = null;
        }
    }
}
