// Stand-in for Minecraft Forge 47 (not served here): entries of one mod for one registry, created when that
// registry's event is posted on the mod bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;
    private boolean registeredOnBus;

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (seenRegisterEvent) {
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        }
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
        // Unlike Forge, which rejects a second entry of the same name here, this stub keeps both,
        // and the clash shows only when the registry event adds them.
        entries.put((RegistryObject<T>) entry, supplier);
        return entry;
    }

    public void register(IEventBus bus) {
        if (registeredOnBus) {
            throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        }
        registeredOnBus = true;
        bus.register(this);
    }

    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        if (event.getRegistry() != registry) {
            return;
        }
        seenRegisterEvent = true;
        entries.forEach((entry, supplier) -> {
            T value = supplier.get();
            registry.register(entry.getId(), value);
            entry.updateReference(value);
        });
    }
}
