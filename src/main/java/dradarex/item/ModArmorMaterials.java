/*
 * Defines seven armor materials with identical stats that differ only in their namespaced name,
 * each interface method answering from a field set in the constructor. Per-piece values come from
 * two four-element arrays indexed by the number obtained from an ArmorItem.Type, so durability and
 * protection for one piece always come from the same slot.
 */
package dradarex.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {

    SUKUNA("sukuna", new int[] {6, 9, 12, 7}, 22, SoundEvents.f_11673_, 6.0f, 0.0f),

    GOJO("gojo", new int[] {6, 9, 12, 7}, 22, SoundEvents.f_11673_, 6.0f, 0.0f),

    TOJI("toji", new int[] {6, 9, 12, 7}, 22, SoundEvents.f_11673_, 6.0f, 0.0f),

    JOGO("jogo", new int[] {6, 9, 12, 7}, 22, SoundEvents.f_11673_, 6.0f, 0.0f),

    MAHITO("mahito", new int[] {6, 9, 12, 7}, 22, SoundEvents.f_11673_, 6.0f, 0.0f),

    HANAMI("hanami", new int[] {6, 9, 12, 7}, 22, SoundEvents.f_11673_, 6.0f, 0.0f),

    DAGON("dagon", new int[] {6, 9, 12, 7}, 22, SoundEvents.f_11673_, 6.0f, 0.0f);
    /**
     * Shared by every constant rather than scaled per material, so all seven wear out alike; slot
     * index 2 gives 2560, index 3 gives 1760.
     */
    private static final int[] BASE_DURABILITY = new int[] {2080, 2400, 2560, 1760};

    private final String name;
    /**
     * Stored as passed, not copied; each constant supplies its own array literal, so no two
     * materials share one array.
     */
    private final int[] protectionAmounts;
    private final int enchantability;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;

    ModArmorMaterials(String name, int[] protectionAmounts, int enchantability, SoundEvent sound, float toughness, float knockbackResistance) {
		// The name is namespaced here, so constants pass the bare name: "sukuna" becomes
		// "dradarex:sukuna".
		this.name = "dradarex:" + name;
        this.protectionAmounts = protectionAmounts;
        this.enchantability = enchantability;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // A type whose index falls outside 0 to 3 throws ArrayIndexOutOfBoundsException here; with
        // index 1 this returns 2400 and m_7366_ returns 9 for the same type.
        return BASE_DURABILITY[type.m_266308_().m_20749_()];
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return this.protectionAmounts[type.m_266308_().m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.sound;
    }

    @Override
    public Ingredient m_6230_() {
        // Every material returns the same Ingredient constant f_43901_ rather than one of its own.
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
		return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }

}
