/*
 * Declares the mod's item registry and fills it with static RegistryObject handles: plain
 * CursedItem materials, CursedWeaponItem sets grouped by a ModToolTiers tier, CursedArmorItem sets
 * grouped by a ModArmorMaterials material, one CursedBowItem, and CursedBlockItem wrappers for
 * three ModBlocks blocks. Each field calls ITEMS.register with a lowercase name and a supplier, so
 * no item object is built while the class loads. Forge runs the suppliers only after
 * register(IEventBus) has attached ITEMS to the mod event bus and the item registry event fires.
 * Other code reaches the items through these handles, whose get() works only after that event.
 */
package dradarex.item;

import dradarex.blocks.ModBlocks;
import dradarex.item.custom.CursedArmorItem;
import dradarex.item.custom.CursedBlockItem;
import dradarex.item.custom.CursedBowItem;
import dradarex.item.custom.CursedItem;
import dradarex.item.custom.CursedWeaponItem;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only static members live here, and the shown code never creates an instance. The fields run top
 * to bottom during static initialisation, and each one queues its entry in ITEMS as it runs, so
 * the source order is the order in which ITEMS receives them. If any supplier throws later, it
 * fails during the registry event, not here.
 */
public class ModItems
{
    /**
     * Every entry below is registered under the "dradarex" namespace, so each id becomes
     * "dradarex:<name>". This namespace has to match the mod id, or the entries and their assets
     * and lang keys will not line up.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "dradarex");

    /**
     * register returns the RegistryObject at once and keeps the lambda for later. When the item
     * registry event fires, Forge calls the lambda once and binds the resulting CursedItem to this
     * handle. Calling CURSED_INGOT.get() before that event fails because nothing is bound yet, so
     * static code elsewhere should store the handle, not the result of get().
     */
    public static final RegistryObject<Item> CURSED_INGOT = ITEMS.register("cursed_ingot",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_PURPLE,
                    "An ingot forged from the blood of Cursed Spirits",
                    new Item.Properties()));
    /**
     * Every supplier builds its own new Item.Properties instead of sharing one in a field.
     * Properties is a mutable builder, so a shared instance would carry any setting made for one
     * item into every item built from it. Keep that pattern when copying an entry.
     */
    public static final RegistryObject<Item> CURSED_STRING = ITEMS.register("cursed_string",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_PURPLE,
                    "String imbued with Cursed Energy",
                    new Item.Properties()));
    /**
     * The description reaches CursedItem as a literal string, while the registry name
     * "solidified_cursed_energy" is the separate key that the item's model, texture and lang
     * entries are looked up by. Renaming the field does not change the id, but renaming the string
     * passed to register does, and that breaks existing assets and saved stacks that refer to the
     * old id.
     */
    public static final RegistryObject<Item> SOLIDIFIED_CURSED_ENERGY = ITEMS.register("solidified_cursed_energy",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_PURPLE,
                    "Curse Energy taken form",
                    new Item.Properties()));
    /**
     * The colour is only a constructor value, so entries may share one. UNREFINED uses
     * LIGHT_PURPLE here, and HOT_PINK_CURSED_ENERGY further down passes the same LIGHT_PURPLE, so
     * colour alone cannot tell the two apart.
     */
    public static final RegistryObject<Item> UNREFINED_CURSED_ENERGY = ITEMS.register("unrefined_cursed_energy",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.LIGHT_PURPLE,
                    "Unrefined cursed energy, gathered from a curse or untrained sorcerer",
                    new Item.Properties()));
    /**
     * REFINED_CURSED_ENERGY follows the same three-argument CursedItem pattern with AQUA, which
     * TEAL_CURSED_ENERGY also uses. Code that needs to identify this item must compare the item or
     * its id.
     */
    public static final RegistryObject<Item> REFINED_CURSED_ENERGY = ITEMS.register("refined_cursed_energy",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.AQUA,
                    "Refined cursed energy, extracted from advanced curses or sorcerers",
                    new Item.Properties()));
    /**
     * PURE_CURSED_ENERGY passes DARK_RED. Across the three UNREFINED, REFINED and PURE entries,
     * the colours run LIGHT_PURPLE, AQUA and DARK_RED in that order.
     */
    public static final RegistryObject<Item> PURE_CURSED_ENERGY = ITEMS.register("pure_cursed_energy",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_RED,
                    "Pure cursed energy, the highest form of cursed energy",
                    new Item.Properties()));
    /**
     * The seven "... Cursed Energy Taken Form" entries from here to YELLOW_CURSED_ENERGY differ
     * only in field, registry name, colour and text. To add another, copy one and give it a new
     * name. Passing a name already used in ITEMS makes DeferredRegister.register throw, and
     * because that happens in a static initialiser it surfaces as a failure to load ModItems.
     */
    public static final RegistryObject<Item> DARK_BLUE_CURSED_ENERGY = ITEMS.register("dark_blue_cursed_energy",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_BLUE,
                    "Dark Blue Cursed Energy Taken Form",
                    new Item.Properties()));
    /**
     * Registry names must be valid resource location paths: lowercase letters, digits,
     * underscores, dots, hyphens and slashes. An uppercase or spaced name such as "Ew Green" would
     * throw when the id is built, so the readable form belongs only in the description string.
     */
    public static final RegistryObject<Item> EW_GREEN_CURSED_ENERGY = ITEMS.register("ew_green_cursed_energy",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.GREEN,
                    "Ew Green Cursed Energy Taken Form",
                    new Item.Properties()));
    /**
     * GREEN_CURSED_ENERGY uses DARK_GREEN, while EW_GREEN_CURSED_ENERGY above uses GREEN. Both are
     * distinct ChatFormatting constants, so swapping them changes only what CursedItem is given.
     */
    public static final RegistryObject<Item> GREEN_CURSED_ENERGY = ITEMS.register("green_cursed_energy",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_GREEN,
                    "Green Cursed Energy Taken Form",
                    new Item.Properties()));
    /**
     * HOT_PINK_CURSED_ENERGY reuses LIGHT_PURPLE, which also belongs to UNREFINED_CURSED_ENERGY
     * and CURSED_GEM_1.
     */
    public static final RegistryObject<Item> HOT_PINK_CURSED_ENERGY = ITEMS.register("hot_pink_cursed_energy",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.LIGHT_PURPLE,
                    "Hot Pink Cursed Energy Taken Form",
                    new Item.Properties()));
    /**
     * ORANGE_CURSED_ENERGY passes GOLD, the same constant YUKI_ESSENCE uses further down.
     */
    public static final RegistryObject<Item> ORANGE_CURSED_ENERGY = ITEMS.register("orange_cursed_energy",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.GOLD,
                    "Orange Cursed Energy Taken Form",
                    new Item.Properties()));
    /**
     * TEAL_CURSED_ENERGY passes AQUA, the same colour as REFINED_CURSED_ENERGY, GOJO_ESSENCE and
     * the whole GOJO weapon and armour groups.
     */
    public static final RegistryObject<Item> TEAL_CURSED_ENERGY = ITEMS.register("teal_cursed_energy",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.AQUA,
                    "Teal Cursed Energy Taken Form",
                    new Item.Properties()));
    /**
     * YELLOW_CURSED_ENERGY closes the colour set. YELLOW is also passed by GRADE_2_TALISMAN and
     * HAKARI_ESSENCE.
     */
    public static final RegistryObject<Item> YELLOW_CURSED_ENERGY = ITEMS.register("yellow_cursed_energy",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.YELLOW,
                    "Yellow Cursed Energy Taken Form",
                    new Item.Properties()));
    /**
     * Only registration happens here. Nothing in this class reads or reacts to
     * KNOWLEDGE_OF_BURNOUT; whatever it unlocks depends on code that compares against this handle
     * after registration.
     */
    public static final RegistryObject<Item> KNOWLEDGE_OF_BURNOUT = ITEMS.register("knowledge_of_burnout",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_GRAY,
                    "The Information needed to unlock Reverse Cursed Technique Burnout",
                    new Item.Properties()));
    /**
     * CLAN_REROLL is registered exactly like a material. Any check for it must go through
     * CLAN_REROLL.get() or the id "clan_reroll", and only once the registry event has run.
     */
    public static final RegistryObject<Item> CLAN_REROLL = ITEMS.register("clan_reroll",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.GRAY,
                    "Allows the player to reset their clan choice once",
                    new Item.Properties()));
    /**
     * PLAYER_SOUL shares DARK_RED with PURE_CURSED_ENERGY, SUKUNA_ESSENCE and GRADE_SG_TALISMAN,
     * so the value passed to CursedItem does not identify the item on its own.
     */
    public static final RegistryObject<Item> PLAYER_SOUL = ITEMS.register("player_soul",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_RED,
                    "Obtained From the Death of a Player",
                    new Item.Properties()));
    /**
     * The five grade talismans run from here to GRADE_SG_TALISMAN. Their colours go GRAY, GREEN,
     * YELLOW, DARK_AQUA and DARK_RED in the order of the grades their texts name.
     */
    public static final RegistryObject<Item> GRADE_4_TALISMAN = ITEMS.register("grade_4_talisman",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.GRAY,
                    "Use to Rank Up To Grade 4",
                    new Item.Properties()));
    /**
     * GRADE_3_TALISMAN differs from GRADE_4_TALISMAN only in name, colour and the grade named in
     * its text. The constructor call is otherwise identical.
     */
    public static final RegistryObject<Item> GRADE_3_TALISMAN = ITEMS.register("grade_3_talisman",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.GREEN,
                    "Use to Rank Up To Grade 3",
                    new Item.Properties()));
    /**
     * GRADE_2_TALISMAN follows the same pattern with YELLOW.
     */
    public static final RegistryObject<Item> GRADE_2_TALISMAN = ITEMS.register("grade_2_talisman",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.YELLOW,
                    "Use to Rank Up To Grade 2",
                    new Item.Properties()));
    /**
     * GRADE_1_TALISMAN passes DARK_AQUA, which is also the colour of the HOLY weapons and
     * KASHIMO_ESSENCE.
     */
    public static final RegistryObject<Item> GRADE_1_TALISMAN = ITEMS.register("grade_1_talisman",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_AQUA,
                    "Use to Rank Up To Grade 1",
                    new Item.Properties()));
    /**
     * The registry name here is "grade_sg_talisman", not a numbered grade. Code that builds
     * talisman ids from a number, for example "grade_" + 1 + "_talisman", cannot reach this entry.
     */
    public static final RegistryObject<Item> GRADE_SG_TALISMAN = ITEMS.register("grade_sg_talisman",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_RED,
                    "Use to Rank Up To Special Grade",
                    new Item.Properties()));
  /**
   * The four cursed gems all pass the identical text "A Cursed Gem" and differ only in name and
   * colour: LIGHT_PURPLE, RED, GREEN and DARK_BLUE for gems 1 to 4.
   */
  public static final RegistryObject<Item> CURSED_GEM_1 = ITEMS.register("cursed_gem_1",
          () -> new CursedItem(
                  net.minecraft.ChatFormatting.LIGHT_PURPLE,
                  "A Cursed Gem",
                  new Item.Properties()));
  /**
   * CURSED_GEM_2 is registered as "cursed_gem_2". Its number is part of the id, so each gem needs
   * its own model and lang entry under that exact name.
   */
  public static final RegistryObject<Item> CURSED_GEM_2 = ITEMS.register("cursed_gem_2",
          () -> new CursedItem(
                  net.minecraft.ChatFormatting.RED,
                  "A Cursed Gem",
                  new Item.Properties()));
  /**
   * CURSED_GEM_3 passes GREEN, the same constant EW_GREEN_CURSED_ENERGY and GRADE_3_TALISMAN use.
   */
  public static final RegistryObject<Item> CURSED_GEM_3 = ITEMS.register("cursed_gem_3",
          () -> new CursedItem(
                  net.minecraft.ChatFormatting.GREEN,
                  "A Cursed Gem",
                  new Item.Properties()));
  /**
   * CURSED_GEM_4 passes DARK_BLUE, matching DARK_BLUE_CURSED_ENERGY.
   */
  public static final RegistryObject<Item> CURSED_GEM_4 = ITEMS.register("cursed_gem_4",
          () -> new CursedItem(
                  net.minecraft.ChatFormatting.DARK_BLUE,
                  "A Cursed Gem",
                  new Item.Properties()));
    /**
     * YUJI_GEM is a plain CursedItem like the gems above, although its name does not follow the
     * cursed_gem_N pattern.
     */
    public static final RegistryObject<Item> YUJI_GEM = ITEMS.register("yuji_gem",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_PURPLE,
                    "A Gem Imbued By the Cursed Energy Of Yuji Itadori",
                    new Item.Properties()));
    /**
     * The essence entries from here to CURSED_QUEEN_ESSENCE each pass the colour of the matching
     * weapon group below. SUKUNA is DARK_RED, GOJO is AQUA, TOJI is GRAY, JOGO is RED, MAHITO is
     * DARK_PURPLE, HANAMI is DARK_GREEN and DAGON is BLUE. Changing a group's colour in one place
     * leaves the others as they are.
     */
    public static final RegistryObject<Item> SUKUNA_ESSENCE = ITEMS.register("sukuna_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_RED,
                    "The Essence of Sukuna",
                    new Item.Properties()));
    /**
     * GOJO_ESSENCE is AQUA, as are every GOJO weapon and armour piece.
     */
    public static final RegistryObject<Item> GOJO_ESSENCE = ITEMS.register("gojo_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.AQUA,
                    "The Essence of Gojo",
                    new Item.Properties()));
    /**
     * TOJI_ESSENCE is GRAY, matching the TOJI weapons and armour.
     */
    public static final RegistryObject<Item> TOJI_ESSENCE = ITEMS.register("toji_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.GRAY,
                    "The Essence of Toji",
                    new Item.Properties()));
    /**
     * JOGO_ESSENCE is RED, matching the JOGO weapons and armour.
     */
    public static final RegistryObject<Item> JOGO_ESSENCE = ITEMS.register("jogo_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.RED,
                    "The Essence of Jogo",
                    new Item.Properties()));
    /**
     * MAHITO_ESSENCE is DARK_PURPLE, matching the MAHITO weapons and armour.
     */
    public static final RegistryObject<Item> MAHITO_ESSENCE = ITEMS.register("mahito_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_PURPLE,
                    "The Essence of Mahito",
                    new Item.Properties()));
    /**
     * HANAMI_ESSENCE is DARK_GREEN, matching the HANAMI weapons and armour.
     */
    public static final RegistryObject<Item> HANAMI_ESSENCE = ITEMS.register("hanami_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_GREEN,
                    "The Essence of Hanami",
                    new Item.Properties()));
    /**
     * DAGON_ESSENCE is BLUE, matching the DAGON weapons and armour.
     */
    public static final RegistryObject<Item> DAGON_ESSENCE = ITEMS.register("dagon_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.BLUE,
                    "The Essence of Dagon",
                    new Item.Properties()));
    /**
     * HAKARI_ESSENCE has no weapon or armour group in this class and passes YELLOW.
     */
    public static final RegistryObject<Item> HAKARI_ESSENCE = ITEMS.register("hakari_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.YELLOW,
                    "The Essence of Hakari",
                    new Item.Properties()));
    /**
     * KASHIMO_ESSENCE has no weapon or armour group here either and passes DARK_AQUA, the colour
     * of the HOLY weapons.
     */
    public static final RegistryObject<Item> KASHIMO_ESSENCE = ITEMS.register("kashimo_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_AQUA,
                    "The Essence of Kashimo",
                    new Item.Properties()));
    public static final RegistryObject<Item> KENJAKU_ESSENCE = ITEMS.register("kenjaku_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_GRAY,
                    "The Essence of Kenjaku",
                    new Item.Properties()));
    /**
     * KURORUSHI_ESSENCE is the only entry in the class that passes WHITE.
     */
    public static final RegistryObject<Item> KURORUSHI_ESSENCE = ITEMS.register("kurorushi_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.WHITE,
                    "The Essence of Kurorushi",
                    new Item.Properties()));
    /**
     * YUKI_ESSENCE passes GOLD, shared with ORANGE_CURSED_ENERGY.
     */
    public static final RegistryObject<Item> YUKI_ESSENCE = ITEMS.register("yuki_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.GOLD,
                    "The Essence of Yuki",
                    new Item.Properties()));
    /**
     * CURSED_QUEEN_ESSENCE is the last CursedItem. Every entry after it uses CursedWeaponItem,
     * CursedBowItem, CursedArmorItem or CursedBlockItem.
     */
    public static final RegistryObject<Item> CURSED_QUEEN_ESSENCE = ITEMS.register("cursed_queen_essence",
            () -> new CursedItem(
                    net.minecraft.ChatFormatting.DARK_PURPLE,
                    "The Essence of The Cursed Queen",
                    new Item.Properties()));


