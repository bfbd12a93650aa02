// Stand-in for Minecraft Forge 47 (not served here): posted on the mod buses after the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

/**
 * No enqueueWork here, unlike Forge's setup events.
 */
public class FMLCommonSetupEvent {
}
