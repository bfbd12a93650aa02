/*
 * Defines eight ForgeTier tool tiers that share level 4, 2831 uses, enchantability 22, one block
 * tag and one repair ingredient. They differ only in the paired third and fourth arguments, which
 * ForgeTier takes as mining speed and attack damage bonus.
 */
package dradarex.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModToolTiers {

    public static final Tier MAHITO = new ForgeTier(4, 2831, 8.0F, 8.0F, 22, 
    BlockTags.f_144284_, () -> Ingredient.f_43901_);

    public static final Tier JOGO = new ForgeTier(4, 2831, 8.0F, 8.0F, 22, 
    BlockTags.f_144284_, () -> Ingredient.f_43901_);
  
    public static final Tier DAGON = new ForgeTier(4, 2831, 11.0F, 11.0F, 22, 
    BlockTags.f_144284_, () -> Ingredient.f_43901_);
    
    public static final Tier SUKUNA = new ForgeTier(4, 2831, 3.0F, 3.0F, 22, 
    BlockTags.f_144284_, () -> Ingredient.f_43901_);

    /**
     * Holy has the highest pair at 13.0, then Dagon at 11.0, Mahito and Jogo at 8.0, Toji at 4.0,
     * and Sukuna, Hanami and Gojo at 3.0.
     */
    public static final Tier HOLY = new ForgeTier(4, 2831, 13.0F, 13.0F, 22, 
    BlockTags.f_144284_, () -> Ingredient.f_43901_);

    public static final Tier TOJI = new ForgeTier(4, 2831, 4.0F, 4.0F, 22, 
    BlockTags.f_144284_, () -> Ingredient.f_43901_);

    public static final Tier HANAMI = new ForgeTier(4, 2831, 3.0F, 3.0F, 22, 
    BlockTags.f_144284_, () -> Ingredient.f_43901_);
    
    public static final Tier GOJO = new ForgeTier(4, 2831, 3.0F, 3.0F, 22, 
    BlockTags.f_144284_, () -> Ingredient.f_43901_);

}
