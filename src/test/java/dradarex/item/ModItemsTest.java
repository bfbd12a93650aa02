/*
 * Checks the mod's registered items in a test game that TestGame.start sets up once. The tests
 * cover the creative tab's contents and order, each item class's name colour and tooltip, Sukuna
 * armour stats, and weapon and bow behaviour. A last test checks that every translation key the
 * mod uses is in the English lang file. The mod's items and blocks are found by filtering the
 * Forge registries on the "dradarex" id part. The tab and lang tests compare against those lists,
 * so adding an item changes the expected counts of 163 and 170.
 */
package dradarex.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dradarex.TestGame;
import dradarex.blocks.ModBlocks;
import dradarex.client.KeyBindings;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class ModItemsTest {

    @BeforeAll
    static void load() {
        TestGame.start();
    }

    private static <T> List<T> ofMod(ForgeRegistry<T> registry) {
        // Keeps the registry entries whose id's m_135827_ equals "dradarex" and maps each key back
        // to its value, in the registry's key order.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("dradarex")).map(registry::getValue).toList();
    }

    @Test
    void theTabListsEveryItemOnceInItsOrder() {
        CreativeModeTab tab = ModCreativeTab.DRADAREX_TAB.get();
        // Called before reading the display items so the tab's list is filled.
        tab.buildContents();
        List<Item> listed = tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();

        assertEquals("itemGroup.dradarex", tab.getDisplayName().getString());
        assertSame(ModItems.SOLIDIFIED_CURSED_ENERGY.get(), tab.getIconItem().m_41720_());
        // A size of 163 together with set equality against the registry means each registered item
        // appears exactly once, with none missing or doubled.
        assertEquals(163, listed.size());
        assertEquals(ofMod(ForgeRegistries.ITEMS).stream().collect(Collectors.toSet()), listed.stream().collect(Collectors.toSet()));
        // Order is checked only at the two ends: the ingot and the solidified energy first, and
        // SKI last at index 162.
        assertEquals(List.of(ModItems.CURSED_INGOT.get(), ModItems.SOLIDIFIED_CURSED_ENERGY.get()), listed.subList(0, 2));
        assertSame(ModItems.SKI.get(), listed.get(162));
    }

    private static Component name(Item item) {
        // The display name for a fresh stack of one.
        return item.m_7626_(new ItemStack(item));
    }

    private static List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        // Passes null for the level and the tooltip flag, so the items must add their lines
        // without either.
        item.m_7373_(new ItemStack(item), null, lines, null);
        return lines;
    }

    @Test
    void eachItemClassColoursItsNameAndAddsItsDescription() {
        Item ingot = ModItems.CURSED_INGOT.get();
        assertEquals("item.dradarex.cursed_ingot", name(ingot).getString());
        // Each item class sets its own name colour: the ingot's is dark purple, and its
        // description line is gray.
        assertEquals(ChatFormatting.DARK_PURPLE.getColor(), name(ingot).m_7383_().getColor());
        assertEquals("An ingot forged from the blood of Cursed Spirits", tooltip(ingot).get(0).getString());
        assertEquals(ChatFormatting.GRAY.getColor(), tooltip(ingot).get(0).m_7383_().getColor());

        Item axe = ModItems.JOGO_AXE.get();
        assertEquals(ChatFormatting.RED.getColor(), name(axe).m_7383_().getColor());
        assertEquals(ChatFormatting.GRAY.getColor(), tooltip(axe).get(0).m_7383_().getColor());

        Item helmet = ModItems.GOJO_HELMET.get();
        assertEquals(ChatFormatting.AQUA.getColor(), name(helmet).m_7383_().getColor());
        assertEquals("[Ability] Reduce Technique Cost/Increase CE Regen", tooltip(helmet).get(0).getString());

        Item bow = ModItems.FUGA_BOW.get();
        // The bow's description line is dark red rather than the gray the ingot and axe use.
        assertEquals(ChatFormatting.DARK_RED.getColor(), tooltip(bow).get(0).m_7383_().getColor());

        Item ski = ModItems.SKI.get();
        assertEquals("block.dradarex.ski", name(ski).getString());
        assertEquals(ChatFormatting.LIGHT_PURPLE.getColor(), name(ski).m_7383_().getColor());
        // SKI adds no tooltip line, and both block items place the mod's matching block.
        assertTrue(tooltip(ski).isEmpty());
        assertSame(ModBlocks.SKI.get(), ((BlockItem) ski).m_40614_());
        assertSame(ModBlocks.PRISON_REALM_SEALED.get(), ((BlockItem) ModItems.PRISON_REALM_SEALED.get()).m_40614_());
    }

    @Test
    void armorTakesDurabilityAndDefenseForItsSlot() {
        // Rows follow helmet, chestplate, leggings, boots; each pairs the value expected from
        // m_40404_ with the one from m_41462_, so the chestplate expects 12 and 2560.
        int[][] defenseAndDurability = {{7, 1760}, {12, 2560}, {9, 2400}, {6, 2080}};
        List<Item> sukuna = List.of(ModItems.SUKUNA_HELMET.get(), ModItems.SUKUNA_CHESTPLATE.get(),
                ModItems.SUKUNA_LEGGINGS.get(), ModItems.SUKUNA_BOOTS.get());
        for (int i = 0; i < 4; i++) {
            ArmorItem piece = (ArmorItem) sukuna.get(i);
            assertEquals(defenseAndDurability[i][0], piece.m_40404_());
            assertEquals(defenseAndDurability[i][1], piece.m_41462_());
        }
        // The material's m_6082_ carries the mod's prefix.
        assertEquals("dradarex:sukuna", ModArmorMaterials.SUKUNA.m_6082_());
    }

    @Test
    void weaponsDisableShieldsAndTheBowDrawsForAnHour() {
        // Called with null for every argument: the axe answers true and the ingot false.
        assertTrue(ModItems.JOGO_AXE.get().canDisableShield(null, null, null, null));
        assertFalse(ModItems.CURSED_INGOT.get().canDisableShield(null, null, null, null));

        Item bow = ModItems.FUGA_BOW.get();
        // A joined player is needed because the bow's use call is given the player, with a null
        // level.
        ServerPlayer player = TestGame.joinWorld(0);
        ItemStack held = new ItemStack(bow);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        InteractionResultHolder<ItemStack> result = bow.m_7203_(null, player, InteractionHand.MAIN_HAND);
        // Using the bow consumes the click and hands back the same stack, leaving the player using
        // the item.
        assertEquals(InteractionResult.CONSUME, result.m_19089_());
        assertSame(held, result.m_19095_());
        assertTrue(player.m_6117_());
        // 72000 ticks is an hour at 20 ticks a second.
        assertEquals(72000, bow.m_8105_(held));
    }

    @Test
    void everyNameTheModUsesIsInTheLangFile() throws IOException {
        Map<String, String> lang;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/dradarex/lang/en_us.json")) {
            // SnakeYAML parses the JSON lang file into a key-to-text map.
            lang = new Yaml().load(in);
        }
        // Start with the tab name and the three key binding names.
        List<String> keys = new ArrayList<>(List.of("itemGroup.dradarex", KeyBindings.KEY_CATEGORY_DRADAREX,
                KeyBindings.KEY_OPEN_STAT_GUI, KeyBindings.KEY_HWB));
        // Items contribute their description ids and blocks their own ids; block items repeat
        // their block's id, which distinct() drops.
        ofMod(ForgeRegistries.ITEMS).forEach(item -> keys.add(item.m_5524_()));
        ofMod(ForgeRegistries.BLOCKS).forEach(block -> keys.add(block.m_7705_()));
        for (ResourceLocation effect : ForgeRegistries.MOB_EFFECTS.getKeys()) {
            if (effect.m_135827_().equals("dradarex")) {
                // Effect keys are built as effect.dradarex. plus the effect id's m_135815_, for
                // effects whose id's m_135827_ is "dradarex".
                keys.add("effect.dradarex." + effect.m_135815_());
            }
        }
        // 160 items, 3 blocks whose items take their names, 3 effects, the tab and 3 key names.
        assertEquals(170, keys.stream().distinct().count());
        for (String key : keys) {
            // The missing key itself is the failure message.
            assertTrue(lang.containsKey(key), key);
        }
        assertEquals("Cursed Ingot", lang.get("item.dradarex.cursed_ingot"));
    }
}