/////////////////////////////////
///////////////JOGO/////////////////
/////////////////////////////////
public static final RegistryObject<Item> JOGO_AXE = ITEMS.register("jogo_axe",
        () -> new CursedWeaponItem(ModToolTiers.JOGO, 0.0f, -2.6f,
                net.minecraft.ChatFormatting.RED, "[Abilities] Right Click to summon flames - When low Knock back enemies and deal damage",
                new Item.Properties()));
/**
 * CursedWeaponItem receives a ModToolTiers tier, two floats, a colour and the ability text. Every
 * JOGO entry passes ModToolTiers.JOGO, 0.0f, -2.6f, RED and the same text, so changing any of them
 * for the group means editing each entry one by one.
 */
public static final RegistryObject<Item> JOGO_SWORD = ITEMS.register("jogo_sword",
        () -> new CursedWeaponItem(ModToolTiers.JOGO, 0.0f, -2.6f,
                net.minecraft.ChatFormatting.RED, "[Abilities] Right Click to summon flames - When low Knock back enemies and deal damage",
                new Item.Properties()));
/**
 * Despite its name, JOGO_PICKAXE is built as the same CursedWeaponItem with the same arguments as
 * JOGO_SWORD, not as a separate tool class. Whatever digging it does comes from CursedWeaponItem
 * and the JOGO tier.
 */
