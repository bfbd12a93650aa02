/*
 * Declares the mod's deferred registry for mob effects and registers three entries on it, each
 * keyed by an id and built by the constructor reference of its effect class.
 */
package dradarex;

import dradarex.effects.HWBCooldownEffect;
import dradarex.effects.HWBEffect;
import dradarex.effects.SuppressedEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DradarexEffects {

    /**
     * The namespace here must stay "dradarex" so the ids match the blocks and key bindings of this
     * mod.
     */
    public static final DeferredRegister<MobEffect> REGISTRY =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "dradarex");

    /**
     * The supplier runs only when REGISTRY fires on an event bus, so get() on these objects has no
     * value to return before then.
     */
    public static final RegistryObject<MobEffect> SUPPRESSED = REGISTRY.register(
            "suppressed", SuppressedEffect::new
    );

    public static final RegistryObject<MobEffect> HWB = REGISTRY.register(
            "hwb", HWBEffect::new
    );

    public static final RegistryObject<MobEffect> HWB_COOLDOWN = REGISTRY.register(
            "hwb_cooldown", HWBCooldownEffect::new
    );
}
