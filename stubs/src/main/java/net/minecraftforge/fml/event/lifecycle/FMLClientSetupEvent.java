// Stand-in for Minecraft Forge 47 (not served here): posted on the mod buses; work given to enqueueWork runs
// after the event.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.client.Minecraft;

public class FMLClientSetupEvent {
    /**
     * Returns nothing, unlike Forge, which returns a future.
     */
    public void enqueueWork(Runnable work) {
        Minecraft.m_91087_().execute(work);
    }
}