public static final RegistryObject<Item> JOGO_PICKAXE = ITEMS.register("jogo_pickaxe",
                () -> new CursedWeaponItem(ModToolTiers.JOGO, 0.0f, -2.6f,
                net.minecraft.ChatFormatting.RED, "[Abilities] Right Click to summon flames - When low Knock back enemies and deal damage",
                new Item.Properties()));
/**
 * JOGO_SHOVEL is also a CursedWeaponItem with the group's shared arguments. The tool kind appears
 * only in the registry name and the assets tied to it.
 */
public static final RegistryObject<Item> JOGO_SHOVEL = ITEMS.register("jogo_shovel",
        () -> new CursedWeaponItem(ModToolTiers.JOGO, 0.0f, -2.6f,
                net.minecraft.ChatFormatting.RED, "[Abilities] Right Click to summon flames - When low Knock back enemies and deal damage",
                new Item.Properties()));
/**
 * JOGO_HOE follows the same shared JOGO arguments. Only its name "jogo_hoe" separates it from the
 * other JOGO entries.
 */
public static final RegistryObject<Item> JOGO_HOE = ITEMS.register("jogo_hoe",
        () -> new CursedWeaponItem(ModToolTiers.JOGO, 0.0f, -2.6f,
                net.minecraft.ChatFormatting.RED, "[Abilities] Right Click to summon flames - When low Knock back enemies and deal damage",
                new Item.Properties()));
/**
 * JOGO_GREATSWORD passes the same 0.0f and -2.6f as JOGO_DAGGER below. Nothing in these calls
 * makes one differ from the other beyond the registry name.
 */
public static final RegistryObject<Item> JOGO_GREATSWORD = ITEMS.register("jogo_greatsword",
        () -> new CursedWeaponItem(ModToolTiers.JOGO, 0.0f, -2.6f,
                net.minecraft.ChatFormatting.RED, "[Abilities] Right Click to summon flames - When low Knock back enemies and deal damage",
                new Item.Properties()));
/**
 * JOGO_DAGGER has the group's identical constructor arguments.
 */
public static final RegistryObject<Item> JOGO_DAGGER = ITEMS.register("jogo_dagger",
        () -> new CursedWeaponItem(ModToolTiers.JOGO, 0.0f, -2.6f,
                net.minecraft.ChatFormatting.RED, "[Abilities] Right Click to summon flames - When low Knock back enemies and deal damage",
                new Item.Properties()));
/**
 * JOGO_HAMMER has the group's identical constructor arguments.
 */
public static final RegistryObject<Item> JOGO_HAMMER = ITEMS.register("jogo_hammer",
        () -> new CursedWeaponItem(ModToolTiers.JOGO, 0.0f, -2.6f,
                net.minecraft.ChatFormatting.RED, "[Abilities] Right Click to summon flames - When low Knock back enemies and deal damage",
                new Item.Properties()));
/**
 * JOGO_SPEAR has the group's identical constructor arguments.
 */
public static final RegistryObject<Item> JOGO_SPEAR = ITEMS.register("jogo_spear",
        () -> new CursedWeaponItem(ModToolTiers.JOGO, 0.0f, -2.6f,
                net.minecraft.ChatFormatting.RED, "[Abilities] Right Click to summon flames - When low Knock back enemies and deal damage",
                new Item.Properties()));
/**
 * JOGO_MACE has the group's identical constructor arguments.
 */
public static final RegistryObject<Item> JOGO_MACE = ITEMS.register("jogo_mace",
        () -> new CursedWeaponItem(ModToolTiers.JOGO, 0.0f, -2.6f,
                net.minecraft.ChatFormatting.RED, "[Abilities] Right Click to summon flames - When low Knock back enemies and deal damage",
                new Item.Properties()));
/**
 * JOGO_STAFF is the last JOGO weapon. The first float is 0.0f in every CursedWeaponItem call in
 * this class; only the second float changes between groups.
 */
public static final RegistryObject<Item> JOGO_STAFF = ITEMS.register("jogo_staff",
            () -> new CursedWeaponItem(ModToolTiers.JOGO, 0.0f, -2.6f,
                    net.minecraft.ChatFormatting.RED, "[Abilities] Right Click to summon flames - When low Knock back enemies and deal damage",
                    new Item.Properties()));


