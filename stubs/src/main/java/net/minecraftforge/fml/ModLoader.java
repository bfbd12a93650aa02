// Stand-in for Minecraft Forge 47 (not served here): loads the mods on the classpath. Like Forge
// it finds the mod files by their META-INF/mods.toml, constructs the @Mod classes with a mod bus
// each, registers the client's @Mod.EventBusSubscriber classes, then posts the loading events in
// order and opens the title screen. The mixin configs that jar manifests name are applied first.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.spongepowered.asm.mixin.Mixins;

public final class ModLoader {
    private static boolean loaded;

    private ModLoader() {
    }

    /** Loads the mods once; a second call does nothing. */
    public static synchronized void loadMods() {
        if (loaded) {
            return;
        }
        loaded = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            for (URL manifest : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                try (InputStream in = manifest.openStream()) {
                    String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                    if (configs != null) {
                        Arrays.stream(configs.split(",")).map(String::trim).forEach(Mixins::addConfiguration);
                    }
                }
            }
            List<Class<?>> classes = new ArrayList<>();
            for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                scanModFile(modsToml, loader, classes);
            }
            Map<String, IEventBus> modBuses = new LinkedHashMap<>();
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null) {
                    IEventBus bus = new EventBus();
                    modBuses.put(mod.value(), bus);
                    FMLJavaModLoadingContext.construct(type, bus);
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    IEventBus bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                            ? modBuses.get(subscriber.modid())
                            : MinecraftForge.EVENT_BUS;
                    if (bus == null) {
                        throw new IllegalStateException(type.getName() + " subscribes to the bus of an unknown mod '" + subscriber.modid() + "'");
                    }
                    bus.register(type);
                }
            }
            Minecraft minecraft = Minecraft.m_91087_();
            // Posts RegisterEvent for these four registries alone; Forge posts one for every
            // registry.
            for (ForgeRegistry<?> registry : List.<ForgeRegistry<?>>of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, Registries.f_279569_)) {
                postToMods(modBuses, new RegisterEvent(registry));
            }
            // Posts each setup event to the mods one by one; Forge dispatches common and client
            // setup to mods in parallel.
            postToMods(modBuses, new FMLCommonSetupEvent());
            postToMods(modBuses, new RegisterKeyMappingsEvent(minecraft.keyMappings()));
            postToMods(modBuses, new FMLClientSetupEvent());
            minecraft.runTasks();
            // Posted once at load here; Forge posts it whenever the client receives the server's
            // command tree.
            MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(minecraft.clientCommands()));
            minecraft.m_91152_(new TitleScreen());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A mod failed to load", e);
        }
    }

    private static void postToMods(Map<String, IEventBus> modBuses, Object event) {
        for (IEventBus bus : modBuses.values()) {
            bus.post(event);
        }
    }

    /** Collects the classes of the mod file (a folder or a jar) whose META-INF/mods.toml this is. */
    private static void scanModFile(URL modsToml, ClassLoader loader, List<Class<?>> classes) throws IOException {
        URI uri;
        try {
            uri = modsToml.toURI();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
        Path root = (jar != null ? jar.getPath("/META-INF/mods.toml") : Paths.get(uri)).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace('\\', '/');
                if (!name.endsWith(".class") || name.endsWith("module-info.class") || name.endsWith("package-info.class")) {
                    continue;
                }
                try {
                    // Loads each class without initialising it; Forge reads annotations from the
                    // class bytes instead, so its scan loads no classes.
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                } catch (ClassNotFoundException | LinkageError e) {
                    // A class that cannot link on the client is no mod class.
                }
            }
        } finally {
            if (jar != null) {
                jar.close();
            }
        }
    }
}
