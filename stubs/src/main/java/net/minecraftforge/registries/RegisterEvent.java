// Stand-in for Minecraft Forge 47 (not served here): posted on the mod buses once for each registry.
package net.minecraftforge.registries;

public class RegisterEvent {
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public ForgeRegistry<?> getRegistry() {
        return registry;
    }
}