/////////////////////////////////
///////////////HANAMI/////////////////
/////////////////////////////////
    public static final RegistryObject<Item> HANAMI_AXE = ITEMS.register("hanami_axe",
            () -> new CursedWeaponItem(ModToolTiers.HANAMI, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.DARK_GREEN, "[Abilities] Disrupt and cancel out the effects of other cursed techniques - Right Click to apply Slowness",
                    new Item.Properties()));
    /**
     * Every HANAMI entry passes ModToolTiers.HANAMI, 0.0f, -2.4f, DARK_GREEN and one shared text.
     * DAGON is the only other group that uses -2.4f.
     */
    public static final RegistryObject<Item> HANAMI_SWORD = ITEMS.register("hanami_sword",
            () -> new CursedWeaponItem(ModToolTiers.HANAMI, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.DARK_GREEN, "[Abilities] Disrupt and cancel out the effects of other cursed techniques - Right Click to apply Slowness",
                    new Item.Properties()));
    /**
     * HANAMI_PICKAXE has the same arguments as HANAMI_SWORD. The registry name is the only
     * difference.
     */
    public static final RegistryObject<Item> HANAMI_PICKAXE = ITEMS.register("hanami_pickaxe",
            () -> new CursedWeaponItem(ModToolTiers.HANAMI, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.DARK_GREEN, "[Abilities] Disrupt and cancel out the effects of other cursed techniques - Right Click to apply Slowness",
                    new Item.Properties()));
    /**
     * HANAMI_SHOVEL has the shared HANAMI arguments.
     */
    public static final RegistryObject<Item> HANAMI_SHOVEL = ITEMS.register("hanami_shovel",
            () -> new CursedWeaponItem(ModToolTiers.HANAMI, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.DARK_GREEN, "[Abilities] Disrupt and cancel out the effects of other cursed techniques - Right Click to apply Slowness",
                    new Item.Properties()));
    /**
     * HANAMI_HOE has the shared HANAMI arguments.
     */
    public static final RegistryObject<Item> HANAMI_HOE = ITEMS.register("hanami_hoe",
            () -> new CursedWeaponItem(ModToolTiers.HANAMI, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.DARK_GREEN, "[Abilities] Disrupt and cancel out the effects of other cursed techniques - Right Click to apply Slowness",
                    new Item.Properties()));
    /**
     * HANAMI_GREATSWORD has the shared HANAMI arguments.
     */
    public static final RegistryObject<Item> HANAMI_GREATSWORD = ITEMS.register("hanami_greatsword",
            () -> new CursedWeaponItem(ModToolTiers.HANAMI, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.DARK_GREEN, "[Abilities] Disrupt and cancel out the effects of other cursed techniques - Right Click to apply Slowness",
                    new Item.Properties()));
    /**
     * HANAMI_HAMMER has the shared HANAMI arguments.
     */
    public static final RegistryObject<Item> HANAMI_HAMMER = ITEMS.register("hanami_hammer",
            () -> new CursedWeaponItem(ModToolTiers.HANAMI, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.DARK_GREEN, "[Abilities] Disrupt and cancel out the effects of other cursed techniques - Right Click to apply Slowness",
                    new Item.Properties()));
    /**
     * HANAMI_SPEAR has the shared HANAMI arguments.
     */
    public static final RegistryObject<Item> HANAMI_SPEAR = ITEMS.register("hanami_spear",
            () -> new CursedWeaponItem(ModToolTiers.HANAMI, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.DARK_GREEN, "[Abilities] Disrupt and cancel out the effects of other cursed techniques - Right Click to apply Slowness",
                    new Item.Properties()));
    /**
     * HANAMI_SCYTHE belongs to one of the three groups that register a scythe; the GOJO and DAGON
     * groups register one as well.
     */
    public static final RegistryObject<Item> HANAMI_SCYTHE = ITEMS.register("hanami_scythe",
            () -> new CursedWeaponItem(ModToolTiers.HANAMI, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.DARK_GREEN, "[Abilities] Disrupt and cancel out the effects of other cursed techniques - Right Click to apply Slowness",
                    new Item.Properties()));
    /**
     * HANAMI_TRIDENT is a CursedWeaponItem like the rest of the group, not a separate trident
     * class.
     */
    public static final RegistryObject<Item> HANAMI_TRIDENT = ITEMS.register("hanami_trident",
            () -> new CursedWeaponItem(ModToolTiers.HANAMI, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.DARK_GREEN, "[Abilities] Disrupt and cancel out the effects of other cursed techniques - Right Click to apply Slowness",
                    new Item.Properties()));
    /**
     * HANAMI_STAFF is the last HANAMI weapon.
     */
    public static final RegistryObject<Item> HANAMI_STAFF = ITEMS.register("hanami_staff",
            () -> new CursedWeaponItem(ModToolTiers.HANAMI, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.DARK_GREEN, "[Abilities] Disrupt and cancel out the effects of other cursed techniques - Right Click to apply Slowness",
                    new Item.Properties()));
