/*
 * Sets up a deferred block registry under the "dradarex" namespace and declares three plain blocks
 * on it; two use the properties built by Props(), while the third builds its own. The blocks exist
 * only after register hands the registry to an event bus.
 */
package dradarex.blocks;

import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final net.minecraftforge.registries.DeferredRegister<net.minecraft.world.level.block.Block> BLOCKS =
            net.minecraftforge.registries.DeferredRegister.create(ForgeRegistries.BLOCKS, "dradarex");

    private static net.minecraft.world.level.block.state.BlockBehaviour.Properties Props() {
        return net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_60926_(Blocks.f_50080_); // свойства копируются с обсидиана
    }

    /**
     * Props() is called inside each supplier, so this block and the unsealed one each get the
     * result of a separate call.
     */
    public static final RegistryObject<net.minecraft.world.level.block.Block> PRISON_REALM_SEALED =
            BLOCKS.register("prison_realm_sealed", () -> new net.minecraft.world.level.block.Block(Props()));

    public static final RegistryObject<net.minecraft.world.level.block.Block> PRISON_REALM_UNSEALED =
            BLOCKS.register("prison_realm_unsealed", () -> new net.minecraft.world.level.block.Block(Props()));

    public static final RegistryObject<net.minecraft.world.level.block.Block> SKI =
            BLOCKS.register("ski", () -> new net.minecraft.world.level.block.Block(
                    net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_()
                            .m_60913_(50.0F, 1200.0F)  // прочность и взрывоустойчивость как обсидиан
                            .m_60910_()                // без коллизии
                            .m_60955_()                // не перекрывает соседние грани
            ));

    /**
     * Has to run before the block registry event fires, or none of the three blocks is created and
     * their get() calls have nothing to return.
     */
    public static void register(net.minecraftforge.eventbus.api.IEventBus bus) {
        BLOCKS.register(bus);
    }
}
