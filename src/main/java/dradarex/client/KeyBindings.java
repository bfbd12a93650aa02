/*
 * Creates the two mod key mappings and hands them to Forge when the key mapping registration event
 * fires. The public static fields stay null until then, which callers check before reading them.
 */
package dradarex.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "dradarex", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KeyBindings {

    public static final String KEY_CATEGORY_DRADAREX = "key.category.dradarex";
    public static final String KEY_OPEN_STAT_GUI = "key.statgui.open_gui";
    public static final String KEY_HWB = "key.dradarex.hwb";

    public static KeyMapping OPEN_STAT_GUI;
    public static KeyMapping HWB_KEY;

    public static void register() {
        // UNIVERSAL lets the stat mapping match in any context, while HWB_KEY below uses IN_GAME.
        // Both mappings are created together, so one null field means the other is null too.
        OPEN_STAT_GUI = new KeyMapping(
                KEY_OPEN_STAT_GUI,
                KeyConflictContext.UNIVERSAL,
                InputConstants.Type.KEYSYM,
                80, // клавиша P
                KEY_CATEGORY_DRADAREX
        );
        HWB_KEY = new KeyMapping(
                KEY_HWB,
                KeyConflictContext.IN_GAME,
                InputConstants.Type.KEYSYM,
                86, // клавиша V
                KEY_CATEGORY_DRADAREX
        );
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // The guard keeps the mappings from being created twice; it tests only OPEN_STAT_GUI
        // because register assigns both fields.
        if (OPEN_STAT_GUI == null) {
            register();
        }
        event.register(OPEN_STAT_GUI);
        event.register(HWB_KEY);
    }
}