/////////////////////////////////
///////////////TOJI/////////////////
/////////////////////////////////
    public static final RegistryObject<Item> TOJI_AXE = ITEMS.register("toji_axe",
            () -> new CursedWeaponItem(ModToolTiers.TOJI, 0.0f, -2.2f,
                    net.minecraft.ChatFormatting.GRAY, "[Abilities] Completely nullify cursed techniques on contact - Passively give Weakness",
                    new Item.Properties()));
    /**
     * Every TOJI entry passes ModToolTiers.TOJI, 0.0f, -2.2f, GRAY and one shared text. GOJO and
     * SUKUNA also use -2.2f but pass their own tiers.
     */
    public static final RegistryObject<Item> TOJI_DAGGER = ITEMS.register("toji_dagger",
            () -> new CursedWeaponItem(ModToolTiers.TOJI, 0.0f, -2.2f,
                    net.minecraft.ChatFormatting.GRAY, "[Abilities] Completely nullify cursed techniques on contact - Passively give Weakness",
                    new Item.Properties()));
    /**
     * TOJI_GREATSWORD has the shared TOJI arguments.
     */
    public static final RegistryObject<Item> TOJI_GREATSWORD = ITEMS.register("toji_greatsword",
            () -> new CursedWeaponItem(ModToolTiers.TOJI, 0.0f, -2.2f,
                    net.minecraft.ChatFormatting.GRAY, "[Abilities] Completely nullify cursed techniques on contact - Passively give Weakness",
                    new Item.Properties()));
    /**
     * TOJI_HAMMER has the shared TOJI arguments.
     */
    public static final RegistryObject<Item> TOJI_HAMMER = ITEMS.register("toji_hammer",
            () -> new CursedWeaponItem(ModToolTiers.TOJI, 0.0f, -2.2f,
                    net.minecraft.ChatFormatting.GRAY, "[Abilities] Completely nullify cursed techniques on contact - Passively give Weakness",
                    new Item.Properties()));
    /**
     * TOJI_HOE has the shared TOJI arguments.
     */
    public static final RegistryObject<Item> TOJI_HOE = ITEMS.register("toji_hoe",
            () -> new CursedWeaponItem(ModToolTiers.TOJI, 0.0f, -2.2f,
                    net.minecraft.ChatFormatting.GRAY, "[Abilities] Completely nullify cursed techniques on contact - Passively give Weakness",
                    new Item.Properties()));
    /**
     * TOJI_MACE has the shared TOJI arguments.
     */
    public static final RegistryObject<Item> TOJI_MACE = ITEMS.register("toji_mace",
            () -> new CursedWeaponItem(ModToolTiers.TOJI, 0.0f, -2.2f,
                    net.minecraft.ChatFormatting.GRAY, "[Abilities] Completely nullify cursed techniques on contact - Passively give Weakness",
                    new Item.Properties()));
    /**
     * TOJI_PICKAXE has the shared TOJI arguments.
     */
    public static final RegistryObject<Item> TOJI_PICKAXE = ITEMS.register("toji_pickaxe",
            () -> new CursedWeaponItem(ModToolTiers.TOJI, 0.0f, -2.2f,
                    net.minecraft.ChatFormatting.GRAY, "[Abilities] Completely nullify cursed techniques on contact - Passively give Weakness",
                    new Item.Properties()));
    /**
     * TOJI_SHOVEL has the shared TOJI arguments.
     */
    public static final RegistryObject<Item> TOJI_SHOVEL = ITEMS.register("toji_shovel",
            () -> new CursedWeaponItem(ModToolTiers.TOJI, 0.0f, -2.2f,
                    net.minecraft.ChatFormatting.GRAY, "[Abilities] Completely nullify cursed techniques on contact - Passively give Weakness",
                    new Item.Properties()));
    /**
     * TOJI_SPEAR has the shared TOJI arguments.
     */
    public static final RegistryObject<Item> TOJI_SPEAR = ITEMS.register("toji_spear",
            () -> new CursedWeaponItem(ModToolTiers.TOJI, 0.0f, -2.2f,
                    net.minecraft.ChatFormatting.GRAY, "[Abilities] Completely nullify cursed techniques on contact - Passively give Weakness",
                    new Item.Properties()));
    /**
     * TOJI_STAFF has the shared TOJI arguments.
     */
    public static final RegistryObject<Item> TOJI_STAFF = ITEMS.register("toji_staff",
            () -> new CursedWeaponItem(ModToolTiers.TOJI, 0.0f, -2.2f,
                    net.minecraft.ChatFormatting.GRAY, "[Abilities] Completely nullify cursed techniques on contact - Passively give Weakness",
                    new Item.Properties()));
    /**
     * TOJI_SWORD is the last TOJI weapon. Within this group the entries are listed alphabetically
     * by tool kind.
     */
    public static final RegistryObject<Item> TOJI_SWORD = ITEMS.register("toji_sword",
            () -> new CursedWeaponItem(ModToolTiers.TOJI, 0.0f, -2.2f,
                    net.minecraft.ChatFormatting.GRAY, "[Abilities] Completely nullify cursed techniques on contact - Passively give Weakness",
                    new Item.Properties()));

  /////////////////////
    //GOJO/SUKUNA///
 ////////////////////
  public static final RegistryObject<Item> GOJO_AXE = ITEMS.register("gojo_axe",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * The GOJO entries pass ModToolTiers.GOJO, 0.0f, -2.2f and AQUA. The same GOJO tier is reused by
   * the six DARK_RED weapons near the end of the weapon list, which pass -2.6f instead.
   */
  public static final RegistryObject<Item> GOJO_DAGGER = ITEMS.register("gojo_dagger",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * GOJO_HAMMER has the shared GOJO arguments.
   */
  public static final RegistryObject<Item> GOJO_HAMMER = ITEMS.register("gojo_hammer",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * GOJO_HOE has the shared GOJO arguments.
   */
  public static final RegistryObject<Item> GOJO_HOE = ITEMS.register("gojo_hoe",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * GOJO_PICKAXE has the shared GOJO arguments.
   */
  public static final RegistryObject<Item> GOJO_PICKAXE = ITEMS.register("gojo_pickaxe",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * The registry name is "gojo_rapier_sword", so assets must use that full name. GOJO_SWORD below
   * is a separate entry.
   */
  public static final RegistryObject<Item> GOJO_RAPIER_SWORD = ITEMS.register("gojo_rapier_sword",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * GOJO_SCYTHE has the shared GOJO arguments.
   */
  public static final RegistryObject<Item> GOJO_SCYTHE = ITEMS.register("gojo_scythe",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * GOJO_SHOVEL has the shared GOJO arguments.
   */
  public static final RegistryObject<Item> GOJO_SHOVEL = ITEMS.register("gojo_shovel",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * GOJO_SPEAR has the shared GOJO arguments.
   */
  public static final RegistryObject<Item> GOJO_SPEAR = ITEMS.register("gojo_spear",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * GOJO_STAFF has the shared GOJO arguments.
   */
  public static final RegistryObject<Item> GOJO_STAFF = ITEMS.register("gojo_staff",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * GOJO_SWORD and GOJO_RAPIER_SWORD have different ids but identical constructor arguments.
   */
  public static final RegistryObject<Item> GOJO_SWORD = ITEMS.register("gojo_sword",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * GOJO_TRIDENT is the last GOJO weapon.
   */
  public static final RegistryObject<Item> GOJO_TRIDENT = ITEMS.register("gojo_trident",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.AQUA, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * Every SUKUNA entry passes ModToolTiers.SUKUNA, 0.0f, -2.2f, DARK_RED and one shared text. This
   * group has no separate header and starts right after GOJO_TRIDENT.
   */
  public static final RegistryObject<Item> SUKUNA_AXE = ITEMS.register("sukuna_axe",
          () -> new CursedWeaponItem(ModToolTiers.SUKUNA, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                  new Item.Properties()));
  /**
   * SUKUNA_BATTLE_AXE and SUKUNA_AXE are distinct ids with identical arguments.
   */
  public static final RegistryObject<Item> SUKUNA_BATTLE_AXE = ITEMS.register("sukuna_battle_axe",
          () -> new CursedWeaponItem(ModToolTiers.SUKUNA, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                  new Item.Properties()));
  /**
   * SUKUNA_BLADE has the shared SUKUNA arguments.
   */
  public static final RegistryObject<Item> SUKUNA_BLADE = ITEMS.register("sukuna_blade",
          () -> new CursedWeaponItem(ModToolTiers.SUKUNA, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                  new Item.Properties()));
  /**
   * SUKUNA_DAGGER has the shared SUKUNA arguments.
   */
  public static final RegistryObject<Item> SUKUNA_DAGGER = ITEMS.register("sukuna_dagger",
          () -> new CursedWeaponItem(ModToolTiers.SUKUNA, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                  new Item.Properties()));
  /**
   * SUKUNA_HALBERD has the shared SUKUNA arguments. MAHITO is the only other group that registers
   * a halberd.
   */
  public static final RegistryObject<Item> SUKUNA_HALBERD = ITEMS.register("sukuna_halberd",
          () -> new CursedWeaponItem(ModToolTiers.SUKUNA, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                  new Item.Properties()));
  /**
   * SUKUNA_HOE has the shared SUKUNA arguments.
   */
  public static final RegistryObject<Item> SUKUNA_HOE = ITEMS.register("sukuna_hoe",
          () -> new CursedWeaponItem(ModToolTiers.SUKUNA, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                  new Item.Properties()));
  /**
   * SUKUNA_PICKAXE has the shared SUKUNA arguments.
   */
  public static final RegistryObject<Item> SUKUNA_PICKAXE = ITEMS.register("sukuna_pickaxe",
          () -> new CursedWeaponItem(ModToolTiers.SUKUNA, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                  new Item.Properties()));
  /**
   * SUKUNA_SHOVEL has the shared SUKUNA arguments.
   */
  public static final RegistryObject<Item> SUKUNA_SHOVEL = ITEMS.register("sukuna_shovel",
          () -> new CursedWeaponItem(ModToolTiers.SUKUNA, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                  new Item.Properties()));
  /**
   * SUKUNA_SPEAR has the shared SUKUNA arguments.
   */
  public static final RegistryObject<Item> SUKUNA_SPEAR = ITEMS.register("sukuna_spear",
          () -> new CursedWeaponItem(ModToolTiers.SUKUNA, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                  new Item.Properties()));
  /**
   * SUKUNA_STAFF has the shared SUKUNA arguments.
   */
  public static final RegistryObject<Item> SUKUNA_STAFF = ITEMS.register("sukuna_staff",
          () -> new CursedWeaponItem(ModToolTiers.SUKUNA, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                  new Item.Properties()));
  /**
   * SUKUNA_SWORD is the last SUKUNA weapon.
   */
  public static final RegistryObject<Item> SUKUNA_SWORD = ITEMS.register("sukuna_sword",
          () -> new CursedWeaponItem(ModToolTiers.SUKUNA, 0.0f, -2.2f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                  new Item.Properties()));

  /////////////////////////////////
  ///////////////HOLY////////////////
  /////////////////////////////////
    public static final RegistryObject<Item> HOLY_AXE = ITEMS.register("holy_axe",
            () -> new CursedWeaponItem(ModToolTiers.HOLY, 0.0f, -2.0f,
                    net.minecraft.ChatFormatting.DARK_AQUA, "[Abilities] Divine",
                    new Item.Properties()));
    /**
     * The HOLY entries use ModToolTiers.HOLY with -2.0f, the only group to pass that value. Axe,
     * spear and staff share both DARK_AQUA and the "Divine" text.
     */
    public static final RegistryObject<Item> HOLY_SPEAR = ITEMS.register("holy_spear",
            () -> new CursedWeaponItem(ModToolTiers.HOLY, 0.0f, -2.0f,
                    net.minecraft.ChatFormatting.DARK_AQUA, "[Abilities] Divine",
                    new Item.Properties()));
    public static final RegistryObject<Item> HOLY_STAFF = ITEMS.register("holy_staff",
            () -> new CursedWeaponItem(ModToolTiers.HOLY, 0.0f, -2.0f,
                    net.minecraft.ChatFormatting.DARK_AQUA, "[Abilities] Divine",
                    new Item.Properties()));
    /**
     * HOLY_SWORD keeps the HOLY tier, -2.0f and DARK_AQUA, but passes the same text as the SUKUNA
     * weapons, so it has the tooltip text of one group and the stats of another.
     */
    public static final RegistryObject<Item> HOLY_SWORD = ITEMS.register("holy_sword",
            () -> new CursedWeaponItem(ModToolTiers.HOLY, 0.0f, -2.0f,
                    net.minecraft.ChatFormatting.DARK_AQUA, "[Abilities] Right Click to strike lightning - Increase the clashing power of your Domain",
                    new Item.Properties()));
    /**
     * MIMICRY is registered under the HOLY tier and -2.0f but with DARK_RED colour, so it shares
     * its stats with the HOLY entries and its colour with SUKUNA.
     */
    public static final RegistryObject<Item> MIMICRY = ITEMS.register("mimicry",
            () -> new CursedWeaponItem(ModToolTiers.HOLY, 0.0f, -2.0f,
                    net.minecraft.ChatFormatting.DARK_RED, "[Abilities] W.I.P",
                    new Item.Properties()));
/**
 * FUGA_BOW is the only CursedBowItem here. It takes a colour, text and Properties but no tier, and
 * it is the only entry whose Properties receive an extra m_41487_(1) call before being passed on.
 */
public static final RegistryObject<Item> FUGA_BOW = ITEMS.register("fuga_bow",
        () -> new CursedBowItem(
                net.minecraft.ChatFormatting.DARK_RED,
                "A weapon imbued by the King of Curses with his divine technique charge it to unleash a devastating divine arrow of destruction",
                new Item.Properties().m_41487_(1)));
    /////////////////////////////////
    ///////////////DAGON/////////////////
    /////////////////////////////////
    public static final RegistryObject<Item> DAGON_AXE = ITEMS.register("dagon_axe",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));
    /**
     * Every DAGON entry passes ModToolTiers.DAGON, 0.0f, -2.4f, BLUE and one shared text.
     */
    public static final RegistryObject<Item> DAGON_SWORD = ITEMS.register("dagon_sword",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));
    /**
     * DAGON_PICKAXE has the shared DAGON arguments.
     */
    public static final RegistryObject<Item> DAGON_PICKAXE = ITEMS.register("dagon_pickaxe",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));
    /**
     * DAGON_SHOVEL has the shared DAGON arguments.
     */
    public static final RegistryObject<Item> DAGON_SHOVEL = ITEMS.register("dagon_shovel",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));
    /**
     * DAGON_HOE has the shared DAGON arguments.
     */
    public static final RegistryObject<Item> DAGON_HOE = ITEMS.register("dagon_hoe",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));
    /**
     * DAGON_HAMMER has the shared DAGON arguments.
     */
    public static final RegistryObject<Item> DAGON_HAMMER = ITEMS.register("dagon_hammer",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));
    /**
     * DAGON_SPEAR has the shared DAGON arguments.
     */
    public static final RegistryObject<Item> DAGON_SPEAR = ITEMS.register("dagon_spear",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));
    /**
     * DAGON_SCYTHE has the shared DAGON arguments.
     */
    public static final RegistryObject<Item> DAGON_SCYTHE = ITEMS.register("dagon_scythe",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));
    /**
     * DAGON_KNIFE is registered as "dagon_knife", while the other groups use "dagger" for their
     * short blade.
     */
    public static final RegistryObject<Item> DAGON_KNIFE = ITEMS.register("dagon_knife",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));
    /**
     * DAGON_TRIDENT has the shared DAGON arguments.
     */
    public static final RegistryObject<Item> DAGON_TRIDENT = ITEMS.register("dagon_trident",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));
    /**
     * DAGON_MACE has the shared DAGON arguments.
     */
    public static final RegistryObject<Item> DAGON_MACE = ITEMS.register("dagon_mace",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));
    /**
     * DAGON_STAFF is the last DAGON weapon.
     */
    public static final RegistryObject<Item> DAGON_STAFF = ITEMS.register("dagon_staff",
            () -> new CursedWeaponItem(ModToolTiers.DAGON, 0.0f, -2.4f,
                    net.minecraft.ChatFormatting.BLUE, "[Abilities] Powerful Attack Power and Knockback Power - Right Click to apply Poison",
                    new Item.Properties()));

  /////////////////////////////////
  ///////////////MAHITO/////////////////
  /////////////////////////////////
  public static final RegistryObject<Item> MAHITO_AXE = ITEMS.register("mahito_axe",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * Every MAHITO entry passes ModToolTiers.MAHITO, 0.0f, -2.6f, DARK_PURPLE and one shared text.
   * JOGO is the other group that uses -2.6f with its own tier.
   */
  public static final RegistryObject<Item> MAHITO_SWORD = ITEMS.register("mahito_sword",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_PICKAXE has the shared MAHITO arguments.
   */
  public static final RegistryObject<Item> MAHITO_PICKAXE = ITEMS.register("mahito_pickaxe",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_SHOVEL has the shared MAHITO arguments.
   */
  public static final RegistryObject<Item> MAHITO_SHOVEL = ITEMS.register("mahito_shovel",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_HOE has the shared MAHITO arguments.
   */
  public static final RegistryObject<Item> MAHITO_HOE = ITEMS.register("mahito_hoe",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_GREATSWORD has the shared MAHITO arguments.
   */
  public static final RegistryObject<Item> MAHITO_GREATSWORD = ITEMS.register("mahito_greatsword",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_HAMMER has the shared MAHITO arguments.
   */
  public static final RegistryObject<Item> MAHITO_HAMMER = ITEMS.register("mahito_hammer",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_SPEAR has the shared MAHITO arguments.
   */
  public static final RegistryObject<Item> MAHITO_SPEAR = ITEMS.register("mahito_spear",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_MACE has the shared MAHITO arguments.
   */
  public static final RegistryObject<Item> MAHITO_MACE = ITEMS.register("mahito_mace",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_CLUB appears only in this group.
   */
  public static final RegistryObject<Item> MAHITO_CLUB = ITEMS.register("mahito_club",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_DAGGER has the shared MAHITO arguments.
   */
  public static final RegistryObject<Item> MAHITO_DAGGER = ITEMS.register("mahito_dagger",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_GAUNTLET is built as a CursedWeaponItem like the rest of the group.
   */
  public static final RegistryObject<Item> MAHITO_GAUNTLET = ITEMS.register("mahito_gauntlet",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_HALBERD has the shared MAHITO arguments.
   */
  public static final RegistryObject<Item> MAHITO_HALBERD = ITEMS.register("mahito_halberd",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));
  /**
   * MAHITO_STAFF is the last MAHITO weapon.
   */
  public static final RegistryObject<Item> MAHITO_STAFF = ITEMS.register("mahito_staff",
          () -> new CursedWeaponItem(ModToolTiers.MAHITO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_PURPLE, "[Abilities] Ignore enemy hardness - Right click to apply Unstable",
                  new Item.Properties()));

  /////////////////////////////////
  public static final RegistryObject<Item> CASSIUS = ITEMS.register("cassius",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * This unlabelled group of six runs from CASSIUS to TRANSFORMEDGAIUS. Each entry passes
   * ModToolTiers.GOJO, 0.0f, -2.6f and DARK_RED, so changing the GOJO tier changes these entries
   * too, even though they sit outside the GOJO section.
   */
  public static final RegistryObject<Item> FALSELANCE = ITEMS.register("falselance",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * GAIUS and TRANSFORMEDGAIUS are separate ids with the same arguments.
   */
  public static final RegistryObject<Item> GAIUS = ITEMS.register("gaius",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * DOUBLE_EDGED_SWORD has the shared arguments of this group.
   */
  public static final RegistryObject<Item> DOUBLE_EDGED_SWORD = ITEMS.register("double_edged_sword",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * CHOSO_SPEAR uses the GOJO tier like the rest of this group.
   */
  public static final RegistryObject<Item> CHOSO_SPEAR = ITEMS.register("choso_spear",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] W.I.P",
                  new Item.Properties()));
  /**
   * The registry name "transformedgaius" has no underscore, so its assets must use exactly that
   * spelling.
   */
  public static final RegistryObject<Item> TRANSFORMEDGAIUS = ITEMS.register("transformedgaius",
          () -> new CursedWeaponItem(ModToolTiers.GOJO, 0.0f, -2.6f,
                  net.minecraft.ChatFormatting.DARK_RED, "[Abilities] W.I.P",
                  new Item.Properties()));
  /////////////////////////////////
  ///////////SUKUNA/ARMOR/////////////
  /////////////////////////////////
    public static final RegistryObject<Item> SUKUNA_HELMET = ITEMS.register("sukuna_helmet",
            () -> new CursedArmorItem(ModArmorMaterials.SUKUNA, ArmorItem.Type.HELMET, net.minecraft.ChatFormatting.DARK_RED,
                    "[Ability] W.I.P", new Item.Properties()));
    /**
     * CursedArmorItem receives a ModArmorMaterials material, the vanilla ArmorItem.Type that picks
     * the equipment slot, a colour, text and Properties. Each armour group pairs one material and
     * colour with several Type values.
     */
    public static final RegistryObject<Item> SUKUNA_CHESTPLATE = ITEMS.register("sukuna_chestplate",
            () -> new CursedArmorItem(ModArmorMaterials.SUKUNA, ArmorItem.Type.CHESTPLATE, net.minecraft.ChatFormatting.DARK_RED,
                    "[Ability] W.I.P", new Item.Properties()));
    /**
     * SUKUNA_LEGGINGS differs from the other SUKUNA pieces only in ArmorItem.Type.LEGGINGS and its
     * id.
     */
    public static final RegistryObject<Item> SUKUNA_LEGGINGS = ITEMS.register("sukuna_leggings",
            () -> new CursedArmorItem(ModArmorMaterials.SUKUNA, ArmorItem.Type.LEGGINGS, net.minecraft.ChatFormatting.DARK_RED,
                    "[Ability] W.I.P", new Item.Properties()));
    /**
     * SUKUNA_BOOTS completes the four SUKUNA pieces, all on ModArmorMaterials.SUKUNA with
     * DARK_RED.
     */
    public static final RegistryObject<Item> SUKUNA_BOOTS = ITEMS.register("sukuna_boots",
            () -> new CursedArmorItem(ModArmorMaterials.SUKUNA, ArmorItem.Type.BOOTS, net.minecraft.ChatFormatting.DARK_RED,
                    "[Ability] W.I.P", new Item.Properties()));
    /////////////////////////////////
    ///////////GOJO/ARMOR/////////////
    /////////////////////////////////
    public static final RegistryObject<Item> GOJO_HELMET = ITEMS.register("gojo_helmet",
            () -> new CursedArmorItem(ModArmorMaterials.GOJO, ArmorItem.Type.HELMET, net.minecraft.ChatFormatting.AQUA,
                    "[Ability] Reduce Technique Cost/Increase CE Regen", new Item.Properties()));
    /**
     * The GOJO armour pieces all pass ModArmorMaterials.GOJO, AQUA and the same text; only the
     * Type changes.
     */
    public static final RegistryObject<Item> GOJO_CHESTPLATE = ITEMS.register("gojo_chestplate",
            () -> new CursedArmorItem(ModArmorMaterials.GOJO, ArmorItem.Type.CHESTPLATE, net.minecraft.ChatFormatting.AQUA,
                    "[Ability] Reduce Technique Cost/Increase CE Regen", new Item.Properties()));
    /**
     * GOJO_LEGGINGS uses Type.LEGGINGS.
     */
    public static final RegistryObject<Item> GOJO_LEGGINGS = ITEMS.register("gojo_leggings",
            () -> new CursedArmorItem(ModArmorMaterials.GOJO, ArmorItem.Type.LEGGINGS, net.minecraft.ChatFormatting.AQUA,
                    "[Ability] Reduce Technique Cost/Increase CE Regen", new Item.Properties()));
    /**
     * GOJO_BOOTS uses Type.BOOTS.
     */
    public static final RegistryObject<Item> GOJO_BOOTS = ITEMS.register("gojo_boots",
            () -> new CursedArmorItem(ModArmorMaterials.GOJO, ArmorItem.Type.BOOTS, net.minecraft.ChatFormatting.AQUA,
                    "[Ability] Reduce Technique Cost/Increase CE Regen", new Item.Properties()));
    /////////////////////////////////
    ///////////TOJI/ARMOR/////////////
    /////////////////////////////////
    public static final RegistryObject<Item> TOJI_HELMET = ITEMS.register("toji_helmet",
            () -> new CursedArmorItem(ModArmorMaterials.TOJI, ArmorItem.Type.HELMET, net.minecraft.ChatFormatting.GRAY,
                    "[Ability] Increase Physical Damage", new Item.Properties()));
    /**
     * The TOJI armour pieces all pass ModArmorMaterials.TOJI, GRAY and one shared text.
     */
    public static final RegistryObject<Item> TOJI_CHESTPLATE = ITEMS.register("toji_chestplate",
            () -> new CursedArmorItem(ModArmorMaterials.TOJI, ArmorItem.Type.CHESTPLATE, net.minecraft.ChatFormatting.GRAY,
                    "[Ability] Increase Physical Damage", new Item.Properties()));
    /**
     * TOJI_LEGGINGS uses Type.LEGGINGS.
     */
    public static final RegistryObject<Item> TOJI_LEGGINGS = ITEMS.register("toji_leggings",
            () -> new CursedArmorItem(ModArmorMaterials.TOJI, ArmorItem.Type.LEGGINGS, net.minecraft.ChatFormatting.GRAY,
                    "[Ability] Increase Physical Damage", new Item.Properties()));
    /**
     * TOJI_BOOTS uses Type.BOOTS.
     */
    public static final RegistryObject<Item> TOJI_BOOTS = ITEMS.register("toji_boots",
            () -> new CursedArmorItem(ModArmorMaterials.TOJI, ArmorItem.Type.BOOTS, net.minecraft.ChatFormatting.GRAY,
                    "[Ability] Increase Physical Damage", new Item.Properties()));
    /////////////////////////////////
    ///////////////JOGO/ARMOR/////////////
    /////////////////////////////////
    public static final RegistryObject<Item> JOGO_HELMET = ITEMS.register("jogo_helmet",
            () -> new CursedArmorItem(ModArmorMaterials.JOGO, ArmorItem.Type.HELMET, net.minecraft.ChatFormatting.RED,
                    "[Ability] Gives Speed Effect", new Item.Properties()));
    /**
     * The JOGO armour pieces all pass ModArmorMaterials.JOGO, RED and one shared text.
     */
    public static final RegistryObject<Item> JOGO_CHESTPLATE = ITEMS.register("jogo_chestplate",
            () -> new CursedArmorItem(ModArmorMaterials.JOGO, ArmorItem.Type.CHESTPLATE, net.minecraft.ChatFormatting.RED,
                    "[Ability] Gives Speed Effect", new Item.Properties()));
    /**
     * JOGO_LEGGINGS uses Type.LEGGINGS.
     */
    public static final RegistryObject<Item> JOGO_LEGGINGS = ITEMS.register("jogo_leggings",
            () -> new CursedArmorItem(ModArmorMaterials.JOGO, ArmorItem.Type.LEGGINGS, net.minecraft.ChatFormatting.RED,
                    "[Ability] Gives Speed Effect", new Item.Properties()));
    /**
     * JOGO_BOOTS uses Type.BOOTS.
     */
    public static final RegistryObject<Item> JOGO_BOOTS = ITEMS.register("jogo_boots",
            () -> new CursedArmorItem(ModArmorMaterials.JOGO, ArmorItem.Type.BOOTS, net.minecraft.ChatFormatting.RED,
                    "[Ability] Gives Speed Effect", new Item.Properties()));
////////////////////
    //MAHITO////
////////////////////
public static final RegistryObject<Item> MAHITO_HELMET = ITEMS.register("mahito_helmet",
        () -> new CursedArmorItem(ModArmorMaterials.MAHITO, ArmorItem.Type.HELMET, net.minecraft.ChatFormatting.DARK_PURPLE,
                "[Ability] Heals you", new Item.Properties()));
/**
 * The MAHITO armour pieces all pass ModArmorMaterials.MAHITO, DARK_PURPLE and one shared text.
 */
public static final RegistryObject<Item> MAHITO_CHESTPLATE = ITEMS.register("mahito_chestplate",
        () -> new CursedArmorItem(ModArmorMaterials.MAHITO, ArmorItem.Type.CHESTPLATE, net.minecraft.ChatFormatting.DARK_PURPLE,
                "[Ability] Heals you", new Item.Properties()));
/**
 * MAHITO_LEGGINGS uses Type.LEGGINGS.
 */
public static final RegistryObject<Item> MAHITO_LEGGINGS = ITEMS.register("mahito_leggings",
        () -> new CursedArmorItem(ModArmorMaterials.MAHITO, ArmorItem.Type.LEGGINGS, net.minecraft.ChatFormatting.DARK_PURPLE,
                "[Ability] Heals you", new Item.Properties()));
/**
 * MAHITO_BOOTS uses Type.BOOTS.
 */
public static final RegistryObject<Item> MAHITO_BOOTS = ITEMS.register("mahito_boots",
        () -> new CursedArmorItem(ModArmorMaterials.MAHITO, ArmorItem.Type.BOOTS, net.minecraft.ChatFormatting.DARK_PURPLE,
                "[Ability] Heals you", new Item.Properties()));
    /////////////////////////////////
    ///////////////HANAMI/ARMOR/////////////
    /////////////////////////////////
    public static final RegistryObject<Item> HANAMI_HELMET = ITEMS.register("hanami_helmet",
        () -> new CursedArmorItem(ModArmorMaterials.HANAMI, ArmorItem.Type.HELMET, net.minecraft.ChatFormatting.DARK_GREEN,
                "[Ability] Thorns", new Item.Properties()));
    /**
     * The HANAMI armour pieces all pass ModArmorMaterials.HANAMI, DARK_GREEN and one shared text.
     */
    public static final RegistryObject<Item> HANAMI_CHESTPLATE = ITEMS.register("hanami_chestplate",
        () -> new CursedArmorItem(ModArmorMaterials.HANAMI, ArmorItem.Type.CHESTPLATE, net.minecraft.ChatFormatting.DARK_GREEN,
                "[Ability] Thorns", new Item.Properties()));
    /**
     * HANAMI_LEGGINGS uses Type.LEGGINGS.
     */
    public static final RegistryObject<Item> HANAMI_LEGGINGS = ITEMS.register("hanami_leggings",
        () -> new CursedArmorItem(ModArmorMaterials.HANAMI, ArmorItem.Type.LEGGINGS, net.minecraft.ChatFormatting.DARK_GREEN,
                "[Ability] Thorns", new Item.Properties()));
    /**
     * HANAMI_BOOTS uses Type.BOOTS.
     */
    public static final RegistryObject<Item> HANAMI_BOOTS = ITEMS.register("hanami_boots",
        () -> new CursedArmorItem(ModArmorMaterials.HANAMI, ArmorItem.Type.BOOTS, net.minecraft.ChatFormatting.DARK_GREEN,
                "[Ability] Thorns", new Item.Properties()));
    /////////////////////////////////
    ///////////////DAGON/ARMOR/////////////
    /////////////////////////////////

    public static final RegistryObject<Item> DAGON_CHESTPLATE = ITEMS.register("dagon_chestplate",
            () -> new CursedArmorItem(ModArmorMaterials.DAGON, ArmorItem.Type.CHESTPLATE, net.minecraft.ChatFormatting.BLUE,
                    "[Ability] Removes Poison", new Item.Properties()));
    /**
     * The DAGON armour registers chestplate, leggings and boots on ModArmorMaterials.DAGON with
     * BLUE. It has no helmet entry, so any code that looks up a DAGON helmet id finds nothing
     * registered under it.
     */
    public static final RegistryObject<Item> DAGON_LEGGINGS = ITEMS.register("dagon_leggings",
            () -> new CursedArmorItem(ModArmorMaterials.DAGON, ArmorItem.Type.LEGGINGS, net.minecraft.ChatFormatting.BLUE,
                    "[Ability] Removes Poison", new Item.Properties()));
    /**
     * DAGON_BOOTS is the last armour entry.
     */
    public static final RegistryObject<Item> DAGON_BOOTS = ITEMS.register("dagon_boots",
            () -> new CursedArmorItem(ModArmorMaterials.DAGON, ArmorItem.Type.BOOTS, net.minecraft.ChatFormatting.BLUE,
                    "[Ability] Removes Poison", new Item.Properties()));



    ////////////////////////////////////
    ///////////////////BLOCK/////////////////////
    ///////////////////////////////////

public static final RegistryObject<Item> PRISON_REALM_SEALED = ITEMS.register("prison_realm_sealed",
        () -> new CursedBlockItem(
                ModBlocks.PRISON_REALM_SEALED.get(),
                net.minecraft.ChatFormatting.DARK_PURPLE,
                new Item.Properties().m_41486_()));
    /**
     * The block is fetched with ModBlocks.PRISON_REALM_UNSEALED.get() inside the supplier, not
     * when the field is initialised. Forge fires the block registry before the item registry, so
     * the block is bound by the time this supplier runs, while an eager get() during class loading
     * would throw because no block is bound yet. The block's own register must also be attached to
     * the mod bus.
     */
    public static final RegistryObject<Item> PRISON_REALM_UNSEALED = ITEMS.register("prison_realm_unsealed",
            () -> new CursedBlockItem(
                    ModBlocks.PRISON_REALM_UNSEALED.get(),
                    net.minecraft.ChatFormatting.DARK_PURPLE,
                    new Item.Properties().m_41486_()));
    /**
     * SKI is the only CursedBlockItem whose Properties are passed without the m_41486_() call.
     * CursedBlockItem takes the block, a colour and Properties, but no description string.
     */
    public static final RegistryObject<Item> SKI = ITEMS.register("ski",
            () -> new CursedBlockItem(
                    ModBlocks.SKI.get(),
                    net.minecraft.ChatFormatting.LIGHT_PURPLE,
                    new Item.Properties()));

    /**
     * Attaches ITEMS to the given bus so that its queued suppliers run during item registration.
     * Pass the mod event bus, which is where Forge posts the registry event; on the game event bus
     * the suppliers never run. Call it once, because DeferredRegister throws if it is registered
     * to a bus a second time.
     */
    public static void register(IEventBus eventBus)
    {
        // Because register is a static method of ModItems, calling it first runs the class's
        // static initialiser, so every RegistryObject field above has already queued its entry
        // before the listener is added. Entries added to ITEMS after the registry event has fired
        // are refused.
        ITEMS.register(eventBus);
    }
}
