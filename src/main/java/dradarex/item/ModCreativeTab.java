/*
 * Registers one creative tab through a Forge DeferredRegister and fills it with items from
 * ModItems. The title, icon and contents are all given as lambdas, so no ModItems entry is
 * resolved until the game builds the tab, and any RegistryObject that is not registered by then
 * makes get() fail at that moment. The contents lambda hands items to output one call at a time,
 * grouped by kind and then by character, and the tab shows them in that call order, so moving a
 * line moves the item's place in the tab.
 */
package dradarex.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the mod's single creative tab and its deferred registration under the "dradarex"
 * namespace.
 */
public class ModCreativeTab {
    /**
     * Keyed to Registries.f_279569_ and the "dradarex" namespace, so the tab registered below gets
     * the id dradarex:dradarex_tab. Entries added with register are only queued on this object;
     * nothing reaches the game registry until register(IEventBus) attaches it to a bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "dradarex");

    /**
     * The builder takes a translatable title from the key itemGroup.dradarex, so a lang entry with
     * that key supplies the visible name; then an icon supplier that makes a fresh ItemStack of
     * SOLIDIFIED_CURSED_ENERGY each time it is called; then the contents lambda, whose parameters
     * argument goes unused; and m_257652_ ends the chain. The whole builder sits inside the
     * registration supplier, so it runs only when the deferred register fires.
     */
    public static final RegistryObject<CreativeModeTab> DRADAREX_TAB = CREATIVE_MODE_TABS.register("dradarex_tab",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.dradarex"))
                    .m_257737_(() -> new ItemStack(ModItems.SOLIDIFIED_CURSED_ENERGY.get()))
                    .m_257501_((parameters, output) -> {
                        // ======================== Miscellaneous Items =========================
                        output.m_246326_(ModItems.CURSED_INGOT.get());

                        // The four cursed energy forms stay together right after the ingot; each
                        // get() here runs when the contents are built, not when this class loads.
                        output.m_246326_(ModItems.SOLIDIFIED_CURSED_ENERGY.get());
                        output.m_246326_(ModItems.UNREFINED_CURSED_ENERGY.get());
                        output.m_246326_(ModItems.REFINED_CURSED_ENERGY.get());
                        output.m_246326_(ModItems.PURE_CURSED_ENERGY.get());

                        // Seven colour variants of cursed energy, in alphabetical order by
                        // constant name from DARK_BLUE to YELLOW.
                        output.m_246326_(ModItems.DARK_BLUE_CURSED_ENERGY.get());
                        output.m_246326_(ModItems.EW_GREEN_CURSED_ENERGY.get());
                        output.m_246326_(ModItems.GREEN_CURSED_ENERGY.get());
                        output.m_246326_(ModItems.HOT_PINK_CURSED_ENERGY.get());
                        output.m_246326_(ModItems.ORANGE_CURSED_ENERGY.get());
                        output.m_246326_(ModItems.TEAL_CURSED_ENERGY.get());
                        output.m_246326_(ModItems.YELLOW_CURSED_ENERGY.get());

                        // CURSED_STRING sits alone between the energies and the next run of three
                        // items.
                        output.m_246326_(ModItems.CURSED_STRING.get());

                        // KNOWLEDGE_OF_BURNOUT, CLAN_REROLL and PLAYER_SOUL form their own run of
                        // three.
                        output.m_246326_(ModItems.KNOWLEDGE_OF_BURNOUT.get());
                        output.m_246326_(ModItems.CLAN_REROLL.get());
                        output.m_246326_(ModItems.PLAYER_SOUL.get());

                        // Talismans run by grade number from 4 down to 1, with GRADE_SG placed
                        // after GRADE_1 at the end.
                        output.m_246326_(ModItems.GRADE_4_TALISMAN.get());
                        output.m_246326_(ModItems.GRADE_3_TALISMAN.get());
                        output.m_246326_(ModItems.GRADE_2_TALISMAN.get());
                        output.m_246326_(ModItems.GRADE_1_TALISMAN.get());
                        output.m_246326_(ModItems.GRADE_SG_TALISMAN.get());

                        // Gems follow in numeric order, 1 through 4.
                        output.m_246326_(ModItems.CURSED_GEM_1.get());
                        output.m_246326_(ModItems.CURSED_GEM_2.get());
                        output.m_246326_(ModItems.CURSED_GEM_3.get());
                        output.m_246326_(ModItems.CURSED_GEM_4.get());

                        // ========================== RANDOM STUFF ===========================
                        output.m_246326_(ModItems.YUJI_GEM.get());

                        // ========================== ESSENCES ===============================
                        output.m_246326_(ModItems.GOJO_ESSENCE.get());
                        // The first seven essences, counting GOJO above, match the seven
                        // ModArmorMaterials constants; HAKARI through CURSED_QUEEN have no armor
                        // set listed in this tab.
                        output.m_246326_(ModItems.SUKUNA_ESSENCE.get());
                        output.m_246326_(ModItems.TOJI_ESSENCE.get());
                        output.m_246326_(ModItems.JOGO_ESSENCE.get());
                        output.m_246326_(ModItems.MAHITO_ESSENCE.get());
                        output.m_246326_(ModItems.HANAMI_ESSENCE.get());
                        output.m_246326_(ModItems.DAGON_ESSENCE.get());
                        output.m_246326_(ModItems.HAKARI_ESSENCE.get());
                        output.m_246326_(ModItems.KASHIMO_ESSENCE.get());
                        output.m_246326_(ModItems.KENJAKU_ESSENCE.get());
                        output.m_246326_(ModItems.KURORUSHI_ESSENCE.get());
                        output.m_246326_(ModItems.YUKI_ESSENCE.get());
                        output.m_246326_(ModItems.CURSED_QUEEN_ESSENCE.get());

                        // ======================== GOJO TOOLS ====================== ==
                        output.m_246326_(ModItems.GOJO_AXE.get());
                        // Gojo's twelve tools, starting at GOJO_AXE above, are in alphabetical
                        // order by constant name, so keeping that order means slotting a new tool
                        // in alphabetically.
                        output.m_246326_(ModItems.GOJO_DAGGER.get());
                        output.m_246326_(ModItems.GOJO_HAMMER.get());
                        output.m_246326_(ModItems.GOJO_HOE.get());
                        output.m_246326_(ModItems.GOJO_PICKAXE.get());
                        output.m_246326_(ModItems.GOJO_RAPIER_SWORD.get());
                        output.m_246326_(ModItems.GOJO_SCYTHE.get());
                        output.m_246326_(ModItems.GOJO_SHOVEL.get());
                        output.m_246326_(ModItems.GOJO_SPEAR.get());
                        output.m_246326_(ModItems.GOJO_STAFF.get());
                        output.m_246326_(ModItems.GOJO_SWORD.get());
                        output.m_246326_(ModItems.GOJO_TRIDENT.get());

                        // ====================== SUKUNA TOOLS ====================== ==
                        output.m_246326_(ModItems.SUKUNA_AXE.get());
                        // Sukuna's eleven tools follow the same alphabetical order, from AXE and
                        // BATTLE_AXE through SWORD.
                        output.m_246326_(ModItems.SUKUNA_BATTLE_AXE.get());
                        output.m_246326_(ModItems.SUKUNA_BLADE.get());
                        output.m_246326_(ModItems.SUKUNA_DAGGER.get());
                        output.m_246326_(ModItems.SUKUNA_HALBERD.get());
                        output.m_246326_(ModItems.SUKUNA_HOE.get());
                        output.m_246326_(ModItems.SUKUNA_PICKAXE.get());
                        output.m_246326_(ModItems.SUKUNA_SHOVEL.get());
                        output.m_246326_(ModItems.SUKUNA_SPEAR.get());
                        output.m_246326_(ModItems.SUKUNA_STAFF.get());
                        output.m_246326_(ModItems.SUKUNA_SWORD.get());

                        // ======================== TOJI TOOLS ======================== ==
                        output.m_246326_(ModItems.TOJI_AXE.get());
                        // Toji's eleven tools are also alphabetical, from AXE through SWORD.
                        output.m_246326_(ModItems.TOJI_DAGGER.get());
                        output.m_246326_(ModItems.TOJI_GREATSWORD.get());
                        output.m_246326_(ModItems.TOJI_HAMMER.get());
                        output.m_246326_(ModItems.TOJI_HOE.get());
                        output.m_246326_(ModItems.TOJI_MACE.get());
                        output.m_246326_(ModItems.TOJI_PICKAXE.get());
                        output.m_246326_(ModItems.TOJI_SHOVEL.get());
                        output.m_246326_(ModItems.TOJI_SPEAR.get());
                        output.m_246326_(ModItems.TOJI_STAFF.get());
                        output.m_246326_(ModItems.TOJI_SWORD.get());

                        // ========================= JOGO TOOLS ========================== ==
                        output.m_246326_(ModItems.JOGO_AXE.get());
                        // From Jogo onward the order changes: axe, sword, pickaxe, shovel and hoe
                        // come first, then the weapons, with the staff last.
                        output.m_246326_(ModItems.JOGO_SWORD.get());
                        output.m_246326_(ModItems.JOGO_PICKAXE.get());
                        output.m_246326_(ModItems.JOGO_SHOVEL.get());
                        output.m_246326_(ModItems.JOGO_HOE.get());
                        output.m_246326_(ModItems.JOGO_GREATSWORD.get());
                        output.m_246326_(ModItems.JOGO_DAGGER.get());
                        output.m_246326_(ModItems.JOGO_HAMMER.get());
                        output.m_246326_(ModItems.JOGO_SPEAR.get());
                        output.m_246326_(ModItems.JOGO_MACE.get());
                        output.m_246326_(ModItems.JOGO_STAFF.get());

                        // ======================== MAHITO TOOLS ========================== ==
                        output.m_246326_(ModItems.MAHITO_AXE.get());
                        // Mahito's fourteen tools, the largest group here, keep the Jogo pattern
                        // of the five basic tools first and STAFF last.
                        output.m_246326_(ModItems.MAHITO_SWORD.get());
                        output.m_246326_(ModItems.MAHITO_PICKAXE.get());
                        output.m_246326_(ModItems.MAHITO_SHOVEL.get());
                        output.m_246326_(ModItems.MAHITO_HOE.get());
                        output.m_246326_(ModItems.MAHITO_GREATSWORD.get());
                        output.m_246326_(ModItems.MAHITO_HAMMER.get());
                        output.m_246326_(ModItems.MAHITO_SPEAR.get());
                        output.m_246326_(ModItems.MAHITO_MACE.get());
                        output.m_246326_(ModItems.MAHITO_CLUB.get());
                        output.m_246326_(ModItems.MAHITO_DAGGER.get());
                        output.m_246326_(ModItems.MAHITO_GAUNTLET.get());
                        output.m_246326_(ModItems.MAHITO_HALBERD.get());
                        output.m_246326_(ModItems.MAHITO_STAFF.get());


                        // ======================== HANAMI TOOLS ========================== ==
                        output.m_246326_(ModItems.HANAMI_AXE.get());
                        // Hanami's eleven tools keep the same pattern, with SCYTHE and TRIDENT
                        // before the closing STAFF.
                        output.m_246326_(ModItems.HANAMI_SWORD.get());
                        output.m_246326_(ModItems.HANAMI_PICKAXE.get());
                        output.m_246326_(ModItems.HANAMI_SHOVEL.get());
                        output.m_246326_(ModItems.HANAMI_HOE.get());
                        output.m_246326_(ModItems.HANAMI_GREATSWORD.get());
                        output.m_246326_(ModItems.HANAMI_HAMMER.get());
                        output.m_246326_(ModItems.HANAMI_SPEAR.get());
                        output.m_246326_(ModItems.HANAMI_SCYTHE.get());
                        output.m_246326_(ModItems.HANAMI_TRIDENT.get());
                        output.m_246326_(ModItems.HANAMI_STAFF.get());

                        // ======================== DAGON TOOLS ========================== ==
                        output.m_246326_(ModItems.DAGON_AXE.get());
                        // Dagon's twelve tools keep the pattern as well, with HAMMER, SPEAR,
                        // SCYTHE, KNIFE, TRIDENT and MACE between the basic tools and the staff.
                        output.m_246326_(ModItems.DAGON_SWORD.get());
                        output.m_246326_(ModItems.DAGON_PICKAXE.get());
                        output.m_246326_(ModItems.DAGON_SHOVEL.get());
                        output.m_246326_(ModItems.DAGON_HOE.get());
                        output.m_246326_(ModItems.DAGON_HAMMER.get());
                        output.m_246326_(ModItems.DAGON_SPEAR.get());
                        output.m_246326_(ModItems.DAGON_SCYTHE.get());
                        output.m_246326_(ModItems.DAGON_KNIFE.get());
                        output.m_246326_(ModItems.DAGON_TRIDENT.get());
                        output.m_246326_(ModItems.DAGON_MACE.get());
                        output.m_246326_(ModItems.DAGON_STAFF.get());

                        // ========================= HOLY WEAPONS ========================= ==
                        output.m_246326_(ModItems.HOLY_AXE.get());
                        // The four holy weapons, HOLY_AXE above included, are alphabetical by
                        // constant name.
                        output.m_246326_(ModItems.HOLY_SPEAR.get());
                        output.m_246326_(ModItems.HOLY_STAFF.get());
                        output.m_246326_(ModItems.HOLY_SWORD.get());

                        //universal/unique
                        output.m_246326_(ModItems.MIMICRY.get());
                        // These eight items carry no character prefix and are listed as a group
                        // after all the character tool sets.
                        output.m_246326_(ModItems.FUGA_BOW.get());
                        output.m_246326_(ModItems.CASSIUS.get());
                        output.m_246326_(ModItems.FALSELANCE.get());
                        output.m_246326_(ModItems.GAIUS.get());
                        output.m_246326_(ModItems.DOUBLE_EDGED_SWORD.get());
                        output.m_246326_(ModItems.CHOSO_SPEAR.get());
                        output.m_246326_(ModItems.TRANSFORMEDGAIUS.get());


                        // ================================ ARMOR ======================== ==
                        output.m_246326_(ModItems.GOJO_HELMET.get());
                        // Armor sets follow the same character order as the tool sections, Gojo,
                        // Sukuna, Toji, Jogo, Mahito, Hanami, Dagon, each listed head to feet.
                        output.m_246326_(ModItems.GOJO_CHESTPLATE.get());
                        output.m_246326_(ModItems.GOJO_LEGGINGS.get());
                        output.m_246326_(ModItems.GOJO_BOOTS.get());

                        // Sukuna's full set of four, in the same helmet, chestplate, leggings,
                        // boots order.
                        output.m_246326_(ModItems.SUKUNA_HELMET.get());
                        output.m_246326_(ModItems.SUKUNA_CHESTPLATE.get());
                        output.m_246326_(ModItems.SUKUNA_LEGGINGS.get());
                        output.m_246326_(ModItems.SUKUNA_BOOTS.get());

                        // Toji's set of four, same order.
                        output.m_246326_(ModItems.TOJI_HELMET.get());
                        output.m_246326_(ModItems.TOJI_CHESTPLATE.get());
                        output.m_246326_(ModItems.TOJI_LEGGINGS.get());
                        output.m_246326_(ModItems.TOJI_BOOTS.get());

                        // Jogo's set of four, same order.
                        output.m_246326_(ModItems.JOGO_HELMET.get());
                        output.m_246326_(ModItems.JOGO_CHESTPLATE.get());
                        output.m_246326_(ModItems.JOGO_LEGGINGS.get());
                        output.m_246326_(ModItems.JOGO_BOOTS.get());

                        // Mahito's set of four, same order.
                        output.m_246326_(ModItems.MAHITO_HELMET.get());
                        output.m_246326_(ModItems.MAHITO_CHESTPLATE.get());
                        output.m_246326_(ModItems.MAHITO_LEGGINGS.get());
                        output.m_246326_(ModItems.MAHITO_BOOTS.get());

                        // Hanami's set of four, same order.
                        output.m_246326_(ModItems.HANAMI_HELMET.get());
                        output.m_246326_(ModItems.HANAMI_CHESTPLATE.get());
                        output.m_246326_(ModItems.HANAMI_LEGGINGS.get());
                        output.m_246326_(ModItems.HANAMI_BOOTS.get());

                        // Dagon's set is listed from the chestplate down.
                        output.m_246326_(ModItems.DAGON_CHESTPLATE.get());
                        output.m_246326_(ModItems.DAGON_LEGGINGS.get());
                        output.m_246326_(ModItems.DAGON_BOOTS.get());

                        // ========================= DOMAINS AND STUFF ========================= ==
                        output.m_246326_(ModItems.PRISON_REALM_SEALED.get());
                        // The sealed prison realm comes before the unsealed one; SKI after it is
                        // the last item in the tab.
                        output.m_246326_(ModItems.PRISON_REALM_UNSEALED.get());

                        // ===================== PIECE ======================= ==
                        output.m_246326_(ModItems.SKI.get());

                    }).m_257652_());

    /**
     * Must be given the mod's event bus during setup; until this runs, DRADAREX_TAB is never
     * registered and its get() fails.
     */
    public static void register(IEventBus eventBus) {
        // Only attaches the deferred register to the bus; the supplier above runs later, when the
        // bus fires the registry event, not during this call.
        CREATIVE_MODE_TABS.register(eventBus);
    }

}
