// Stand-in for SpongePowered Mixin (not served here): instead of weaving bytecode, it keeps the
// @Inject handlers of the configured mixins, and the stand-in target methods call inject() at HEAD
// and at TAIL.
package org.spongepowered.asm.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.yaml.snakeyaml.Yaml;

public final class Mixins {
    private record Injector(Class<?> target, String method, String at, Method handler, boolean cancellable) {
    }

    private static final List<Injector> INJECTORS = new CopyOnWriteArrayList<>();

    private Mixins() {
    }

    /** Reads a mixin config (JSON, which SnakeYAML reads) and keeps the handlers of its common and client mixins. */
    public static void addConfiguration(String configFile) {
        try (InputStream in = Mixins.class.getClassLoader().getResourceAsStream(configFile)) {
            if (in == null) {
                throw new IllegalArgumentException("No mixin config " + configFile);
            }
            Map<String, Object> config = new Yaml().load(in);
            // Only the mixins and client lists are read, and both on every side, while Mixin also
            // reads a server list and applies client mixins only on the client.
            for (String side : List.of("mixins", "client")) {
                for (Object name : (List<?>) config.getOrDefault(side, List.of())) {
                    register(Class.forName(config.get("package") + "." + name));
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read mixin config " + configFile, e);
        }
    }

    private static void register(Class<?> mixin) {
        Class<?>[] targets = mixin.getAnnotation(Mixin.class).value();
        for (Method handler : mixin.getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            if (inject == null) {
                continue;
            }
            handler.setAccessible(true);
            for (Class<?> target : targets) {
                for (String method : inject.method()) {
                    for (At at : inject.at()) {
                        INJECTORS.add(new Injector(target, method, at.value(), handler, inject.cancellable()));
                    }
                }
            }
        }
    }

    /** Runs the handlers injected at this point of the target method with its arguments; a cancelled result skips the rest of it. */
    public static CallbackInfo inject(Class<?> target, String method, String at, Object... args) {
        CallbackInfo result = new CallbackInfo(true);
        for (Injector injector : INJECTORS) {
            if (injector.target() != target || !injector.method().equals(method) || !injector.at().equals(at)) {
                continue;
            }
            CallbackInfo info = new CallbackInfo(injector.cancellable());
            Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
            handlerArgs[args.length] = info;
            try {
                Method handler = injector.handler();
                // A non-static handler runs on a new instance of the mixin class made with its
                // no-argument constructor, while Mixin runs it as the target object itself.
                Object self = Modifier.isStatic(handler.getModifiers())
                        ? null
                        : handler.getDeclaringClass().getDeclaredConstructor().newInstance();
                handler.invoke(self, handlerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (info.isCancelled()) {
                result.cancel();
            }
        }
        return result;
    }
}
