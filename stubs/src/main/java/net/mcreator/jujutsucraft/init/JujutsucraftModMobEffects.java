// Stand-in for the JujutsuCraft mod (not served here): the two of its effects the add-on checks for.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsucraft");

    public static final RegistryObject<MobEffect> SIMPLE_DOMAIN = REGISTRY.register("simple_domain",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFFFFF) { });

    public static final RegistryObject<MobEffect> UNSTABLE = REGISTRY.register("unstable",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0x000000) { });
}
